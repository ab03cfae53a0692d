/*
 * Forwards clicks on the eighth digit ripple to ParentGate.handleTap as zero-based index 7.
 */
package com.selnelix.library;

import android.view.View;

class EighthDigitClickListener implements View.OnClickListener {
	final ParentGate owner;

	EighthDigitClickListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onClick(View view) {
		owner.handleTap(7, view);
	}
}
