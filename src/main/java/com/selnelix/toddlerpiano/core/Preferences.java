package com.selnelix.toddlerpiano.core;

/**
 * Store for user preferences that must be shared between activities.
 *
 */
public class Preferences {
	/**
	 * Both default to true; the listeners save after each change.
	 */
	public static boolean soundEnabled = true;
	public static boolean musicEnabled = true;
}
