package com.google.android.gms.analytics;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the analytics library's hit base class, which no registry here serves: only what
 * com.google.android.gms.c.SocialHit and TimingHit call.
 */
public abstract class Hit {

    /**
     * Copies this hit's set fields into another hit of the same kind.
     */
    public abstract void mergeTo(Hit hit);

    /**
     * Prints a hit's fields as a map in key order, leaving out those that are not set.
     */
    public static String format(Object fields) {
        if (!(fields instanceof Map)) {
            return String.valueOf(fields);
        }
        Map<Object, Object> set = new TreeMap<Object, Object>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) fields).entrySet()) {
            if (entry.getValue() != null) {
                set.put(entry.getKey(), entry.getValue());
            }
        }
        return set.toString();
    }
}
