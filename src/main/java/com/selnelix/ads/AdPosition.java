/*
 * Names the two ad slots; ImageCache uses it to choose which stored image file to read or write.
 */
package com.selnelix.ads;

public enum AdPosition {
	FULL_SCREEN(1),
	RIGHT_CORNER(2);

	private int value;

	private AdPosition(int value) {
		this.value = value;
	}
}
