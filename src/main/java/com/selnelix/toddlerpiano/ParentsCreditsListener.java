/*
 * Click handler for the parents-control credits button: it sends an analytics event with the
 * shared button category and a credits-specific action and label through the app tracker, then
 * calls openAnimalSoundsPage on the parents-control activity.
 */
package com.selnelix.toddlerpiano;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Listener for the Parents Control credits button.
 *
 */
class ParentsCreditsListener implements View.OnClickListener {
	final ParentsControlActivity activity;
	
	ParentsCreditsListener(ParentsControlActivity parentsControlActivity) {
		activity = parentsControlActivity;
	}
	
	@Override
	public void onClick(View v) {
		((MyApplication) activity.getApplication()).getTracker(
				TrackerType.APP_TRACKER)
				.send(new HitBuilders.EventBuilder()
				   .setCategory(activity.getString(R.string.btnCategory))
				   .setAction(activity.getString(R.string.btnActionParentsCredits))
				   .setLabel(activity.getString(R.string.btnLabelParentsCredits))
				   .build());
		activity.openAnimalSoundsPage();
	}
	

}
