/*
 * Immutable pair of a store link and the drawable resource shown for it in the corner ad.
 */
package com.selnelix.ads;

import android.net.Uri;

public class AdLink {

	private Uri uri;
	private int imageResId;
	
	public AdLink(Uri uri, int imageResId) {
		this.uri = uri;
		this.imageResId = imageResId;
	}
	
	public Uri getUri() {
		return this.uri;
	}

	public int getImageResId() {
		return this.imageResId;
	}

}
