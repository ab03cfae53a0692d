package com.selnelix.library;

/**
 * Told the outcome of a ParentGate. The int is the categoryId that was passed to display.
 */
public interface DigitChoiceListener {
	/**
	 * the whole code was entered, or the gate was not shown at all
	 */
	public void onSuccess(int digit);

	/**
	 * the gate was closed without the code
	 */
	public void onCancelled(int digit);
}
