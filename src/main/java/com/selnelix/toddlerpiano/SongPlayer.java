/*
 * Runnable that replays a recorded song from the piano activity's playbackEvents, where entry 0 is
 * skipped, key names sit at odd indices and the delay before the next key at even ones. Each run
 * resets key images, sends a synthetic ACTION_DOWN to the matching piano key and asks the activity
 * to schedule the next note; running out of entries or any exception calls finishSongPlayback.
 */
package com.selnelix.toddlerpiano;

import android.view.MotionEvent;

import com.selnelix.toddlerpiano.core.AppConstants;

/**
 * Simulates a button click for each recorded note of the song at the
 * correct time.
 *
 */
class SongPlayer implements Runnable {

	final PianoActivity activity;
	int position;
	
	SongPlayer(PianoActivity keyboard) {
		activity = keyboard;
		position = 0;
	}
 
	@Override
	public void run() {
		try {
			activity.resetKeyImages();
			String key;
			
			// With entries [d, KEY1, 500, KEY3], the first run presses KEY1 at index 1 and
			// schedules 500 ms; the second presses KEY3 at index 3, finds nothing after it, resets
			// position to 0 and finishes.
			if(position < activity.playbackEvents.size()-1)
			{
				position = position + 1;
				key =  activity.playbackEvents.get(position).toString();
				MotionEvent ev = MotionEvent.obtain(0,0,MotionEvent.ACTION_DOWN,0,0, 0, 0, 0, 0, 0, 0, 0);
			
				if (key.equalsIgnoreCase(AppConstants.key1)) {
					activity.pianoKey1.dispatchTouchEvent(ev);
				} else if (key.equalsIgnoreCase(AppConstants.key2)) {
					activity.pianoKey2.dispatchTouchEvent(ev);
				} else if (key.equalsIgnoreCase(AppConstants.key3)) {
					activity.pianoKey3.dispatchTouchEvent(ev);
				} else if (key.equalsIgnoreCase(AppConstants.key4)) {
					activity.pianoKey4.dispatchTouchEvent(ev);
				} else if (key.equalsIgnoreCase(AppConstants.key5)) {
					activity.pianoKey5.dispatchTouchEvent(ev);
				} else if (key.equalsIgnoreCase(AppConstants.key6)) {
					activity.pianoKey6.dispatchTouchEvent(ev);
				} else if (key.equalsIgnoreCase(AppConstants.key7)) {
					activity.pianoKey7.dispatchTouchEvent(ev);
				} else if (key.equalsIgnoreCase(AppConstants.key8)) {
					activity.pianoKey8.dispatchTouchEvent(ev);
				}
				ev.recycle();

				activity.activePointers = 0;
				
				if(position < activity.playbackEvents.size()-1) {
					position = position + 1;
					// The delay entry must parse as a long; a non-numeric value throws and ends
					// playback through the catch block.
					activity.firstNoteDelay =  Long.parseLong(activity.playbackEvents.get(position).toString());
					activity.scheduleNextNote(activity.firstNoteDelay);
				} else {
					position = 0;
					activity.finishSongPlayback();
				}
				
			}	
			else
			{
				activity.finishSongPlayback();
			}
		} catch (Exception e) {
			activity.finishSongPlayback();
		}
	}

}
