/*
 * Receives the bitmap loaded for the ad cached under tag; the bitmap can be null when loading
 * failed.
 */
package com.selnelix.ads;

import android.graphics.Bitmap;

public interface ImageCallback {

	void onBitmapLoaded(String tag, Bitmap bmp);

}
