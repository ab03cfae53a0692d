/*
 * Delayed step that makes the corner ad visible and then starts its slide animation; visibility
 * comes first because the view was added as GONE.
 */
package com.selnelix.ads;

import android.view.View;

class ShowAdRunnable implements Runnable {

	final RightCornerAdView adView;
	final RightCornerAdView animatedView;

	ShowAdRunnable(RightCornerAdView adView, RightCornerAdView animatedView) {
		this.adView = adView;
		this.animatedView = animatedView;
	}

	@Override
	public void run() {
		animatedView.setVisibility(View.VISIBLE);
		animatedView.startAnimation(adView.slideAnimation);
	}

}
