package com.selnelix.library;

import android.view.View;

/**
 * Runs after the top ripple of a wrong digit: hides both overlays, so the digits can be tapped
 * again from the same step. Nothing is reported.
 */
class FailedRippleListener implements RippleFinishListener {
	final ParentGate owner;
	final RippleView finish;

	FailedRippleListener(ParentGate parentGate, RippleView finishRipple) {
		owner = parentGate;
		finish = finishRipple;
	}

	@Override
	public void onFinish(RippleView rippleView) {
		rippleView.setVisibility(View.INVISIBLE);
		finish.setVisibility(View.INVISIBLE);
	}
}
