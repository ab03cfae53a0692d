/*
 * Forwards clicks on the ninth digit ripple to ParentGate.handleTap as zero-based index 8.
 */
package com.selnelix.library;

import android.view.View;

class NinthDigitClickListener implements View.OnClickListener {
	final ParentGate owner;

	NinthDigitClickListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onClick(View view) {
		owner.handleTap(8, view);
	}
}
