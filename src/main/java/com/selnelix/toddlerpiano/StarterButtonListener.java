package com.selnelix.toddlerpiano;

import android.view.View;

class StarterButtonListener implements View.OnClickListener {
	final StarterActivity activity;
	
	StarterButtonListener(StarterActivity starterActivity) {
		activity = starterActivity;
	}
	
	/**
	 * Every click opens the more-apps page; the view is ignored.
	 */
	@Override
	public void onClick(View v) {
		activity.openMoreApps();
	}

}
