/*
 * Forwards clicks on the third digit ripple to ParentGate.handleTap as zero-based index 2.
 */
package com.selnelix.library;

import android.view.View;

class ThirdDigitClickListener implements View.OnClickListener {
	final ParentGate owner;

	ThirdDigitClickListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onClick(View view) {
		owner.handleTap(2, view);
	}
}
