/*
 * Runs an eight-key toy piano screen. A touch on a key, or a slide onto a new key, plays that
 * key's sound from the selected instrument set, raises a note image from the touch point and,
 * while recording, adds a delay and key pair to a list. Playback of the recording or of a bundled
 * song posts a SongPlayer runnable on a Handler after the first stored delay and keeps one shared
 * list of events, which stopPlayback clears. The flags recording, playingBack and songMode,
 * together with the full-version preference read in onCreate, decide which buttons are enabled and
 * which images they show. onCreate must run before any handler, because it finds every view and
 * builds the sound player that the touch and selection methods use.
 */
package com.selnelix.toddlerpiano;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.selnelix.ads.AdHelper;
import com.selnelix.toddlerpiano.core.AppConstants;
import com.selnelix.toddlerpiano.core.NoteImageSetter;
import com.selnelix.toddlerpiano.core.Preferences;
import com.selnelix.toddlerpiano.core.SongStorage;
import com.selnelix.toddlerpiano.core.SoundPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One touch listener serves all eight key views; onTouch tells them apart by view id and decides
 * through shared state whether a touch plays, slides or records.
 */
public class PianoActivity extends Activity implements View.OnTouchListener {
    private RelativeLayout rootLayout;
    HorizontalScrollView keyboardScroll;
    HorizontalScrollView songsScroll;

    /**
     * Each instrument button stands for a 1-based instrument number. updateInstrumentSelection
     * pairs button N with number N, and setSelectedAnimal reads the number from the clicked view's
     * tag.
     */
    private ImageView instrumentButton1, instrumentButton2, instrumentButton3,
            instrumentButton4, instrumentButton5, instrumentButton6,
            instrumentButton7, instrumentButton8, instrumentButton9,
            instrumentButton10;
    private ImageView songButton1, songButton2, songButton3, songButton4,
            songButton5, songButton6, songButton7, songButton8;

    /**
     * Instrument number used to build raw resource names as "sound" + instrument + "_" + key. For
     * example, instrument 3 and key 5 give "sound3_5". It starts at 1 to match the sounds that
     * initSoundPlayer loads.
     */
    private int selectedInstrument = 1;
    private int songIndex = 0;
    private ImageView playButton, recordButton;
    ImageView pianoKey1, pianoKey2, pianoKey3, pianoKey4, pianoKey5, pianoKey6,
            pianoKey7, pianoKey8;
    ImageView selectSoundButton;
    /**
     * Reused buffer that getLocationOnScreen fills with x at index 0 and y at index 1, so hit
     * tests during a slide create no new array.
     */
    private int[] screenLocation = new int[2];
    private Handler handler = new Handler();
    /**
     * Replaced with a new SongPlayer on each startPlayback; stopPlayback removes whatever copy of
     * it is still pending on the handler.
     */
    private Runnable playbackRunnable;
    /**
     * Events in alternating order: a delay in milliseconds, then a key value, starting with a
     * delay. startPlayback reads element 0 as the first delay. stopPlayback sets this list to
     * null.
     */
    List playbackEvents = new ArrayList();
    /**
     * Filled only while recording is true, as pairs of Long delay and String key. A new list
     * replaces it each time recording starts.
     */
    private List recordedEvents = new ArrayList();
    /**
     * Last key played. It is stored with each recorded event, and during a slide it stops a key
     * from replaying while the finger stays on it.
     */
    private String currentKey = "";
    private boolean recording = false;
    private boolean playingBack = false;
    private SoundPlayer soundPlayer;
    long firstNoteDelay;
    /**
     * True while a bundled song plays, from startPlayback(false) until finishSongPlayback, onPause
     * or a second song tap; setSelectedSong checks it to decide whether to stop or load.
     */
    private boolean songMode = false;
    private boolean adFree = false;
    private AdHelper adHelper = null;
    /**
     * Rises on each ACTION_DOWN and falls on each ACTION_UP across all key views; slide handling
     * only runs while it is at most 1.
     */
    int activePointers = 0;
    /**
     * Time of the previous recorded event, used by elapsedSinceLastEvent to work out each gap
     * between notes.
     */
    private long lastEventTime;

    /**
     * Marks the button selected only when its number equals selectedInstrument, so after
     * updateInstrumentSelection at most one of the ten buttons is highlighted.
     */
    private void setInstrumentSelected(ImageView instrument, int instrumentID) {
        if (selectedInstrument == instrumentID) {
            instrument.setSelected(true);
        } else {
            instrument.setSelected(false);
        }
    }

