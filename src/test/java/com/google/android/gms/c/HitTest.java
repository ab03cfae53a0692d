package com.google.android.gms.c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HitTest {

    @Test
    public void socialHitCopiesOnlyItsSetFieldsAndPrintsAsMap() {
        y from = new y();
        from.a("network");
        from.c("");
        y to = new y();
        to.b("share");
        to.c("page");
        from.a((com.google.android.gms.analytics.z) to);
        assertEquals("{action=share, network=network, target=page}", to.toString());
    }

    @Test
    public void timingHitCopiesOnlyItsSetFieldsAndPrintsAsMap() {
        z from = new z();
        from.b("load");
        from.c("songs");
        z to = new z();
        to.a("open");
        to.a(25L);
        from.a((com.google.android.gms.analytics.z) to);
        assertEquals("{category=load, label=songs, timeInMillis=25, variableName=open}", to.toString());
    }
}
