/*
 * Click handler for the full-version button: it sends an analytics event built from three string
 * resources through the application's app tracker, then calls the starter activity's
 * startPurchase, so the event is sent before the purchase flow begins.
 */
package com.selnelix.toddlerpiano;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Button listener for the full version button.
 *
 */
class FullVersionListener implements View.OnClickListener {
	final StarterActivity activity;
	
	FullVersionListener(StarterActivity starterActivity) {
		activity = starterActivity;
	}
	
	@Override
	public void onClick(View v) {
		((MyApplication) activity.getApplication()).getTracker(
				TrackerType.APP_TRACKER)
				.send(new HitBuilders.EventBuilder()
				   .setCategory(activity.getString(R.string.btnFullVersionCategory))
				   .setAction(activity.getString(R.string.btnFullVersionAction))
				   .setLabel(activity.getString(R.string.btnFullVersionLabel))
				   .build());
		activity.startPurchase();
	}

}
