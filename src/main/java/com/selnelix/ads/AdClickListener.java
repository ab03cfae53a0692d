/*
 * Tap handler for the corner ad: it stops the view's slide animation, then shows a ParentGate
 * built from the ad view's context with the ad view passed in.
 */
package com.selnelix.ads;

import android.view.View;

import com.selnelix.library.ParentGate;

class AdClickListener implements View.OnClickListener {

	final RightCornerAdView adView;
	final RightCornerAdView animatedView;

	AdClickListener(RightCornerAdView adView, RightCornerAdView animatedView) {
		this.adView = adView;
		this.animatedView = animatedView;
	}

	@Override
	public void onClick(View v) {
		animatedView.clearAnimation();
		new ParentGate(adView.context, adView).display(0, true);
	}

}
