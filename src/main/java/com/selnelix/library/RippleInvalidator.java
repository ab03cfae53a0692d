package com.selnelix.library;

/**
 * Wraps a redraw of the given ripple as a Runnable.
 */
class RippleInvalidator implements Runnable {
	final RippleView ripple;
	
	RippleInvalidator(RippleView rippleView) {
		ripple = rippleView;
	}

	// invalidates the ripple so that it is redrawn
	@Override
	public void run() {
		ripple.invalidate();
	}
}
