/*
 * Forwards clicks on the sixth digit ripple to ParentGate.handleTap as zero-based index 5.
 */
package com.selnelix.library;

import android.view.View;

class SixthDigitClickListener implements View.OnClickListener {
	final ParentGate owner;

	SixthDigitClickListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onClick(View view) {
		owner.handleTap(5, view);
	}
}
