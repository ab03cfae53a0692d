/*
 * When a ripple ends, resets the given label to the top bar color. The reset is skipped while the
 * view still reports a finger pressing, so a held digit keeps its pressed color.
 */
package com.selnelix.library;

import android.widget.TextView;

class TenthDigitRippleListener implements RippleStateListener {
	final ParentGate host;
	final TextView label;
	
	TenthDigitRippleListener(ParentGate parentGate, TextView textView) {
		host = parentGate;
		label = textView;
	}
	
	@Override
	public void onRippleReleased(RippleView rippleView) {
		if (!rippleView.getNowPressing()) {
			label.setTextColor(host.context
					.getResources()
					.getColor(ColorResources.topbar_bgcolor));
		}
	}
}
