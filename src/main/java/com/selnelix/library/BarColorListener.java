package com.selnelix.library;

/**
 * Set on a RippleView through setBarColorListener to recolor a label.
 */
public interface BarColorListener {
	/**
	 * interface method to set a TextView color to the top bar color
	 */
	public void applyTopBarColor();

	/**
	 * interface method to set a TextView color to the bottom bar color
	 */
	public void applyBottomBarColor();	
}
