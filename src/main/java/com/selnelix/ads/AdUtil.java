/*
 * Helpers that map image URLs to cache keys, read stored ad images, and open ad links with a
 * tracking call.
 */
package com.selnelix.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

public class AdUtil {

	public static int hashString(String string) {
		int h = 0;
		int a = 63689;
		int b = 378551;

		for (int i = 0; i < string.length(); i++) {
			// Multiplier a changes after every character and both products wrap on int overflow; a
			// one-character string returns its char code, so "a" gives 97.
			h = a * h + string.charAt(i);
			a = a * b;
		}
		Log.i("HASH VALUE : ",h+"");
		// Masking clears the sign bit, so the result lies between 0 and Integer.MAX_VALUE.
		return h & Integer.MAX_VALUE;
	}

	public static Bitmap loadCachedBitmap(String url, Context context, AdPosition position) {
		Bitmap bmp = null;

		// A null or blank URL returns null without touching the cache.
		if (url != null && url.trim().length() != 0) {
			String key = "" + AdUtil.hashString(url.trim().toLowerCase());
			bmp = ImageCache.getInstance().loadBitmap(key, context, position);
		}

		return bmp;
	}

	public static void openAdUrl(Context context, String adId, Uri uri) {

		// The tracking request is sent only when there is an ad id; the link opens in either case.
		if (adId != null) {
			// call the house ad passing the id parameters
			UrlParams params = new UrlParams();
			params.addParam("id", adId);

			AdHttpClient.request("https://tracking.example/ad", params, null, null);
		}

		// open the URI specified
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(uri);
		context.startActivity(intent);
	}

}
