/*
 * Checkbox handler that copies the new checked state into the shared static
 * Preferences.musicEnabled, then persists settings through a new SettingsStore using the settings
 * activity's base context.
 */
package com.selnelix.toddlerpiano;

import android.widget.CompoundButton;

import com.selnelix.toddlerpiano.core.Preferences;
import com.selnelix.toddlerpiano.storage.SettingsStore;

class MusicToggleListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsActivity activity;
	
	MusicToggleListener(SettingsActivity settingsActivity) {
		activity = settingsActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		Preferences.musicEnabled = isChecked;
		SettingsStore s = new SettingsStore();
		s.saveSettings(activity.getBaseContext());
	}

}
