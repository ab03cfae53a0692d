/*
 * Parents screen whose two buttons each get a listener holding this activity; both open methods
 * start an ACTION_VIEW intent on a URI read from a string resource.
 */
package com.selnelix.toddlerpiano;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Parents screen: the sounds credits page and the contact address.
 */
public class ParentsControlActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both button ids must exist in R.layout.parents, or findViewById returns null and setting
		// the listener throws.
		setContentView(R.layout.parents);
		findViewById(R.id.btnCredits).setOnClickListener(new ParentsCreditsListener(this));
		findViewById(R.id.btnFeedback).setOnClickListener(new ParentsFeedbackListener(this));
	}

	public void openAnimalSoundsPage() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.credits_url))));
	}

	public void openContact() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.contact_mail))));
	}
}
