/*
 * Click handler for free play: it turns sound off in the shared Preferences, persists that
 * setting, then opens the piano, so this mode starts muted.
 */
package com.selnelix.toddlerpiano;

import android.view.View;

import com.selnelix.toddlerpiano.core.Preferences;
import com.selnelix.toddlerpiano.storage.SettingsStore;

class StarterPlayFreeListener implements View.OnClickListener {
	final StarterActivity activity;
	
	StarterPlayFreeListener(StarterActivity starterActivity) {
		activity = starterActivity;
	}
	
	@Override
	public void onClick(View v) {
		Preferences.soundEnabled = false;
		SettingsStore s = new SettingsStore();
		s.saveSettings(activity.getBaseContext());
		activity.openPiano();
	}

}