    /**
     * Makes a new ImageView for every note played, adds it to the root layout with the key's
     * layout size, gives it a random note image and moves it from the touch point upward by the
     * full root height.
     */
    private void dropNoteAnimation(ImageView key, MotionEvent event) {
        Context context = this.getBaseContext();
        ImageView bubble = new ImageView(context);
        rootLayout.addView(bubble);
        ViewGroup.LayoutParams keyLayoutParameters = key.getLayoutParams();
        bubble.setLayoutParams(new RelativeLayout.LayoutParams(
                keyLayoutParameters));
        new NoteImageSetter().setRandomNoteImage(bubble);

        bubble.setVisibility(View.VISIBLE);
        TranslateAnimation transAnimation;
        int height = key.getHeight();
        // There are four start points. When soundEnabled hides the keyboard, y is offset by 0.6 of
        // the key height; otherwise it is offset by the keyboard scroller's height. When the event
        // source is unknown, x is the key's left edge plus the event x, and half the key height is
        // added back to y; otherwise the raw screen x is used. Example: with key height 200 and
        // event y 50, the first case starts at 50 - 120 + 100 = 30, and the second at 50 - 120 =
        // -70.
        if (Preferences.soundEnabled && event.getSource() == InputDevice.SOURCE_UNKNOWN)
            transAnimation = new TranslateAnimation(
                    key.getLeft() + event.getX(),
                    key.getLeft() + event.getX(), event.getY() - 0.6f * height +
                            (height/2), -rootLayout.getHeight());

        else if (Preferences.soundEnabled)
            transAnimation = new TranslateAnimation(
                    event.getRawX(), event.getRawX(), event.getY() - 0.6f * height,
                    -rootLayout.getHeight());

        else if (event.getSource() == InputDevice.SOURCE_UNKNOWN)
        {
            // Same unknown-source x as the first case, but the vertical start is shifted by the
            // keyboard scroller's height instead of 0.6 of the key height.
            transAnimation = new TranslateAnimation(
                    key.getLeft() + event.getX(),
                    key.getLeft() + event.getX(), event.getY() - keyboardScroll.getHeight() + (height/2),
                    -rootLayout.getHeight());
        }
        else
            transAnimation = new TranslateAnimation(
                    event.getRawX(), event.getRawX(), event.getY() - keyboardScroll.getHeight(),
                    -rootLayout.getHeight());

        // The rise lasts AppConstants.delayMillis. The end listener receives the bubble so it can
        // act on the view this call added.
        transAnimation.setDuration(AppConstants.delayMillis);
        transAnimation
                .setAnimationListener(new HideImageOnAnimationEndListener(this,
                        bubble));
        bubble.startAnimation(transAnimation);
    }

    /**
     * Builds eight resource ids in key order, "sound<instrument>_1" to "sound<instrument>_8", so
     * list index 0 matches key 1. getIdentifier returns 0 for a name that does not exist, and that
     * 0 is still added to the list.
     */
    private void loadInstrumentSounds(int instrumentID) {
        List ids = new ArrayList();
        String name;
        for (int c = 1; c <= 8; c++) {
            name = "sound" + instrumentID + "_" + c;
            int soundId = getResources().getIdentifier(name, "raw",
                    getPackageName());
            ids.add(soundId);
        }
        soundPlayer.reloadSounds(ids);
    }

    /**
     * Without the full version, enabling turns on only the first two instrument and song buttons
     * and forces the rest off. Disabling, or enabling with the full version, takes the else branch
     * and applies the flag to all eighteen buttons. Both branches clear song highlights; the first
     * clears only songs 1 and 2.
     */
    private void setControlsEnabled(boolean enabled) {
        if (!isAdFree() && enabled) {
            instrumentButton1.setEnabled(true);
            instrumentButton2.setEnabled(true);
            instrumentButton3.setEnabled(false);
            instrumentButton4.setEnabled(false);
            instrumentButton5.setEnabled(false);
            instrumentButton6.setEnabled(false);
            instrumentButton7.setEnabled(false);
            instrumentButton8.setEnabled(false);
            instrumentButton9.setEnabled(false);
            instrumentButton10.setEnabled(false);
            songButton1.setEnabled(enabled);
            songButton2.setEnabled(enabled);
            songButton3.setEnabled(false);
            songButton4.setEnabled(false);
            songButton5.setEnabled(false);
            songButton6.setEnabled(false);
            songButton7.setEnabled(false);
            songButton8.setEnabled(false);
            songButton1.setSelected(false);
            songButton2.setSelected(false);

        } else {
            instrumentButton1.setEnabled(enabled);
            instrumentButton2.setEnabled(enabled);
            instrumentButton3.setEnabled(enabled);
            instrumentButton4.setEnabled(enabled);
            instrumentButton5.setEnabled(enabled);
            instrumentButton6.setEnabled(enabled);
            instrumentButton7.setEnabled(enabled);
            instrumentButton8.setEnabled(enabled);
            instrumentButton9.setEnabled(enabled);
            instrumentButton10.setEnabled(enabled);
            songButton1.setEnabled(enabled);
            songButton2.setEnabled(enabled);
            songButton3.setEnabled(enabled);
            songButton4.setEnabled(enabled);
            songButton5.setEnabled(enabled);
            songButton6.setEnabled(enabled);
            songButton7.setEnabled(enabled);
            songButton8.setEnabled(enabled);
            songButton1.setSelected(false);
            songButton2.setSelected(false);
            songButton3.setSelected(false);
            songButton4.setSelected(false);
            songButton5.setSelected(false);
            songButton6.setSelected(false);
            songButton7.setSelected(false);
            songButton8.setSelected(false);
        }
    }

