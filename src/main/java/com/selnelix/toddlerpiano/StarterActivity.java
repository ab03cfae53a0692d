/*
 * Launcher screen that hands this activity to one listener object per button, and the listeners
 * call back into its public methods. The full-version flag lives in the default shared preferences
 * under AppConstants.fullVersionKey, the key AdHelper also reads before requesting ads. A bought
 * purchase sets the flag and opens the piano, and openMoreApps shows a ParentGate with a
 * MoreAppsListener.
 */
package com.selnelix.toddlerpiano;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.android.vending.billing.StoreBilling;
import com.selnelix.library.ParentGate;
import com.selnelix.toddlerpiano.core.AppConstants;

/**
 * Launcher screen: play (full version, sound mode), play free, buy the full version, more apps,
 * settings and the parents screen.
 */
public class StarterActivity extends Activity implements StoreBilling.PurchaseListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.starter);
		findViewById(R.id.btnPlay).setOnClickListener(new StarterPlayListener(this));
		findViewById(R.id.btnPlayFree).setOnClickListener(new StarterPlayFreeListener(this));
		findViewById(R.id.btnFullVersion).setOnClickListener(new FullVersionListener(this));
		findViewById(R.id.btnMoreApps).setOnClickListener(new StarterMoreAppsListener(this));
	}

	/**
	 * Uses the application context's default preferences, the same file AdHelper reads.
	 */
	private SharedPreferences preferences() {
		return PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
	}

	public boolean isFullVersion() {
		return preferences().getBoolean(AppConstants.fullVersionKey, false);
	}

	public void startPurchase() {
		// The preference key also serves as the product id given to the store.
		StoreBilling.purchase(AppConstants.fullVersionKey, this);
	}

	/**
	 * Only a bought full version is stored, and the piano then opens with all controls.
	 */
	@Override
	public void onPurchaseFinished(String sku, boolean bought) {
		if (bought) {
			// commit writes synchronously, so the flag is stored before the piano opens.
			preferences().edit().putBoolean(AppConstants.fullVersionKey, true).commit();
			openPiano();
		}
	}

	public void openPiano() {
		startActivity(new Intent(this, PianoActivity.class));
	}

	public void openMoreApps() {
		// Category 0 is the value that comes back in onSuccess or onCancelled.
		new ParentGate(this, new MoreAppsListener(this)).display(0, true);
	}

	public void openSettings(View v) {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	public void openParentsControl(View v) {
		startActivity(new Intent(this, ParentsControlActivity.class));
	}
}
