package com.selnelix.library;

/**
 * Set on a RippleView through setRippleStateListener. The digit listeners use it to recolor
 * labels.
 */
public interface RippleStateListener {
	/**
	 * interface method to implement to receive a state callback from a
	 * RippleView
	 * 
	 * @param rippleView
	 *            the rippleView whose state changed
	 */
	public void onRippleReleased(RippleView rippleView);
}
