package com.selnelix.library;

import android.view.View;

/**
 * Set on the top ripple overlay: while it shows, its taps are absorbed and reach no digit.
 */
class TopRippleClickListener implements View.OnClickListener {
	final ParentGate owner;

	TopRippleClickListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onClick(View view) {
		//taps on the overlay do nothing.
	}
}
