/*
 * Installed on la_parent_null by ParentGate.display; its onClick is empty, so clicks there change
 * nothing.
 */
package com.selnelix.library;

import android.view.View;

class NullClickListener implements View.OnClickListener {
	final ParentGate owner;

	NullClickListener(ParentGate parentGate) {
		owner = parentGate;
	}

	@Override
	public void onClick(View view) {
		//onClick disable on this button.
	}
}
