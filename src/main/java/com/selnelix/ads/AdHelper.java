package com.selnelix.ads;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.selnelix.toddlerpiano.core.AppConstants;

/**
 * House ads on one screen: asks the ad server for the app's next ad and shows the corner ad, from
 * an ad an earlier answer left in AdManager's cache, or else from a built-in link.
 */
public class AdHelper {

	private AdHelper() {
	}

	public static AdHelper create(Activity activity, RelativeLayout layout) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		boolean fullVersion = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext())
				.getBoolean(AppConstants.fullVersionKey, false);
		AdManager.requestAd(activity.getPackageName(), metrics.widthPixels, metrics.heightPixels,
				String.valueOf(fullVersion), activity.getApplicationContext());
		RightCornerAdView.create(activity, layout);
		return new AdHelper();
	}

}
