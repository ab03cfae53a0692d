/*
 * Animation listener that sets the given image view to GONE when its animation ends, which removes
 * it from layout as well as from sight; the start and repeat callbacks do nothing.
 */
package com.selnelix.toddlerpiano;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

/**
 * Hides the note image when the animation is finished.
 *
 */
class HideImageOnAnimationEndListener implements Animation.AnimationListener {
	final PianoActivity activity;
	final ImageView imageView;
	
	HideImageOnAnimationEndListener(PianoActivity keyboard, ImageView image) {
		activity = keyboard;
		imageView = image;
	}
			    
	@Override
	public void onAnimationEnd(Animation animation) {
		imageView.setVisibility(View.GONE);
	}
			    
	@Override
	public void onAnimationRepeat(Animation animation) { }
			    
	@Override
	public void onAnimationStart(Animation animation) { }
}
