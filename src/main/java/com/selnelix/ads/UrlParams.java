/*
 * Collects query parameters as key=value strings and joins them with & in insertion order, with no
 * leading question mark.
 */
package com.selnelix.ads;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class UrlParams {

	private ArrayList<String> params = new ArrayList<String>();

	public String toQueryString() {
		StringBuilder sb = new StringBuilder();

		int i = 0;
		for (String p : params) {
			if (i > 0) sb.append("&");
			sb.append(p);
			i++;
		}

		return sb.toString();
	}

	public void addParam(String key, int value) {
		addParam(key, String.valueOf(value));
	}

	public void addParam(String key, String value) {
		try {
			// Only the value is URL-encoded as UTF-8, so "a b" becomes a+b; a null value throws
			// NullPointerException, which is not caught.
			params.add(String.format("%s=%s", key, URLEncoder.encode(value, "UTF-8")));
		} catch (UnsupportedEncodingException e) {
			// should not really happen
		}
	}

}