    /**
     * Loads the eight instrument-1 sounds, matching the default selectedInstrument of 1 and the
     * instrument button selected in onCreate.
     */
    private void initSoundPlayer() {
        List ids = new ArrayList();
        ids.add(R.raw.sound1_1);
        ids.add(R.raw.sound1_2);
        ids.add(R.raw.sound1_3);
        ids.add(R.raw.sound1_4);
        ids.add(R.raw.sound1_5);
        ids.add(R.raw.sound1_6);
        ids.add(R.raw.sound1_7);
        ids.add(R.raw.sound1_8);
        soundPlayer = new SoundPlayer(this, ids);

    }

    private void updateInstrumentSelection() {
        setInstrumentSelected(instrumentButton1, 1);
        setInstrumentSelected(instrumentButton2, 2);
        setInstrumentSelected(instrumentButton3, 3);
        setInstrumentSelected(instrumentButton4, 4);
        setInstrumentSelected(instrumentButton5, 5);
        setInstrumentSelected(instrumentButton6, 6);
        setInstrumentSelected(instrumentButton7, 7);
        setInstrumentSelected(instrumentButton8, 8);
        setInstrumentSelected(instrumentButton9, 9);
        setInstrumentSelected(instrumentButton10, 10);
    }

    /**
     * On start, play is disabled, the instrument and song buttons are turned off, currentKey is
     * cleared so the first slide onto any key counts as new, and a new list is made. On stop, play
     * is re-enabled only for the full version.
     */
    private void toggleRecording() {
        if (!recording) {
            if (isAdFree())
            {
                playButton.setImageResource(R.drawable.play_disabled);
                recordButton.setImageResource(R.drawable.stop);
                playButton.setEnabled(false);
            }
            else
            {
                playButton.setImageResource(R.drawable.play_disabled);
                recordButton.setImageResource(R.drawable.stop_disabled);
                playButton.setEnabled(false);
            }
            setControlsEnabled(false);
            currentKey = "";
            recordedEvents = new ArrayList();
            // This timestamp is overwritten on the first note, because elapsedSinceLastEvent sees
            // an empty list and fixes the first gap at 100 ms.
            lastEventTime = Calendar.getInstance().getTimeInMillis();
            recording = true;
        } else
        {
            if (isAdFree())
            {
                playButton.setImageResource(R.drawable.play);
                recordButton.setImageResource(R.drawable.record);
                playButton.setEnabled(true);
            }
            else
            {
                playButton.setImageResource(R.drawable.play_disabled);
                recordButton.setImageResource(R.drawable.record_disabled);
                playButton.setEnabled(false);
            }
            setControlsEnabled(true);
            recording = false;
        }
    }

    private boolean isAdFree() {
        return this.adFree;
    }

