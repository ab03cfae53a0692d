/*
 * Digit-choice callback: on success it sends a more-apps analytics event with value 1 through the
 * app tracker, then opens a market search for the publisher's apps, while cancellation does
 * nothing; the digit argument is not read by either method.
 */
package com.selnelix.toddlerpiano;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.analytics.HitBuilders;
import com.selnelix.library.DigitChoiceListener;

/**
 * Opens the publisher's apps in the market.
 *
 */
class MoreAppsListener implements DigitChoiceListener {
	final StarterActivity activity;
	
	MoreAppsListener(StarterActivity starterActivity) {
		activity = starterActivity;
	}
	
	@Override
	public void onSuccess(int digit) {
		// Build and send an Event.
		((MyApplication) activity.getApplication()).getTracker(
				TrackerType.APP_TRACKER)
				.send(new HitBuilders.EventBuilder()
				   .setCategory(activity.getString(R.string.btnMoreAppsCategory))
				   .setAction(activity.getString(R.string.btnMoreAppsAction))
				   .setLabel(activity.getString(R.string.btnMoreAppsLabel))
				   .setValue(1L)
				   .build());
	    // The market scheme is handled by an installed app store, and the pub: query limits
	    // results to one publisher name, with the plus standing for a space.
	    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio")));
	}
	
	@Override
	public void onCancelled(int digit) {
		
	}
}
