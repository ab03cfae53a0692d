/*
 * Stores a loaded popup image, without rounding, into the AdInfo cached under the tag while
 * holding the cache lock; a null bitmap replaces any earlier one.
 */
package com.selnelix.ads;

import android.graphics.Bitmap;

class PopupImageCallback implements ImageCallback {

	final AdResponseHandler handler;

	PopupImageCallback(AdResponseHandler handler) {
		this.handler = handler;
	}
	@Override
	public void onBitmapLoaded(String tag, Bitmap bmp) {
		synchronized (AdManager.adCache) {
			AdInfo ai = AdManager.adCache.get(tag);
			if (ai != null) {
				ai.popupBitmap = bmp;
			}
		}

	}

}
