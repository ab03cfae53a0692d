/*
 * Click handler for the parents-control feedback button: it sends an analytics event with the
 * shared button category and a feedback-specific action and label through the app tracker, then
 * calls openContact on the parents-control activity.
 */
package com.selnelix.toddlerpiano;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

/**
 * Listener for the Parents Control feedback button.
 *
 */
class ParentsFeedbackListener implements View.OnClickListener {
	final ParentsControlActivity activity;
	
	ParentsFeedbackListener(ParentsControlActivity parentsControlActivity) {
		activity = parentsControlActivity;
	}
	
	@Override
	public void onClick(View v) {
		((MyApplication) activity.getApplication()).getTracker(
				TrackerType.APP_TRACKER)
				.send(new HitBuilders.EventBuilder()
				   .setCategory(activity.getString(R.string.btnCategory))
				   .setAction(activity.getString(R.string.btnActionParentsFeedback))
				   .setLabel(activity.getString(R.string.btnLabelParentsFeedback))
				   .build());
		activity.openContact();
	}
	

}
