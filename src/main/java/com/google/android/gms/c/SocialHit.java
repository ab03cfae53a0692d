/*
 * Social hit with three string fields that it prints as a map through the inherited format and
 * merges into another social hit. A merge copies only the fields that are non-empty on the source,
 * so a target keeps its own values wherever the source holds null or "".
 */
package com.google.android.gms.c;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class SocialHit extends com.google.android.gms.analytics.Hit {
    public String network;
    public String action;
    public String target;

    public String getNetwork() {
        return this.network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTarget() {
        return this.target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    @Override
    public String toString() {
        Map<String, String> map = new HashMap();
        map.put("network", this.network);
        map.put("action", this.action);
        map.put("target", this.target);
        return format(map);
    }

    @Override
    public void mergeTo(com.google.android.gms.analytics.Hit hit) {
        // The cast throws ClassCastException for any Hit that is not a SocialHit.
        mergeTo((SocialHit) hit);
    }

    public void mergeTo(SocialHit publicSocialHit) {
        // TextUtils.isEmpty is true for both null and "", so neither of them overwrites the
        // target; in HitTest an empty source target leaves "page" in place.
        if (!TextUtils.isEmpty(this.network)) {
            publicSocialHit.setNetwork(this.network);
        }
        if (!TextUtils.isEmpty(this.action)) {
            publicSocialHit.setAction(this.action);
        }
        if (!TextUtils.isEmpty(this.target)) {
            publicSocialHit.setTarget(this.target);
        }
    }
}
