package com.selnelix.library;

import android.view.View;

class TenthDigitClickListener implements View.OnClickListener {
	final ParentGate owner;

	TenthDigitClickListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onClick(View view) {
		// Index 9 must fall within the 0 to 9 range used for ParentGate codes.
		owner.handleTap(9, view);
	}
}
