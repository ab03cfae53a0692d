/*
 * Holds one server-supplied ad: image URLs and target links for the fullscreen and popup slots,
 * the bitmaps once loaded, and the tasks loading them.
 */
package com.selnelix.ads;

import android.graphics.Bitmap;

public class AdInfo {

	public String adId;
	public String fullscreenImageUrl;
	public String popupImageUrl;
	public String fullscreenLink;
	public String popupLink;
	public boolean showPg;

	public Bitmap fullscreenBitmap;
	public Bitmap popupBitmap;

	public ImageLoadTask fullscreenLoader;
	public ImageLoadTask popupLoader;

}
