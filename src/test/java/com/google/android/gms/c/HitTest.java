/*
 * Checks how both hit types merge and print, calling mergeTo through the Hit-typed overload.
 * Robolectric supplies TextUtils, which mergeTo uses.
 */
package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HitTest {

    @Test
    public void socialHitCopiesOnlyItsSetFieldsAndPrintsAsMap() {
        SocialHit from = new SocialHit();
        from.setNetwork("network");
        from.setTarget("");
        SocialHit to = new SocialHit();
        to.setAction("share");
        to.setTarget("page");
        // The cast selects mergeTo(Hit): network is copied, the empty source target leaves "page",
        // and the null source action keeps "share".
        from.mergeTo((com.google.android.gms.analytics.Hit) to);
        assertEquals("{action=share, network=network, target=page}", to.toString());
    }

    @Test
    public void timingHitCopiesOnlyItsSetFieldsAndPrintsAsMap() {
        TimingHit from = new TimingHit();
        from.setCategory("load");
        from.setLabel("songs");
        TimingHit to = new TimingHit();
        to.setVariableName("open");
        to.setTimeInMillis(25L);
        // Only category and label are set on the source, so its zero time and null name leave 25
        // and "open" on the target.
        from.mergeTo((com.google.android.gms.analytics.Hit) to);
        assertEquals("{category=load, label=songs, timeInMillis=25, variableName=open}", to.toString());
    }
}