    /**
     * Click handler for the play and record buttons, chosen by view id. Play acts as a toggle
     * between stopping an active replay and replaying the recording.
     */
    public void SongClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.btn_playback:
                // Stopping also puts the buttons back in the full or free state, re-enables
                // controls and clears any key still showing the hover image.
                if (playingBack) {
                    stopPlayback();
                    if (isAdFree()) {
                        recordButton.setImageResource(R.drawable.record);
                        recordButton.setEnabled(true);
                        playButton.setImageResource(R.drawable.play);
                        playButton.setEnabled(true);
                    } else {
                        recordButton
                                .setImageResource(R.drawable.record_disabled);
                        recordButton.setEnabled(false);
                        playButton.setImageResource(R.drawable.play_disabled);
                        playButton.setEnabled(false);
                    }
                    setControlsEnabled(true);
                    resetKeyImages();
                } else {
                    if (recordedEvents != null) {
                        // Playback uses the same list object as the recording, so stopPlayback
                        // nulling playbackEvents leaves recordedEvents usable for the next replay.
                        playbackEvents = recordedEvents;
                        startPlayback(true);
                    }
                }
                break;
            case R.id.btn_record:
                toggleRecording();
                break;
        }
    }

    public void clearSongSelection() {
        songButton1.setSelected(false);
        songButton2.setSelected(false);
        songButton3.setSelected(false);
        songButton4.setSelected(false);
        songButton5.setSelected(false);
        songButton6.setSelected(false);
        songButton7.setSelected(false);
        songButton8.setSelected(false);

    }

    /**
     * Stops any running playback, reads the song for the given raw resource id through
     * SongStorage, then starts it in song mode. Any exception is caught and ignored, so a failed
     * load leaves nothing playing.
     */
    public void loadSong(int songId) {
        try {
            stopPlayback();
            SongStorage storage = new SongStorage();
            playbackEvents = storage.loadSong(songId, this.getBaseContext());
            startPlayback(false);
        } catch (Exception e) {
        }

    }

    /**
     * Posts the runnable that startPlayback last created to run after attack milliseconds on the
     * activity's handler. It is public so code outside this class can schedule the next note.
     */
    public void scheduleNextNote(long attack) {

        handler.postDelayed(playbackRunnable, attack);

    }

    public void playKeyFeedback(View keyImage, int keySound, MotionEvent event) {
        soundPlayer.playSound(keySound);
        dropNoteAnimation((ImageView) keyImage, event);
    }

    /**
     * doReplay true replays the recording and sets playingBack; false plays a loaded song and sets
     * songMode. In both cases the events must be non-empty, record is disabled, and the first post
     * waits for the delay in element 0. Example: for [100, key1, 250, key3], the runnable first
     * runs after 100 ms.
     */
    public void startPlayback(boolean doReplay) {
        // The recording must exist only for a replay; a song start passes this check whatever
        // recordedEvents holds.
        if (!doReplay || recordedEvents != null) {
            if (playbackEvents != null && playbackEvents.size() > 0) {
                if (doReplay) {
                    if (isAdFree()) {
                        playButton.setImageResource(R.drawable.stop);
                        playButton.setEnabled(true);
                    } else {
                        playButton.setImageResource(R.drawable.stop_disabled);
                        playButton.setEnabled(false);
                    }
                    // A stop image on the play button lets SongClick's toggle end the replay, but
                    // only the full version leaves the button enabled.
                    playingBack = true;
                } else {
                    playButton.setImageResource(R.drawable.play_disabled);
                    playButton.setEnabled(false);
                    songMode = true;
                }
                recordButton.setImageResource(R.drawable.record_disabled);
                recordButton.setEnabled(false);
                // A new runnable per start keeps the removeCallbacks in stopPlayback aimed at the
                // current playback only.
                playbackRunnable = new SongPlayer(this);
                try {
                    // If element 0 does not parse as a long, the exception is ignored and nothing
                    // is posted.
                    firstNoteDelay = Long.parseLong(playbackEvents.get(0).toString());
                    scheduleNextNote(firstNoteDelay);
                } catch (Exception e) {
                }
            }
        }

    }

    /**
     * Compares screen coordinates with strict bounds, so points on the key's edge count as
     * outside. Example: a key at (100, 300) that is 80 wide gives true only for x from 101 to 179.
     */
    public boolean isPointInside(ImageView keyImage, int x, int y) {
        keyImage.getLocationOnScreen(screenLocation);
        int minX = screenLocation[0];
        int minY = screenLocation[1];
        int maxX = screenLocation[0] + keyImage.getWidth();
        int maxY = screenLocation[1] + keyImage.getHeight();
        return (x > minX && x < maxX && y > minY && y < maxY);
    }

    /**
     * Returns the milliseconds since the last recorded event and moves lastEventTime to now. While
     * the list is empty the gap is forced to 100 ms. Example: a first note at 5000 gives 100, and
     * a next note at 5350 gives 350.
     */
    public long elapsedSinceLastEvent() {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (recordedEvents.size() == 0)
            this.lastEventTime = currentTime - 100;
        long difference = currentTime - lastEventTime;
        lastEventTime = currentTime;
        return difference;
    }

    /**
     * Adds the delay before the key, which keeps the delay-first pair order that startPlayback and
     * scheduled playback read. It does nothing unless recording is on.
     */
    public void recordKeyEvent() {

        if (recording) {
            recordedEvents.add(elapsedSinceLastEvent());
            recordedEvents.add(currentKey);
        }
    }

    /**
     * Puts all eight keys back to their own shapes. It is called on finger up, before highlighting
     * a key reached by sliding, and whenever playback ends.
     */
    public void resetKeyImages() {
        pianoKey1.setImageResource(R.drawable.pianokeyshape_one);
        pianoKey2.setImageResource(R.drawable.pianokeyshape_two);
        pianoKey3.setImageResource(R.drawable.pianokeyshape_three);
        pianoKey4.setImageResource(R.drawable.pianokeyshape_four);
        pianoKey5.setImageResource(R.drawable.pianokeyshape_five);
        pianoKey6.setImageResource(R.drawable.pianokeyshape_six);
        pianoKey7.setImageResource(R.drawable.pianokeyshape_seven);
        pianoKey8.setImageResource(R.drawable.pianokeyshape_eight);
    }

    /**
     * Puts the play and record buttons back in the full or free state, clears songMode and
     * playingBack, re-enables the instrument and song buttons and clears key highlights.
     */
    public void finishSongPlayback() {
        if (isAdFree()) {
            recordButton.setImageResource(R.drawable.record);
            playButton.setImageResource(R.drawable.play);
            playButton.setEnabled(true);
            recordButton.setEnabled(true);
        } else {
            recordButton.setImageResource(R.drawable.record_disabled);
            playButton.setImageResource(R.drawable.play_disabled);
            playButton.setEnabled(false);
            recordButton.setEnabled(false);
        }
        songMode = false;
        playingBack = false;
        setControlsEnabled(true);
        resetKeyImages();
    }

    /**
     * Removes any pending post of the current runnable and drops the event list, so no further
     * note is scheduled from it.
     */
    public void stopPlayback() {
        handler.removeCallbacks(playbackRunnable);
        this.playbackEvents = null;
        playingBack = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopPlayback();
    }

    /**
     * Logs a screen view to the analytics tracker, then finds every view. The order of steps
     * matters: the full-version flag is read before any button state is set, and the sound player
     * is built before key listeners are attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyApplication application = (MyApplication) getApplication();
        Tracker t = application.getTracker(TrackerType.APP_TRACKER);

        t.setScreenName(getString(R.string.screenPiano));
        t.send(new HitBuilders.ScreenViewBuilder().build());
        setContentView(R.layout.piano);
        keyboardScroll = (HorizontalScrollView) findViewById(R.id.horizontalScrollView1);
        songsScroll = (HorizontalScrollView) findViewById(R.id.horizontalScrollViewSongs);

        rootLayout = (RelativeLayout) findViewById(R.id.layout);
        playButton = (ImageView) findViewById(R.id.btn_playback);
        recordButton = (ImageView) findViewById(R.id.btn_record);
        ImageView btnNext = (ImageView) findViewById(R.id.imgNext);

        instrumentButton1 = (ImageView) findViewById(R.id.instrument1);
        instrumentButton2 = (ImageView) findViewById(R.id.instrument2);
        instrumentButton3 = (ImageView) findViewById(R.id.instrument3);
        instrumentButton4 = (ImageView) findViewById(R.id.instrument4);
        instrumentButton5 = (ImageView) findViewById(R.id.instrument5);
        instrumentButton6 = (ImageView) findViewById(R.id.instrument6);
        instrumentButton7 = (ImageView) findViewById(R.id.instrument7);
        instrumentButton8 = (ImageView) findViewById(R.id.instrument8);
        instrumentButton9 = (ImageView) findViewById(R.id.instrument9);
        instrumentButton10 = (ImageView) findViewById(R.id.instrument10);

        Log.i("PianoLog", "start instrument");

        songButton1 = (ImageView) findViewById(R.id.song1);
        songButton2 = (ImageView) findViewById(R.id.song2);
        songButton3 = (ImageView) findViewById(R.id.song3);
        songButton4 = (ImageView) findViewById(R.id.song4);
        songButton5 = (ImageView) findViewById(R.id.song5);
        songButton6 = (ImageView) findViewById(R.id.song6);
        songButton7 = (ImageView) findViewById(R.id.song7);
        songButton8 = (ImageView) findViewById(R.id.song8);
        pianoKey1 = (ImageView) findViewById(R.id.pianokey1);
        pianoKey2 = (ImageView) findViewById(R.id.pianokey2);
        pianoKey3 = (ImageView) findViewById(R.id.pianokey3);
        pianoKey4 = (ImageView) findViewById(R.id.pianokey4);
        pianoKey5 = (ImageView) findViewById(R.id.pianokey5);
        pianoKey6 = (ImageView) findViewById(R.id.pianokey6);
        pianoKey7 = (ImageView) findViewById(R.id.pianokey7);
        pianoKey8 = (ImageView) findViewById(R.id.pianokey8);
        selectSoundButton = (ImageView) findViewById(R.id.btn_selectSound);

        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(this.getApplicationContext());
        // The full-version flag defaults to false when the preference is missing, which selects
        // ads and the restricted controls.
        adFree = preferences.getBoolean(AppConstants.fullVersionKey, false);

        if (!adFree) {
            adHelper = AdHelper.create(this,
                    (RelativeLayout) findViewById(R.id.layout));
        }
        if (!Preferences.musicEnabled) {
            recordButton.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
        }
        btnNext.setOnClickListener(new PianoScrollListener(this));

        instrumentButton1.setSelected(true);
        setControlsEnabled(true);

        // setControlsEnabled does not touch play and record, so the free version disables them
        // here.
        if (!isAdFree()) {

            recordButton.setEnabled(false);
            playButton.setEnabled(false);
        }

        // The sound player must exist before key touches arrive, because playKeyFeedback calls it
        // directly.
        initSoundPlayer();

        pianoKey1.setOnTouchListener(this);
        pianoKey2.setOnTouchListener(this);
        pianoKey3.setOnTouchListener(this);
        pianoKey4.setOnTouchListener(this);
        pianoKey5.setOnTouchListener(this);
        pianoKey6.setOnTouchListener(this);
        pianoKey7.setOnTouchListener(this);
        pianoKey8.setOnTouchListener(this);

        // Hardware volume keys then adjust the music stream, and the screen stays on while this
        // window is shown.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // In this mode the keyboard scroller, song list, play, record and next controls are
        // hidden, and a single button stands in their place.
        if (Preferences.soundEnabled) {
            keyboardScroll.setVisibility(View.GONE);
            songsScroll.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
            selectSoundButton.setVisibility(View.VISIBLE);
            selectSoundButton.setOnClickListener(new ShowPianoListener(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (soundPlayer != null)
            soundPlayer.release();
    }

    /**
     * Leaving the screen ends any playback, leaves song mode and puts the keys and buttons back in
     * their idle state for the full or free version before the system pause runs.
     */
    @Override
    protected void onPause() {
        stopPlayback();
        songMode = false;
        resetKeyImages();
        if (isAdFree()) {
            recordButton.setImageResource(R.drawable.record);
            recordButton.setEnabled(true);
            playButton.setImageResource(R.drawable.play);
            playButton.setEnabled(true);
        } else {
            recordButton.setImageResource(R.drawable.record_disabled);
            recordButton.setEnabled(false);
            playButton.setImageResource(R.drawable.play_disabled);
            playButton.setEnabled(false);
        }
        setControlsEnabled(true);
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    /**
     * getAction is compared without masking, so only ACTION_DOWN, ACTION_UP and ACTION_MOVE are
     * handled here and other action codes fall through.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Any finger lifting clears all key highlights, not just the one on this key.
                activePointers -= 1;
                resetKeyImages();
                break;
            case MotionEvent.ACTION_DOWN:
                activePointers += 1;
                // Maps the view id to a key value and to the matching sound of the current
                // instrument; an id outside the eight keys sets nothing and plays nothing.
                switch (v.getId()) {
                    case R.id.pianokey1:
                        currentKey = AppConstants.key1;
                        playKeyFeedback(v, this.getResources().getIdentifier(
                                "sound" + selectedInstrument + "_1", "raw",
                                this.getPackageName()), event);
                        break;
                    case R.id.pianokey2:
                        currentKey = AppConstants.key2;
                        playKeyFeedback(v, this.getResources().getIdentifier(
                                "sound" + selectedInstrument + "_2", "raw",
                                this.getPackageName()), event);
                        break;
                    case R.id.pianokey3:
                        currentKey = AppConstants.key3;
                        playKeyFeedback(v, this.getResources().getIdentifier(
                                "sound" + selectedInstrument + "_3", "raw",
                                this.getPackageName()), event);
                        break;
                    case R.id.pianokey4:
                        currentKey = AppConstants.key4;
                        playKeyFeedback(v, this.getResources().getIdentifier(
                                "sound" + selectedInstrument + "_4", "raw",
                                this.getPackageName()), event);
                        break;
                    case R.id.pianokey5:
                        currentKey = AppConstants.key5;
                        playKeyFeedback(v, this.getResources().getIdentifier(
                                "sound" + selectedInstrument + "_5", "raw",
                                this.getPackageName()), event);
                        break;
                    case R.id.pianokey6:
                        currentKey = AppConstants.key6;
                        playKeyFeedback(v, this.getResources().getIdentifier(
                                "sound" + selectedInstrument + "_6", "raw",
                                this.getPackageName()), event);
                        break;
                    case R.id.pianokey7:
                        currentKey = AppConstants.key7;
                        playKeyFeedback(v, this.getResources().getIdentifier(
                                "sound" + selectedInstrument + "_7", "raw",
                                this.getPackageName()), event);
                        break;
                    case R.id.pianokey8:
                        currentKey = AppConstants.key8;
                        playKeyFeedback(v, this.getResources().getIdentifier(
                                "sound" + selectedInstrument + "_8", "raw",
                                this.getPackageName()), event);
                        break;
                }
                ((ImageView) v)
                        .setImageResource(R.drawable.pianokeyshape_hover);
                // Runs after currentKey is set, so a recorded pair names the key just pressed.
                recordKeyEvent();
                break;
            case MotionEvent.ACTION_MOVE:
                // Sliding across keys plays each newly entered key, single-finger only
                if (activePointers <= 1)
                {
                    // Raw screen coordinates are needed because the finger may have left the view
                    // that received the down event. Keys are tested in order 1 to 8, and the first
                    // hit wins.
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    if (isPointInside(pianoKey1, x, y)) {
                        // Skips while the finger stays on the key already played, so only entering
                        // a different key triggers sound, animation and recording.
                        if (currentKey != AppConstants.key1) {
                            resetKeyImages();
                            currentKey = AppConstants.key1;
                            pianoKey1
                                    .setImageResource(R.drawable.pianokeyshape_hover);
                            playKeyFeedback(pianoKey1, this.getResources()
                                            .getIdentifier(
                                                    "sound" + selectedInstrument
                                                            + "_1", "raw",
                                                    this.getPackageName()),
                                    event);
                            this.recordKeyEvent();
                        }
                    } else if (isPointInside(pianoKey2, x, y)) {
                        if (currentKey != AppConstants.key2) {
                            currentKey = AppConstants.key2;
                            resetKeyImages();
                            pianoKey2
                                    .setImageResource(R.drawable.pianokeyshape_hover);
                            playKeyFeedback(pianoKey2, this.getResources()
                                            .getIdentifier(
                                                    "sound" + selectedInstrument
                                                            + "_2", "raw",
                                                    this.getPackageName()),
                                    event);
                            this.recordKeyEvent();
                        }
                    } else if (isPointInside(pianoKey3, x, y)) {
                        if (currentKey != AppConstants.key3) {
                            currentKey = AppConstants.key3;
                            resetKeyImages();
                            pianoKey3
                                    .setImageResource(R.drawable.pianokeyshape_hover);
                            playKeyFeedback(pianoKey3, this.getResources()
                                            .getIdentifier(
                                                    "sound" + selectedInstrument
                                                            + "_3", "raw",
                                                    this.getPackageName()),
                                    event);
                            this.recordKeyEvent();
                        }
                    } else if (isPointInside(pianoKey4, x, y)) {
                        if (currentKey != AppConstants.key4) {
                            currentKey = AppConstants.key4;
                            resetKeyImages();
                            pianoKey4
                                    .setImageResource(R.drawable.pianokeyshape_hover);
                            playKeyFeedback(pianoKey4, this.getResources()
                                            .getIdentifier(
                                                    "sound" + selectedInstrument
                                                            + "_4", "raw",
                                                    this.getPackageName()),
                                    event);
                            this.recordKeyEvent();
                        }
                    } else if (isPointInside(pianoKey5, x, y)) {
                        if (currentKey != AppConstants.key5) {
                            currentKey = AppConstants.key5;
                            resetKeyImages();
                            System.err.println(currentKey);
                            pianoKey5
                                    .setImageResource(R.drawable.pianokeyshape_hover);
                            playKeyFeedback(pianoKey5, this.getResources()
                                            .getIdentifier(
                                                    "sound" + selectedInstrument
                                                            + "_5", "raw",
                                                    this.getPackageName()),
                                    event);
                            this.recordKeyEvent();
                        }
                    } else if (isPointInside(pianoKey6, x, y)) {
                        if (currentKey != AppConstants.key6) {
                            currentKey = AppConstants.key6;
                            resetKeyImages();
                            pianoKey6
                                    .setImageResource(R.drawable.pianokeyshape_hover);
                            playKeyFeedback(pianoKey6, this.getResources()
                                            .getIdentifier(
                                                    "sound" + selectedInstrument
                                                            + "_6", "raw",
                                                    this.getPackageName()),
                                    event);
                            this.recordKeyEvent();
                        }
                    } else if (isPointInside(pianoKey7, x, y)) {
                        if (currentKey != AppConstants.key7) {
                            currentKey = AppConstants.key7;
                            resetKeyImages();
                            pianoKey7
                                    .setImageResource(R.drawable.pianokeyshape_hover);
                            playKeyFeedback(pianoKey7, this.getResources()
                                            .getIdentifier(
                                                    "sound" + selectedInstrument
                                                            + "_7", "raw",
                                                    this.getPackageName()),
                                    event);
                            this.recordKeyEvent();
                        }
                    } else if (isPointInside(pianoKey8, x, y)) {
                        if (currentKey != AppConstants.key8) {
                            currentKey = AppConstants.key8;
                            resetKeyImages();
                            pianoKey8
                                    .setImageResource(R.drawable.pianokeyshape_hover);
                            playKeyFeedback(pianoKey8, this.getResources()
                                            .getIdentifier(
                                                    "sound" + selectedInstrument
                                                            + "_8", "raw",
                                                    this.getPackageName()),
                                    event);
                            this.recordKeyEvent();
                        }
                    }
                }
                break;
        }
        // Returning true consumes the event, so the view keeps getting the move and up events of
        // the same gesture.
        return true;
    }

    /**
     * Saves whatever playbackEvents holds at the moment, which is null after stopPlayback.
     */
    public void saveSong(View v) {

        SongStorage storage = new SongStorage();
        storage.saveSong(playbackEvents, this.getBaseContext());
    }

    /**
     * The clicked view's tag must hold an integer string, since Integer.parseInt throws otherwise.
     * The eight sounds are reloaded and key 1 is played as a preview. In soundEnabled mode the
     * keyboard is hidden again and the select button shows the image named "instrument" plus the
     * number.
     */
    public void setSelectedAnimal(View v) {
        String tag = (String) v.getTag();
        selectedInstrument = Integer.parseInt(tag);
        updateInstrumentSelection();
        loadInstrumentSounds(selectedInstrument);
        soundPlayer.playSound(getResources().getIdentifier(
                "sound" + selectedInstrument + "_1", "raw", this.getPackageName()));
        if (Preferences.soundEnabled)
        {
            keyboardScroll.setVisibility(View.GONE);
            selectSoundButton.setImageResource(getResources().getIdentifier(
                    "instrument" + selectedInstrument, "drawable", this.getPackageName()));
            selectSoundButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Acts as a toggle. While a song plays, any song tap only stops it and restores play and
     * record for the full version. Otherwise the tapped button is highlighted, and tags 1 to 8
     * load the matching song resource; any other tag loads nothing.
     */
    public void setSelectedSong(View v) {
        String tag = (String) v.getTag();
        int songID = Integer.parseInt(tag);
        clearSongSelection();
        // All highlights are cleared first, so stopping leaves no song selected even though the
        // tapped button differs from the playing one.
        if (songMode) {
            songMode = false;
            stopPlayback();
            if (isAdFree()) {
                playButton.setEnabled(true);
                playButton.setImageResource(R.drawable.play);
                recordButton.setEnabled(true);
                recordButton.setImageResource(R.drawable.record);
            }
        } else {
            v.setSelected(true);
            switch (songID) {
                case 1:
                    loadSong(R.raw.songdata1);
                    break;
                case 2:
                    loadSong(R.raw.songdata2);
                    break;
                case 3:
                    loadSong(R.raw.songdata3);
                    break;
                case 4:
                    loadSong(R.raw.songdata4);
                    break;
                case 5:
                    loadSong(R.raw.songdata5);
                    break;
                case 6:
                    loadSong(R.raw.songdata6);
                    break;
                case 7:
                    loadSong(R.raw.songdata7);
                    break;
                case 8:
                    loadSong(R.raw.songdata8);
                    break;
            }
        }

    }
}
