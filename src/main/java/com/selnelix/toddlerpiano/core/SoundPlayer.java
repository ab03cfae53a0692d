/*
 * Wraps a SoundPool of up to ten streams: the constructor loads every resource in the list and
 * maps each resource id to the pool's sound id, playSound looks up that mapping and plays the
 * sound, and reloadSounds clears and rebuilds the map. After release the pool is null, so
 * reloadSounds only clears the map.
 */
package com.selnelix.toddlerpiano.core;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.List;

/**
 * Handles the loading and playback of musical notes.
 *
 */
public class SoundPlayer {
	private SoundPool   soundPool = null;
	@SuppressWarnings("rawtypes")
	private HashMap     soundIds = new HashMap();
	private Context context;
	
	@SuppressWarnings({ "deprecation", "rawtypes", "unchecked" })
	public SoundPlayer(Context c, List<Integer> soundSamples) {

		context = c;
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		for (int i = 0 ; i < soundSamples.size() ; i++) {
			soundIds.put(soundSamples.get(i), soundPool.load(context, 
					soundSamples.get(i), 1));
		}
	}
	
	public void release() {
		soundPool.release();
		soundPool = null;
	}
	
	public void playSound(int id) {
		// load before hand or use soundPool.setOnLoadCompleteListener to avoid lags
    	id = (Integer) soundIds.get(id);
    	// Left and right volume 1, priority 0, no loop and normal playback rate.
    	soundPool.play(id, 1, 1, 0, 0, 1f);
    }
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void reloadSounds(List<Integer> soundSamples) {
		soundIds.clear();
		if (null != soundPool) {
			for (int i = 0 ; i < soundSamples.size() ; i++) {
				soundIds.put(soundSamples.get(i), soundPool.load(context, 
						soundSamples.get(i), 1));
			}
		}
	}
}
