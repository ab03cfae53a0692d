/*
 * Turns a successful ad response into an AdInfo, caches it under the request key unless it matches
 * the ad already cached, then fetches each image. For an unchanged ad, each image is read from app
 * storage first and downloaded only if that fails; a new ad always downloads. The image callbacks
 * look the ad up by key, so they update whichever AdInfo the cache holds for that key.
 */
package com.selnelix.ads;

import android.graphics.Bitmap;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class AdResponseHandler implements AdResponseListener {

	@Override
	public void onResponse(boolean callSuccess, String key, String json) {

		if (callSuccess) {
			try {
				JSONObject obj = new JSONObject(json);
				
				AdInfo ai = new AdInfo();
				ai.adId = obj.optString("AdId");
				ai.fullscreenImageUrl = obj.optString("FullscreenBannerImage");
				ai.fullscreenLink = obj.optString("FullscreenLink");
				ai.popupImageUrl = obj.optString("PopupBannerImage");
				ai.popupLink = obj.optString("PopupLink");
				ai.showPg = obj.optBoolean("ShowPG");
				
				Log.i("ADINFO",ai.adId);
				ImageCallback fscb = new FullscreenImageCallback(this);
				ImageCallback pucb = new PopupImageCallback(this);
				// The entry must be cached before any image is delivered, since the callbacks find
				// the AdInfo through the cache.
				synchronized (AdManager.adCache) {
					if (!AdManager.isSameAd(AdManager.currentAd, ai))
						AdManager.adCache.put(key,ai);
				}
				Log.i("HOUSE AD img",ai.popupImageUrl);
				Log.i("HOUSE AD link",ai.popupLink);
				// optString yields an empty string for a missing key, which the isEmpty check
				// skips.
				if (!ai.fullscreenImageUrl.equalsIgnoreCase("null") && ai.fullscreenImageUrl!= null && !ai.fullscreenImageUrl.isEmpty()) {

					Bitmap bitmap = null;
					if ( AdManager.isSameAd(AdManager.currentAd, ai)) {

						// load bitmap from local storage
						bitmap = AdUtil.loadCachedBitmap(ai.fullscreenImageUrl, AdManager.appContext, AdPosition.FULL_SCREEN);
					}
					if (bitmap != null) {
						// A stored bitmap is delivered at once on this thread; a download delivers
						// later through ImageLoadTask.
						fscb.onBitmapLoaded(key, bitmap);
					} else {
						// load bitmap from remote location
						ai.fullscreenLoader = new ImageLoadTask(ai.fullscreenImageUrl,key, fscb, AdManager.appContext, AdPosition.FULL_SCREEN);
						ai.fullscreenLoader.execute();
					}
				}
				if (!ai.popupImageUrl.equalsIgnoreCase("null") && ai.popupImageUrl != null && !ai.popupImageUrl.isEmpty() ) {
					if ( AdManager.isSameAd(AdManager.currentAd, ai)) {
						Bitmap bitmap = AdUtil.loadCachedBitmap(ai.popupImageUrl, AdManager.appContext, AdPosition.RIGHT_CORNER);
						if (bitmap != null) {
							pucb.onBitmapLoaded(key, bitmap);
							return;
						}
					}
					ai.popupLoader = new ImageLoadTask(ai.popupImageUrl, key, pucb, AdManager.appContext, AdPosition.RIGHT_CORNER);
					ai.popupLoader.execute();
				}
			} catch (JSONException e) {
				// Malformed JSON is only logged, and nothing is cached.
				Log.d("GetAdUtil","JSON AdInfo Exception",e);
			}
		}

	}

}
