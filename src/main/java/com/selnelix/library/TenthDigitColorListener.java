package com.selnelix.library;

import android.widget.TextView;

/**
 * Recolors the tenth digit's label to the top or bottom bar color. The gate supplies the context.
 */
class TenthDigitColorListener implements BarColorListener {
	final ParentGate host;
	final TextView label;
	
	TenthDigitColorListener(ParentGate parentGate, TextView textView) {
		host = parentGate;
		label = textView;
	}	
	@Override
	public void applyTopBarColor() {
		label.setTextColor(host.context.getResources().getColor(
				ColorResources.topbar_bgcolor));
	}	
	@Override
	public void applyBottomBarColor() {
		label.setTextColor(host.context.getResources().getColor(
				ColorResources.bottombar_bgcolor));
	}
}
