/*
 * Click handler that only forwards the click to the starter activity's openMoreApps.
 */
package com.selnelix.toddlerpiano;

import android.view.View;

class StarterMoreAppsListener implements View.OnClickListener {
	final StarterActivity activity;
	
	StarterMoreAppsListener(StarterActivity starterActivity) {
		activity = starterActivity;
	}
	
	@Override
	public void onClick(View v) {
		activity.openMoreApps();
	}

}
