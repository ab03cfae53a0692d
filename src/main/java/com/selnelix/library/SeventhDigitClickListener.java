/*
 * Forwards clicks on the seventh digit ripple to ParentGate.handleTap as zero-based index 6.
 */
package com.selnelix.library;

import android.view.View;

class SeventhDigitClickListener implements View.OnClickListener {
	final ParentGate owner;

	SeventhDigitClickListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onClick(View view) {
		owner.handleTap(6, view);
	}
}
