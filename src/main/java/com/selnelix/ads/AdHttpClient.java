package com.selnelix.ads;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;

public class AdHttpClient {

	/**
	 * GETs url?params off the main thread and reports the answer to the listener on the main
	 * thread. A null listener makes a call whose answer is not read, as for tracking.
	 */
	public static void request(final String url, final UrlParams params, final String key, final AdResponseListener listener) {
		final Handler mainHandler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final byte[] body = HttpDownloader.download(url + "?" + params.toQueryString());
				if (listener != null) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.onResponse(body != null, key,
									body == null ? null : new String(body, StandardCharsets.UTF_8));
						}
					});
				}
			}
		}).start();
	}

}
