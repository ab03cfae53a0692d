/*
 * Forwards clicks on the fourth digit ripple to ParentGate.handleTap as zero-based index 3.
 */
package com.selnelix.library;

import android.view.View;

class FourthDigitClickListener implements View.OnClickListener {
	final ParentGate owner;

	FourthDigitClickListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onClick(View view) {
		owner.handleTap(3, view);
	}
}
