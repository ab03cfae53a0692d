package com.selnelix.library;

import android.view.View;

/**
 * Runs after the top ripple of a completed code: shows the finish ripple and starts it from its
 * centre, so FinishRippleListener ends the gate when it is done.
 */
class PassedRippleListener implements RippleFinishListener {
	final ParentGate owner;
	final RippleView finish;

	PassedRippleListener(ParentGate parentGate, RippleView finishRipple) {
		owner = parentGate;
		finish = finishRipple;
	}

	@Override
	public void onFinish(RippleView rippleView) {
		finish.setVisibility(View.VISIBLE);
		finish.startRipple(finish.getWidth() / 2, finish.getHeight() / 2);
	}
}
