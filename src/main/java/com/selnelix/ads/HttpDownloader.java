/*
 * Blocking GET helper that reads a whole response body into memory; AdHttpClient calls it from its
 * own worker thread.
 */
package com.selnelix.ads;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpDownloader {

	/**
	 * Returns the body of a GET on url, or null when the request fails or is not answered 200.
	 */
	public static byte[] download(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			// Connecting and reading each time out after 10 000 ms, so a silent host ends in the
			// catch with null instead of hanging the worker.
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			// Any code but 200, other 2xx codes included, is reported as null, just like a
			// failure.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			in.close();
			return out.toByteArray();
		} catch (Exception e) {
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

}
