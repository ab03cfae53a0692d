/*
 * Checkbox handler that copies the new checked state into the shared static
 * Preferences.soundEnabled, then persists settings through a new SettingsStore using the settings
 * activity's base context.
 */
package com.selnelix.toddlerpiano;

import android.widget.CompoundButton;

import com.selnelix.toddlerpiano.core.Preferences;
import com.selnelix.toddlerpiano.storage.SettingsStore;

class SoundToggleListener implements CompoundButton.OnCheckedChangeListener {
	final SettingsActivity activity;
	
	SoundToggleListener(SettingsActivity settingsActivity) {
		activity = settingsActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		Preferences.soundEnabled = isChecked;
		SettingsStore s = new SettingsStore();
		s.saveSettings(activity.getBaseContext());
	}

}
