package com.selnelix.library;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture callbacks for a RippleView. A long press marks the ripple as pressed and starts its
 * animation at the touch point. Single taps are consumed.
 */
class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
	final RippleView ripple;
	
	RippleGestureListener(RippleView rippleView) {
		ripple = rippleView;
	}

	// marks the ripple as long-pressed and starts its animation at the touch point
	@Override
	public void onLongPress(MotionEvent e) {
		ripple.longPressed = true;
		ripple.notifyPressState(true);
		super.onLongPress(e);
		ripple.hasToAnimate = true;
		ripple.animateRipple(e);
	}

	// consumes confirmed single taps
	@Override
	public boolean onSingleTapConfirmed(MotionEvent event) {
		return true;
	}

	// consumes single tap ups
	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		return true;
	}

}
