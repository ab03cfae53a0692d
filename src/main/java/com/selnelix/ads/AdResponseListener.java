package com.selnelix.ads;

public interface AdResponseListener {

	/**
	 * Called on the main thread with the body of a request; callSuccess false means no body.
	 */
	void onResponse(boolean callSuccess, String key, String json);

}
