/*
 * Ends the gate on a click and then always dismisses the dialog.
 */
package com.selnelix.library;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
	final ParentGate owner;

	ConfirmClickListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onClick(View view) {
		if (owner.listener != null) {
			// handleTap sets passed to true only when the last digit is right, and to false on a
			// wrong digit.
			if (owner.passed) {
				owner.listener.onSuccess(owner.choice);
			} else {
				owner.listener.onCancelled(owner.choice);
			}
		}
		owner.dialog.dismiss();
	}
}
