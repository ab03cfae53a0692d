/*
 * Click handler for play: in the full version it turns sound on, persists the setting and opens
 * the piano; otherwise it starts the purchase flow and leaves settings unchanged.
 */
package com.selnelix.toddlerpiano;

import android.view.View;

import com.selnelix.toddlerpiano.core.Preferences;
import com.selnelix.toddlerpiano.storage.SettingsStore;

class StarterPlayListener implements View.OnClickListener {
	final StarterActivity activity;
	
	StarterPlayListener(StarterActivity starterActivity) {
		activity = starterActivity;
	}
	
	@Override
	public void onClick(View v) {
		final boolean full = activity.isFullVersion();
		
		if (full) {
			Preferences.soundEnabled = true;
			SettingsStore s = new SettingsStore();
			s.saveSettings(activity.getBaseContext());
			activity.openPiano();
		} else {
			activity.startPurchase();
		}

		
	}

}
