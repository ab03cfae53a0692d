package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics library's event hit builder, which no registry here serves.
 */
public class k {
    private final Map<String, String> hit = new HashMap<String, String>();

    public k() {
        hit.put("type", "event");
    }

    public k a(String category) {
        hit.put("category", category);
        return this;
    }

    public k b(String action) {
        hit.put("action", action);
        return this;
    }

    public k c(String label) {
        hit.put("label", label);
        return this;
    }

    public k a(long value) {
        hit.put("value", Long.toString(value));
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<String, String>(hit);
    }
}
