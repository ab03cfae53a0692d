/*
 * Robolectric tests of the house ads: the built-in corner ad and its gated link, an ad from a
 * local stub server over TLS reused from the cache, a failed banner download, a repeated answer
 * for the cached ad, an ad with a "null" link, and a failed request. Background work is awaited by
 * idling the main looper, so posted callbacks run on the test thread.
 */
package com.selnelix.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.selnelix.library.Gate;
import com.selnelix.library.IdResources;
import com.selnelix.toddlerpiano.App;
import com.selnelix.toddlerpiano.PianoActivity;
import com.selnelix.toddlerpiano.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String PACKAGE = "com.selnelix.toddlerpiano";

    @Before
    public void noAdYet() {
        // AdManager's cache and current ad are static, so without this reset one test's ad would
        // carry into the next.
        AdManager.adCache.clear();
        AdManager.currentAd = null;
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds of 20 ms make the 20 s limit; each round drains the main looper, so
        // callbacks posted there, such as AdHttpClient's answer, run here.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static RightCornerAdView cornerAd(PianoActivity piano) {
        ViewGroup root = piano.findViewById(R.id.layout);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof RightCornerAdView) {
                return (RightCornerAdView) root.getChildAt(i);
            }
        }
        return null;
    }

    /** Taps the corner ad, passes the gate and returns the link that opened. */
    private static Uri openThroughGate(PianoActivity piano) {
        cornerAd(piano).performClick();
        Gate.pass();
        // Robolectric's getNextStartedActivity returns and removes the oldest intent the activity
        // started, or null when there is none.
        Intent opened = shadowOf(piano).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getData();
    }

    @Test
    public void cornerAdSlidesUpWithBuiltInLinkAndOpensItBehindTheGate() {
        PianoActivity piano = App.openPiano(false, R.id.btnPlayFree);
        RightCornerAdView ad = cornerAd(piano);
        // Advances the main looper by 300 ms so the corner ad's delayed work has run before its
        // state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertTrue(ad.slideAnimation instanceof TranslateAnimation);
        int[] rules = ((RelativeLayout.LayoutParams) ad.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertNotNull(ad.findViewById(IdResources.iv_main).getBackground());

        cornerAd(piano).performClick();
        Gate.showing().findViewById(IdResources.btn_close).performClick();
        // Closing the gate without the code must start nothing.
        assertNull(shadowOf(piano).getNextStartedActivity());
        Uri link = openThroughGate(piano);
        assertEquals("play.google.com", link.getHost());
        // The built-in link points at the store, for an app other than this one.
        assertNotEquals(PACKAGE, link.getQueryParameter("id"));
    }

    @Test
    public void serverAdIsCachedAndShownOnTheNextPianoWithItsTrackingCall() throws Exception {
        // Runs the stub server as a single-file Java program with the test JVM's own java binary;
        // stderr is merged so all of its lines reach the reader.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/adserver/AdServer.java").redirectErrorStream(true).start();
        // Synchronized because the reader thread appends while the test thread reads it inside
        // await.
        final List<String> served = Collections.synchronizedList(new ArrayList<String>());
        Thread reader = new Thread(() -> new BufferedReader(new InputStreamReader(server.getInputStream()))
                .lines().forEach(served::add));
        reader.start();
        try {
            await(() -> served.contains("listening on 127.0.0.1:443"));
            // Trusts only the certificates in the server's key store file and makes that factory
            // the default for every HttpsURLConnection, which is what HttpDownloader gets for an
            // https URL.
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(KeyStore.getInstance(new File(System.getProperty("java.io.tmpdir"), "adserver.p12"),
                    "adserver".toCharArray()));
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
            App.openPiano(false, R.id.btnPlayFree);
            // getAd is called on every round rather than once, so an ad stored after the first
            // check is still seen.
            await(() -> AdManager.getAd(PACKAGE) != null && AdManager.getAd(PACKAGE).popupBitmap != null
                    && AdManager.getAd(PACKAGE).fullscreenBitmap != null);
            AdInfo ad = AdManager.getAd(PACKAGE);
            Bitmap popup = ad.popupBitmap;
            assertEquals("https://play.google.com/store/apps/details?id=com.example.toddlerpiano", ad.popupLink);
            Context context = RuntimeEnvironment.getApplication();
            assertTrue(new File(context.getFilesDir(), "smallbmp.png").exists());

            // A second piano built straight from an intent must show the very Bitmap object of the
            // cached ad, not a reloaded copy.
            PianoActivity next = App.piano(new Intent(context, PianoActivity.class));
            BitmapDrawable shown = (BitmapDrawable) cornerAd(next).findViewById(IdResources.iv_main).getBackground();
            assertSame(popup, shown.getBitmap());
            assertEquals(Uri.parse(ad.popupLink), openThroughGate(next));
            // Opening the link must also cause the tracking request, which shows up in the
            // server's output as a GET carrying the ad id.
            await(() -> served.contains("GET /ad?id=" + ad.adId));
        } finally {
            // destroy stops the server and waitFor blocks until it has exited, even after a failed
            // assertion.
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void unreachableBannerEndsItsDownloadAndLeavesTheAdWithoutIt() throws Exception {
        AdInfo ad = new AdInfo();
        AdManager.adCache.put(PACKAGE, ad);
        // The callback gets null and the host cannot be reached, so the download must fail.
        ImageLoadTask task = new ImageLoadTask("https://adserver.example/img/0_fullscreen.png", PACKAGE,
                new FullscreenImageCallback(null), RuntimeEnvironment.getApplication(), AdPosition.FULL_SCREEN);
        task.execute();
        // Waiting for FINISHED shows that a failed download still ends the task.
        await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        assertNull(ad.fullscreenBitmap);
    }

    @Test
    public void answerForTheSameAdKeepsTheCachedOneAndItsSavedImage() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager.appContext = context;
        AdInfo cached = new AdInfo();
        cached.adId = "2";
        cached.popupImageUrl = "https://adserver.example/img/1_popup.png";
        cached.popupLink = "https://play.google.com/store/apps/details?id=com.example.puzzlefarmanimals";
        // The string "null", not a Java null, marks a slot with no image or link, as in the JSON
        // answer below.
        cached.fullscreenImageUrl = "null";
        cached.fullscreenLink = "null";
        AdManager.adCache.put(PACKAGE, cached);
        AdManager.currentAd = cached;
        // The saved popup image is 16 pixels wide, so the width check below shows that the cached
        // ad's bitmap came from this saved file.
        ImageCache.getInstance().saveBitmap(Bitmap.createBitmap(16, 10, Bitmap.Config.ARGB_8888),
                "popup", context, AdPosition.RIGHT_CORNER);

        new AdResponseHandler().onResponse(true, PACKAGE, "{\"AdId\":\"2\",\"PopupBannerImage\":\""
                + cached.popupImageUrl + "\",\"PopupLink\":\"" + cached.popupLink
                + "\",\"FullscreenBannerImage\":\"null\",\"FullscreenLink\":\"null\"}");
        // The cached instance is kept rather than replaced, and only the popup is ready because
        // the full-screen fields are "null".
        assertSame(cached, AdManager.getAd(PACKAGE));
        assertEquals(16, cached.popupBitmap.getWidth());
        assertTrue(AdManager.isPopupReady(cached));
        assertFalse(AdManager.isFullscreenReady(cached));
    }

    @Test
    public void adWithNullLinkIsNotShownAndBuiltInLinkIsUsed() {
        AdInfo ad = new AdInfo();
        ad.adId = "3";
        // A popup bitmap is present but the link is "null", so the ad must be passed over for the
        // built-in one.
        ad.popupLink = "null";
        ad.popupBitmap = Bitmap.createBitmap(16, 10, Bitmap.Config.ARGB_8888);
        AdManager.adCache.put(PACKAGE, ad);
        PianoActivity piano = App.openPiano(false, R.id.btnPlayFree);
        // The built-in link is recognised by its referrer query parameter.
        assertNotNull(openThroughGate(piano).getQueryParameter("referrer"));
    }

    @Test
    public void failedRequestReportsNoBodyOnTheMainThread() throws Exception {
        final List<String> answers = new ArrayList<String>();
        // With an empty UrlParams and a host that cannot be reached, the download returns null.
        AdHttpClient.request("https://adserver.example/ad", new UrlParams(), "key", new AdResponseListener() {
            @Override
            public void onResponse(boolean callSuccess, String key, String json) {
                answers.add(callSuccess + " " + key + " " + json + " " + (Looper.myLooper() == Looper.getMainLooper()));
            }
        });
        await(() -> !answers.isEmpty());
        // The four parts are: false for no body, the key passed through, a null body, and true for
        // delivery on the main looper.
        assertEquals("[false key null true]", answers.toString());
        // A failed answer must store no ad for the package.
        new AdResponseHandler().onResponse(false, PACKAGE, null);
        assertNull(AdManager.getAd(PACKAGE));
    }
}
