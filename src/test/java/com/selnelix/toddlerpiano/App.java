package com.selnelix.toddlerpiano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.selnelix.toddlerpiano.core.AppConstants;
import com.selnelix.toddlerpiano.core.SoundPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drives the app as its user does: from the launcher intent, through the starter's buttons. */
public final class App {

    public static StarterActivity starter() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(StarterActivity.class, launch).setup().get();
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Stores the purchase flag, as a purchase would. */
    public static void setFullVersion() {
        prefs().edit().putBoolean(AppConstants.fullVersionKey, true).commit();
    }

    /** Clicks a view, runs what the click posted and returns the screen it opened, or null. */
    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The piano, laid out; from then on a floating note's frames don't move the clock on. */
    public static PianoActivity piano(Intent intent) {
        PianoActivity piano = Robolectric.buildActivity(PianoActivity.class, intent).setup().get();
        ShadowChoreographer.setPaused(true);
        return piano;
    }

    /** The piano as the starter's Play (R.id.btnPlay) or Play free (R.id.btnPlayFree) opens it. */
    public static PianoActivity openPiano(boolean fullVersion, int button) {
        if (fullVersion) {
            setFullVersion();
        }
        return piano(click(starter(), button));
    }

    /** Moves the clock on in small steps, so that nothing posted runs late. */
    public static void idle(long millis) {
        for (long left = millis; left > 0; left -= 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(10, left)));
        }
    }

    public static ShadowSoundPool sounds(PianoActivity piano) throws Exception {
        Field player = PianoActivity.class.getDeclaredField("soundPlayer");
        player.setAccessible(true);
        Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        return shadowOf((SoundPool) pool.get(player.get(piano)));
    }

    public static int shownImage(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** A touch on key, at the centre of target in screen coordinates. */
    public static void touch(View key, int action, View target) {
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, 0));
    }

    public static List<String> hits() {
        List<String> hits = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            hits.add(item.msg);
        }
        return hits;
    }
}
