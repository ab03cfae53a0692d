/*
 * Closes the gate without passing: reports the stored choice to the listener's onCancelled if a
 * listener is set, then dismisses the dialog.
 */
package com.selnelix.library;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final ParentGate owner;

	CloseClickListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onClick(View view) {
		if (owner.listener != null) {
			owner.listener.onCancelled(owner.choice);
		}
		owner.dialog.dismiss();
	}
}
