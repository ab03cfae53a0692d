package com.selnelix.toddlerpiano;

import android.view.View;

import com.google.android.gms.analytics.k;

/**
 * Listener for the Parents Control feedback button.
 *
 */
class ParentsFeedbackListener implements View.OnClickListener {
	final ParentsControlActivity activity;
	
	ParentsFeedbackListener(ParentsControlActivity parentsControlActivity) {
		activity = parentsControlActivity;
	}
	
	/**
	 * Passes the button category, action and label strings to the app tracker, then opens the
	 * contact page.
	 */
	@Override
	public void onClick(View v) {
		((MyApplication) activity.getApplication()).getTracker(
				TrackerType.APP_TRACKER)
				.a(new k().a(activity.getString(R.string.btnCategory))
				   .b(activity.getString(R.string.btnActionParentsFeedback))
				   .c(activity.getString(R.string.btnLabelParentsFeedback))
				   .a());
		activity.openContact();
	}
	

}
