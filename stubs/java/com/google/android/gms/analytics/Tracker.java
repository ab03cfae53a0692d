package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the analytics library's tracker, which no registry here serves: a sent hit goes
 * to the log under the tag "Analytics", with the screen name set last.
 */
public class Tracker {
    private String screenName;

    /**
     * Sets the screen name that the following hits carry.
     */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Sends one hit, as built by HitBuilders.
     */
    public void send(Map<String, String> hit) {
        Map<String, String> sent = new TreeMap<String, String>(hit);
        if (screenName != null) {
            sent.put("screen", screenName);
        }
        Log.i("Analytics", sent.toString());
    }
}
