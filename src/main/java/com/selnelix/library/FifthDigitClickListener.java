/*
 * Forwards clicks on the fifth digit ripple to ParentGate.handleTap as zero-based index 4.
 */
package com.selnelix.library;

import android.view.View;

class FifthDigitClickListener implements View.OnClickListener {
	final ParentGate owner;

	FifthDigitClickListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onClick(View view) {
		owner.handleTap(4, view);
	}
}
