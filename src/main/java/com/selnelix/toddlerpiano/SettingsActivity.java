package com.selnelix.toddlerpiano;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.selnelix.toddlerpiano.core.Preferences;

/**
 * Sound mode and music switches; each change is saved at once by its listener.
 */
public class SettingsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		CompoundButton sound = (CompoundButton) findViewById(R.id.switchSound);
		CompoundButton music = (CompoundButton) findViewById(R.id.switchMusic);
		// The current values are shown before the listeners are set, so showing them saves nothing.
		sound.setChecked(Preferences.soundEnabled);
		music.setChecked(Preferences.musicEnabled);
		sound.setOnCheckedChangeListener(new SoundToggleListener(this));
		music.setOnCheckedChangeListener(new MusicToggleListener(this));
	}
}
