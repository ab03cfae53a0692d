/*
 * Covers the starter screen and what its buttons lead to: the saved settings read at start, free
 * and full ways into the piano, buying through the StoreBilling test switch, the parent gate in
 * front of the market, and the settings and parents screens. Analytics hits are read back from log
 * lines under the "Analytics" tag. Preferences fields are static, so they outlive a single test;
 * tests that check them set a starting value first.
 */
package com.selnelix.toddlerpiano;

import static com.selnelix.toddlerpiano.App.click;
import static com.selnelix.toddlerpiano.App.hits;
import static com.selnelix.toddlerpiano.App.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.android.vending.billing.StoreBilling;
import com.selnelix.library.Gate;
import com.selnelix.toddlerpiano.core.AppConstants;
import com.selnelix.toddlerpiano.core.Preferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StarterActivityTest {

    /**
     * Turns sales off after each test, so that a sale allowed in one test cannot reach the next.
     */
    @After
    public void storeSellsNothing() {
        StoreBilling.setSellsForTest(false);
    }

    @Test
    public void startsFromLauncherIntentWithSavedSettings() {
        // The saved false under KIDSPIANO_RECORDING comes back as musicEnabled false, overwriting
        // the true set just before. soundEnabled comes back true.
        prefs().edit().putBoolean("KIDSPIANO_RECORDING", false).commit();
        Preferences.musicEnabled = true;
        // the application's start reads the saved settings back
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
        StarterActivity starter = App.starter();
        assertNotNull(starter.findViewById(R.id.btnPlay));
        assertFalse(Preferences.musicEnabled);
        assertTrue(Preferences.soundEnabled);
    }

    @Test
    public void playFreeOpensLimitedPianoWithSoundModeOff() {
        PianoActivity piano = App.openPiano(false, R.id.btnPlayFree);
        assertFalse(Preferences.soundEnabled);
        assertFalse(prefs().getBoolean("KIDSPIANO_FULLSCREEN", true));
        assertEquals(View.VISIBLE, piano.keyboardScroll.getVisibility());
        assertEquals(View.VISIBLE, piano.songsScroll.getVisibility());
        assertTrue(piano.findViewById(R.id.instrument2).isEnabled());
        assertFalse(piano.findViewById(R.id.instrument3).isEnabled());
        assertTrue(piano.findViewById(R.id.song2).isEnabled());
        assertFalse(piano.findViewById(R.id.song3).isEnabled());
        assertFalse(piano.findViewById(R.id.btn_record).isEnabled());
        assertFalse(piano.findViewById(R.id.btn_playback).isEnabled());
    }

    @Test
    public void playInFreeVersionStartsPurchaseAndChangesNothing() {
        Preferences.soundEnabled = false;
        StarterActivity starter = App.starter();
        assertNull(click(starter, R.id.btnPlay));
        assertFalse(Preferences.soundEnabled);
        assertFalse(prefs().contains("KIDSPIANO_FULLSCREEN"));
        assertFalse(starter.isFullVersion());
    }

    @Test
    public void playInFullVersionOpensPianoInSoundMode() {
        Preferences.soundEnabled = false;
        PianoActivity piano = App.openPiano(true, R.id.btnPlay);
        assertTrue(prefs().getBoolean("KIDSPIANO_FULLSCREEN", false));
        assertEquals(View.VISIBLE, piano.selectSoundButton.getVisibility());
        assertEquals(View.GONE, piano.keyboardScroll.getVisibility());
    }

    @Test
    public void fullVersionButtonSendsEventAndIsRefusedByTheStore() {
        StarterActivity starter = App.starter();
        assertNull(click(starter, R.id.btnFullVersion));
        assertTrue(hits().contains("{action=Click, category=Button, label=Full version, type=event}"));
        assertFalse(prefs().contains(AppConstants.fullVersionKey));
    }

    @Test
    public void boughtFullVersionIsStoredAndOpensFullPiano() {
        StoreBilling.setSellsForTest(true);
        StarterActivity starter = App.starter();
        Intent opened = click(starter, R.id.btnFullVersion);
        assertTrue(starter.isFullVersion());
        PianoActivity piano = App.piano(opened);
        assertTrue(piano.findViewById(R.id.btn_record).isEnabled());
        assertTrue(piano.findViewById(R.id.instrument10).isEnabled());
    }

    @Test
    public void moreAppsOpensMarketOnlyBehindTheGate() {
        StarterActivity starter = App.starter();
        assertNull(click(starter, R.id.btnMoreApps));
        Gate.showing().findViewById(com.selnelix.library.IdResources.btn_close).performClick();
        assertNull(Gate.showing());

        click(starter, R.id.btnMoreApps);
        Gate.pass();
        Intent market = org.robolectric.Shadows.shadowOf(starter).getNextStartedActivity();
        assertEquals("market://search?q=pub:Sample+Studio", market.getDataString());
        assertTrue(hits().contains("{action=Click, category=Button, label=More apps, type=event, value=1}"));
        assertNull(Gate.showing());
    }

    @Test
    public void settingsSwitchesShowAndSavePreferences() {
        Preferences.soundEnabled = false;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                click(App.starter(), R.id.btnSettings)).setup().get();
        CompoundButton sound = settings.findViewById(R.id.switchSound);
        CompoundButton music = settings.findViewById(R.id.switchMusic);
        assertFalse(sound.isChecked());
        assertTrue(music.isChecked());
        music.setChecked(false);
        assertFalse(prefs().getBoolean("KIDSPIANO_RECORDING", true));
        PianoActivity piano = App.piano(new Intent(settings, PianoActivity.class));
        assertEquals(View.GONE, piano.findViewById(R.id.btn_record).getVisibility());
        assertEquals(View.GONE, piano.findViewById(R.id.btn_playback).getVisibility());
    }

    @Test
    public void parentsScreenOpensCreditsAndContactAfterTheirEvents() {
        ParentsControlActivity parents = Robolectric.buildActivity(ParentsControlActivity.class,
                click(App.starter(), R.id.btnParents)).setup().get();
        Intent credits = click(parents, R.id.btnCredits);
        assertEquals(Intent.ACTION_VIEW, credits.getAction());
        assertEquals(parents.getString(R.string.credits_url), credits.getDataString());
        assertEquals("mailto:support@example.com", click(parents, R.id.btnFeedback).getDataString());
        assertEquals("[{action=Click credits, category=Button, label=Parents credits, type=event}, "
                + "{action=Click feedback, category=Button, label=Parents feedback, type=event}]",
                hits().toString());
    }

    @Test
    public void pianoScreenViewGoesToTheAppTracker() {
        App.openPiano(false, R.id.btnPlayFree);
        assertEquals("[{screen=Piano, type=screenview}]", hits().toString());
    }
}
