package com.google.android.gms.c;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class y extends com.google.android.gms.analytics.z {
    public String a;
    public String b;
    public String c;

    public String a() {
        return this.a;
    }

    public void a(String network) {
        this.a = network;
    }

    public String b() {
        return this.b;
    }

    public void b(String action) {
        this.b = action;
    }

    public String c() {
        return this.c;
    }

    public void c(String target) {
        this.c = target;
    }

    @Override
    public String toString() {
        Map<String, String> map = new HashMap();
        map.put("network", this.a);
        map.put("action", this.b);
        map.put("target", this.c);
        return a((Object) map);
    }

    @Override
    public void a(com.google.android.gms.analytics.z hit) {
        a((y) hit);
    }

    public void a(y publicSocialHit) {
        if (!TextUtils.isEmpty(this.a)) {
            publicSocialHit.a(this.a);
        }
        if (!TextUtils.isEmpty(this.b)) {
            publicSocialHit.b(this.b);
        }
        if (!TextUtils.isEmpty(this.c)) {
            publicSocialHit.c(this.c);
        }
    }
}
