/*
 * Holds process-wide ad state shared by the response handler, image callbacks and views: AdInfo
 * entries keyed by package name, the app context, and the entry cached before the latest request.
 * requestAd records that entry and sends the query to AdHttpClient with an AdResponseHandler,
 * which later fills the cache. The readiness checks tell a view whether an ad has a usable link
 * and bitmap, and isSameAd decides whether stored images can be reused.
 */
package com.selnelix.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

public class AdManager {

	static HashMap<String,AdInfo> adCache = new HashMap<String,AdInfo>();
	static Context appContext;
	static AdInfo currentAd;

	public static AdInfo getAd(String key) {
		return adCache.get(key);
	}

	public static void requestAd(String packageName, int width, int height, String purchaseInfo, Context context) {

		appContext = context;

		Locale loc = Locale.getDefault();

		UrlParams params = new UrlParams();
		params.addParam("requestingAppId", packageName);
		params.addParam("country", loc.getCountry());
		params.addParam("language", loc.getLanguage());
		params.addParam("screenOrientation", "Landscape");
		params.addParam("screenWidth", width);
		params.addParam("screenHeight", height);
		params.addParam("os", "Android");
		params.addParam("osversion", Build.VERSION.SDK_INT);
		params.addParam("sdkVersion", 1);
		params.addParam("purchaseInfo", purchaseInfo);

		AdInfo ad = adCache.get(packageName);
		// currentAd is the entry cached before this request, or null on the first one; the
		// response handler compares the new ad against it.
		currentAd = ad;

		AdHttpClient.request("https://adserver.example/ad", params, packageName, new AdResponseHandler());


	}

	public static boolean isPopupReady(AdInfo ad) {
		// An empty link, or one equal to the text null in any case, counts as missing; the bitmap
		// must also be loaded.
		return ad != null && ad.popupLink != null && !ad.popupLink.isEmpty() && !ad.popupLink.equalsIgnoreCase("null") && ad.popupBitmap != null;
	}

	public static boolean isFullscreenReady(AdInfo ad) {
		return ad != null && ad.fullscreenLink != null && !ad.fullscreenLink.isEmpty() && !ad.fullscreenLink.equalsIgnoreCase("null") &&ad.fullscreenBitmap != null;
	}


		 static Bitmap roundCorners(Bitmap bitmap)

		{
			Bitmap output;

			output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());

			Canvas canvas = new Canvas(output);

			final Paint paint = new Paint();

			paint.setAntiAlias(true);

			paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

			final RectF rectF = new RectF( 0,  0,  bitmap.getWidth(), bitmap.getHeight());

			// Radius in pixels on both axes; the clamped shader paints the source only inside the
			// rounded rectangle, so the corners are left undrawn.
			final float roundPx = 10;

			canvas.drawRoundRect(rectF, roundPx /* rx */, roundPx /* ry */, paint);

			return output;
		}

	/**
	 * Compares only the two image URLs and two links, null-safely; a null argument gives false.
	 */
	static boolean isSameAd(AdInfo ad1, AdInfo ad2) {
		return (ad1 != null && ad2 != null &&
				TextUtils.equals(ad1.fullscreenImageUrl, ad2.fullscreenImageUrl) &&
				TextUtils.equals(ad1.fullscreenLink, ad2.fullscreenLink) &&
				TextUtils.equals(ad1.popupImageUrl, ad2.popupImageUrl) &&
				TextUtils.equals(ad1.popupLink, ad2.popupLink));
	}

}
