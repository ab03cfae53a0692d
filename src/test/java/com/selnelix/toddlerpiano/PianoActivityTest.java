/*
 * Drives PianoActivity as opened from the starter through App, in free or full mode depending on
 * the button and flag. Sounds are checked by counting SoundPool playbacks of each raw resource,
 * and key looks by the drawable resource that each ImageView was created from. Timing is checked
 * by moving the main looper's clock with App.idle, so a note due at 500 ms has not played at 499
 * but has at 500. The recording tests use Thread.sleep between taps, and the gaps they later read
 * from playbackEvents are at least that sleep. This means recorded gaps follow real time, while
 * playback follows the looper clock.
 */
package com.selnelix.toddlerpiano;

import static com.selnelix.toddlerpiano.App.idle;
import static com.selnelix.toddlerpiano.App.shownImage;
import static com.selnelix.toddlerpiano.App.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.selnelix.toddlerpiano.core.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PianoActivityTest {

    /**
     * The number of times clip has been started since the pool was created or last cleared.
     */
    private static int played(ShadowSoundPool sounds, int clip) {
        return sounds.getResourcePlaybacks(clip).size();
    }

    /**
     * A down and then an up, both at the key's own centre, which counts as a full tap.
     */
    private static void tapKey(PianoActivity piano, int key) {
        View view = piano.findViewById(key);
        touch(view, MotionEvent.ACTION_DOWN, view);
        touch(view, MotionEvent.ACTION_UP, view);
    }

    /**
     * Opened free; every touch below goes to key 3's view, and only the position changes.
     */
    @Test
    public void keyTapPlaysHighlightsFloatsNoteAndSlidePlaysNextKey() throws Exception {
        PianoActivity piano = App.openPiano(false, R.id.btnPlayFree);
        ShadowSoundPool sounds = App.sounds(piano);
        ViewGroup root = piano.findViewById(R.id.layout);
        int children = root.getChildCount();
        // A press plays the key's clip once, shows the hover shape and adds one child view to the
        // layout.
        touch(piano.pianoKey3, MotionEvent.ACTION_DOWN, piano.pianoKey3);
        assertEquals(1, played(sounds, R.raw.sound1_3));
        assertEquals(R.drawable.pianokeyshape_hover, shownImage(piano.pianoKey3));
        assertEquals(children + 1, root.getChildCount());

        // Both moves are at key 4's centre; the single sound1_4 playback shows that a second move
        // within the same key plays nothing more. Key 3 goes back to its own shape.
        touch(piano.pianoKey3, MotionEvent.ACTION_MOVE, piano.pianoKey4);
        touch(piano.pianoKey3, MotionEvent.ACTION_MOVE, piano.pianoKey4);
        assertEquals(1, played(sounds, R.raw.sound1_4));
        assertEquals(R.drawable.pianokeyshape_three, shownImage(piano.pianoKey3));
        assertEquals(R.drawable.pianokeyshape_hover, shownImage(piano.pianoKey4));

        // Lifting over key 4 restores its shape and leaves no pointer counted as down.
        touch(piano.pianoKey3, MotionEvent.ACTION_UP, piano.pianoKey4);
        assertEquals(R.drawable.pianokeyshape_four, shownImage(piano.pianoKey4));
        assertEquals(0, piano.activePointers);
    }

    @Test
    public void chosenInstrumentPlaysAndShowsOnSoundButton() throws Exception {
        // Choosing an instrument selects it, clears instrument 1, plays that instrument's first
        // clip as a preview and puts its picture on the sound button.
        PianoActivity piano = App.openPiano(true, R.id.btnPlay);
        ShadowSoundPool sounds = App.sounds(piano);
        View instrument = piano.findViewById(R.id.instrument7);
        instrument.performClick();
        assertTrue(instrument.isSelected());
        assertFalse(piano.findViewById(R.id.instrument1).isSelected());
        assertEquals(1, played(sounds, R.raw.sound7_1));
        assertEquals(R.drawable.instrument7, shownImage(piano.selectSoundButton));

        // The sound button opens the keyboard and hides itself; keys then use the chosen
        // instrument's clips, as in sound7_8 for key 8.
        piano.selectSoundButton.performClick();
        assertEquals(View.VISIBLE, piano.keyboardScroll.getVisibility());
        assertEquals(View.GONE, piano.selectSoundButton.getVisibility());
        tapKey(piano, R.id.pianokey8);
        assertEquals(1, played(sounds, R.raw.sound7_8));
    }

    @Test
    public void nextArrowScrollsTheSongs() {
        PianoActivity piano = App.openPiano(false, R.id.btnPlayFree);
        HorizontalScrollView songs = piano.songsScroll;
        // The scroll is read only after computeScroll, which applies the scroller's current offset
        // to scrollX once the clock has moved on.
        piano.findViewById(R.id.imgNext).performClick();
        idle(1000);
        songs.computeScroll();
        assertTrue(songs.getScrollX() > 0);
    }

    @Test
    public void builtInSongPlaysInTimeAndTapStopsIt() throws Exception {
        // Song 1 timing: its first note comes at 100 ms, the next at 500 ms (400 ms later), and
        // key 5 at 900 ms. Playback stays disabled while the song plays.
        PianoActivity piano = App.openPiano(true, R.id.btnPlayFree);
        ShadowSoundPool sounds = App.sounds(piano);
        View song = piano.findViewById(R.id.song1);
        song.performClick();
        assertTrue(song.isSelected());
        assertFalse(piano.findViewById(R.id.btn_playback).isEnabled());
        idle(100);
        assertEquals(1, played(sounds, R.raw.sound1_1));
        assertEquals(R.drawable.pianokeyshape_hover, shownImage(piano.pianoKey1));
        idle(399);
        assertEquals(1, played(sounds, R.raw.sound1_1));
        idle(1);
        assertEquals(2, played(sounds, R.raw.sound1_1));
        idle(400);
        assertEquals(1, played(sounds, R.raw.sound1_5));

        // Tapping a different song stops the one playing: six more seconds add no key 5 playback,
        // and playback is enabled again.
        piano.findViewById(R.id.song2).performClick();
        idle(6000);
        assertEquals(1, played(sounds, R.raw.sound1_5));
        assertTrue(piano.findViewById(R.id.btn_playback).isEnabled());
    }

    @Test
    public void songEndBringsTheControlsBack() throws Exception {
        // Six seconds are enough for song 3 to finish, after which the record and playback
        // controls are enabled and key 5 is back to its plain shape.
        PianoActivity piano = App.openPiano(true, R.id.btnPlayFree);
        ShadowSoundPool sounds = App.sounds(piano);
        piano.findViewById(R.id.song3).performClick();
        idle(6000);
        // the last note of songdata3 is KEY5
        assertEquals(2, played(sounds, R.raw.sound1_5));
        assertTrue(piano.findViewById(R.id.btn_record).isEnabled());
        assertTrue(piano.findViewById(R.id.btn_playback).isEnabled());
        assertEquals(R.drawable.pianokeyshape_five, shownImage(piano.pianoKey5));
        // the next tap starts a song again
        sounds.clearPlayed();
        // Once the song has ended, tapping it again starts it over from its first note.
        piano.findViewById(R.id.song3).performClick();
        idle(100);
        assertEquals(1, played(sounds, R.raw.sound1_1));
    }

    @Test
    public void recordStoresPairsAndPlayReplaysThemInTime() throws Exception {
        // Recording disables playback and the instrument choice until recording is stopped.
        PianoActivity piano = App.openPiano(true, R.id.btnPlayFree);
        ShadowSoundPool sounds = App.sounds(piano);
        View record = piano.findViewById(R.id.btn_record);
        View play = piano.findViewById(R.id.btn_playback);
        record.performClick();
        assertFalse(play.isEnabled());
        assertFalse(piano.findViewById(R.id.instrument1).isEnabled());
        Thread.sleep(300);
        tapKey(piano, R.id.pianokey2);
        Thread.sleep(250);
        tapKey(piano, R.id.pianokey6);
        record.performClick();
        assertTrue(play.isEnabled());
        sounds.clearPlayed();

        // playbackEvents alternates gap and key, here [100, KEY2, gap, KEY6], and the stop icon
        // shows while it plays.
        play.performClick();
        // the first gap is always 100 ms; the second is the time between the taps
        assertEquals(100L, piano.playbackEvents.get(0));
        assertEquals(Arrays.asList(AppConstants.key2, AppConstants.key6),
                Arrays.asList(piano.playbackEvents.get(1), piano.playbackEvents.get(3)));
        long gap = (Long) piano.playbackEvents.get(2);
        assertTrue(gap >= 250);
        assertEquals(R.drawable.stop, shownImage(play));
        // With a gap of, say, 260 ms, key 2 plays at 100 ms and key 6 at 360 ms, not at 359; after
        // the last note the play icon returns.
        idle(100);
        assertEquals(1, played(sounds, R.raw.sound1_2));
        idle(gap - 1);
        assertEquals(0, played(sounds, R.raw.sound1_6));
        idle(1);
        assertEquals(1, played(sounds, R.raw.sound1_6));
        assertEquals(R.drawable.play, shownImage(play));

        // The second click stops the playback that the first one started, so key 6 is not played
        // again and the icon stays on play.
        play.performClick();
        play.performClick();
        idle(gap + 100);
        assertEquals(1, played(sounds, R.raw.sound1_6));
        assertEquals(R.drawable.play, shownImage(play));
    }

    @Test
    public void saveSongWritesTheEventsToExternalStorage() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // One recorded tap gives the events [100, KEY4]; these are played through and then saved
        // as one .txt file in KidsPiano under external storage, written as the events joined by a
        // comma.
        PianoActivity piano = App.openPiano(true, R.id.btnPlayFree);
        piano.findViewById(R.id.btn_record).performClick();
        tapKey(piano, R.id.pianokey4);
        piano.findViewById(R.id.btn_record).performClick();
        piano.findViewById(R.id.btn_playback).performClick();
        idle(1000);
        piano.saveSong(null);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "KidsPiano").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".txt"));
        assertEquals("100,KEY4", new String(Files.readAllBytes(saved[0].toPath())));
    }

    @Test
    public void saveSongNeedsEventsAndAMountedCard() {
        // With no events, saveSong shows msgNoSong. Once events are set directly, with the gap as
        // the string "100", removed storage gives msgNoSdCard instead.
        PianoActivity piano = App.openPiano(true, R.id.btnPlayFree);
        piano.saveSong(null);
        assertEquals(AppConstants.msgNoSong, ShadowToast.getTextOfLatestToast());
        piano.playbackEvents = Arrays.asList((Object) "100", AppConstants.key1);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        piano.saveSong(null);
        assertEquals(AppConstants.msgNoSdCard, ShadowToast.getTextOfLatestToast());
    }
}
