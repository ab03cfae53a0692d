/*
 * Stores a rounded-corner copy of a loaded fullscreen image into the AdInfo cached under the tag,
 * holding the cache lock; a null bitmap or a missing entry is ignored.
 */
package com.selnelix.ads;

import android.graphics.Bitmap;

class FullscreenImageCallback implements ImageCallback {
	
	final AdResponseHandler handler;

	FullscreenImageCallback(AdResponseHandler handler) {
		this.handler = handler;
	}
	
	@Override
	public void onBitmapLoaded(String tag, Bitmap bmp) {
		synchronized (AdManager.adCache) {
			AdInfo ai = AdManager.adCache.get(tag);
			if (ai != null && bmp != null) {
				ai.fullscreenBitmap = AdManager.roundCorners(bmp);
			}
		}
	}

}
