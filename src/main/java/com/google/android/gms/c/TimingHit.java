/*
 * Timing hit holding a variable name, a time in milliseconds, a category and a label. It prints
 * them as a map through the inherited format and merges them field by field into another timing
 * hit. Strings are copied only when non-empty and the time only when non-zero, so unset source
 * fields leave the target's values alone.
 */
package com.google.android.gms.c;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class TimingHit extends com.google.android.gms.analytics.Hit {
    public String variableName;
    public long timeInMillis;
    public String category;
    public String label;


    // region variableName
    public String getVariableName() {
        return this.variableName;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }
    // endregion

    // region timeInMillis
    public long getTimeInMillis() {
        return this.timeInMillis;
    }

    public void setTimeInMillis(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }
    // endregion

    // region label
    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
    // endregion

    // region category
    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return this.category;
    }
    // endregion

    @Override
    public String toString() {
        // Object values let the long time go in as a boxed Long, which prints as its digits, e.g.
        // timeInMillis=25.
        Map<String, Object> map = new HashMap();
        map.put("variableName", this.variableName);
        map.put("timeInMillis", this.timeInMillis);
        map.put("category", this.category);
        map.put("label", this.label);
        return format(map);
    }

    @Override
    public void mergeTo(com.google.android.gms.analytics.Hit hit) {
        mergeTo((TimingHit) hit);
    }

    public void mergeTo(TimingHit publicTimingHit) {
        if (!TextUtils.isEmpty(this.variableName)) {
            publicTimingHit.setVariableName(this.variableName);
        }
        // Zero counts as unset, so a source time of 0 never overwrites the target's time: a target
        // at 25 stays at 25.
        if (this.timeInMillis != 0) {
            publicTimingHit.setTimeInMillis(this.timeInMillis);
        }
        if (!TextUtils.isEmpty(this.category)) {
            publicTimingHit.setCategory(this.category);
        }
        if (!TextUtils.isEmpty(this.label)) {
            publicTimingHit.setLabel(this.label);
        }
    }
}
