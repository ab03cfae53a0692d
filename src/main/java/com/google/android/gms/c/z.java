package com.google.android.gms.c;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class z extends com.google.android.gms.analytics.z {
    public String a;
    public long b;
    public String c;
    public String d;


    // region variableName
    public String a() {
        return this.a;
    }

    public void a(String variableName) {
        this.a = variableName;
    }
    // endregion

    // region timeInMillis
    public long b() {
        return this.b;
    }

    public void a(long timeInMillis) {
        this.b = timeInMillis;
    }
    // endregion

    // region label
    public void c(String label) {
        this.d = label;
    }

    public String d() {
        return this.d;
    }
    // endregion

    // region category
    public void b(String category) {
        this.c = category;
    }

    public String c() {
        return this.c;
    }
    // endregion

    @Override
    public String toString() {
        Map<String, Object> map = new HashMap();
        map.put("variableName", this.a);
        map.put("timeInMillis", this.b);
        map.put("category", this.c);
        map.put("label", this.d);
        return a((Object) map);
    }

    @Override
    public void a(com.google.android.gms.analytics.z hit) {
        a((z) hit);
    }

    public void a(z publicTimingHit) {
        if (!TextUtils.isEmpty(this.a)) {
            publicTimingHit.a(this.a);
        }
        if (this.b != 0) {
            publicTimingHit.a(this.b);
        }
        if (!TextUtils.isEmpty(this.c)) {
            publicTimingHit.b(this.c);
        }
        if (!TextUtils.isEmpty(this.d)) {
            publicTimingHit.c(this.d);
        }
    }
}
