/*
 * Small bottom-right ad view that shows either the server popup ad cached for this app or a random
 * store link to another listed app. create builds it, attaches it hidden to the parent and starts
 * the show: the background is picked first, then ShowAdRunnable reveals the view with the slide-up
 * animation after 300 ms. A tap goes through AdClickListener to a parent gate, and onSuccess opens
 * the link chosen when the background was set.
 */
package com.selnelix.ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selnelix.library.AnimResources;
import com.selnelix.library.DigitChoiceListener;
import com.selnelix.library.DimenResources;
import com.selnelix.library.DrawableResources;
import com.selnelix.library.IdResources;
import com.selnelix.library.LayoutIds;

import java.util.ArrayList;
import java.util.Random;

public class RightCornerAdView extends RelativeLayout implements DigitChoiceListener {

	Context context;
	private AdInfo adInfo;
	private ArrayList<AdLink> links;
	private Uri linkUri;
	/**
	 * Shared by all instances and created on the first create call, so it posts to that thread's
	 * looper.
	 */
	private static Handler handler = null;
	private ImageView imageView;
	private Random random = null;

	public static RightCornerAdView create(Context c, ViewGroup parent) {
		RightCornerAdView view = new RightCornerAdView(c);
		// Returns null when there is neither a fallback link nor a ready popup ad, and nothing is
		// added to the parent.
		if (!view.hasLinks() && !view.hasPopupAd()) {
			return null;
		}
		if (handler == null)
			handler = new Handler();

		Resources r = c.getResources();
		int width = (int)r.getDimension(DimenResources.right_corner_ad_width);
		int height = (int)r.getDimension(DimenResources.right_corner_ad_height);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.rightMargin = 10;
		// Added as GONE so it stays hidden until ShowAdRunnable makes it visible.
		view.setVisibility(RelativeLayout.GONE);
		view.setLayoutParams(params);
		parent.addView(view);

		view.startShow();
		return view;
	}

	private RightCornerAdView(Context context) {
		super(context);
		this.context = context;
		// Links and ad info are loaded here because create checks hasLinks and hasPopupAd right
		// after construction.
		populateLinks(context.getPackageName());


		loadAdInfo(context.getPackageName());
		setUpViews(context);

	}

	Animation slideAnimation;

	private void setUpViews(Context c) {

		LayoutInflater inflater = LayoutInflater.from(c);

		inflater.inflate(LayoutIds.popup_small_button, this, true);

		imageView = (ImageView) findViewById(IdResources.iv_main);

		random = new Random();


		// Must be loaded before startShow, which passes it on through ShowAdRunnable.
		slideAnimation = AnimationUtils.loadAnimation(c, AnimResources.old_slide_up);

		setAnimation(slideAnimation);

		setOnClickListener(new AdClickListener(this, this));

	}

	private void loadAdInfo(String pkg) {
		adInfo = AdManager.getAd(pkg);
	}

	private void addLink(String currentPkg, String pkg, int imageResId) {
		// add only entry not related to the current package
		if (!currentPkg.equals(pkg)) {
			// The store URL names the current package as the referrer source, URL-encoded inside
			// the referrer value.
			links.add(new AdLink(Uri.parse("https://play.google.com/store/apps/details?id="+pkg+"&referrer=utm_source%3D"+ currentPkg + "%26utm_medium%3DrightCornerAd"), imageResId));
		}
	}

	private void populateLinks(String currentPkg) {

		// put the link list
		links = new ArrayList<AdLink>();
		// Eight distinct packages, so at most one is skipped and at least seven links remain.
		addLink(currentPkg, "com.example.toddlerpiano", DrawableResources.ad_kids_piano);
		addLink(currentPkg, "com.example.puzzlefarmanimals", DrawableResources.ad_farm_puzzle);
		addLink(currentPkg, "com.example.toddleranimalsounds", DrawableResources.ad_animal_sounds);
		addLink(currentPkg, "com.example.kidsmusicinstruments", DrawableResources.ad_music_instruments);
		addLink(currentPkg, "com.example.peekabooanimal", DrawableResources.ad_peekaboo_animals);
		addLink(currentPkg, "com.example.photoalbum", DrawableResources.ad_photo_album);
		addLink(currentPkg, "com.example.puzzleconstruction", DrawableResources.ad_puzzle_construction);
		addLink(currentPkg, "com.example.puzzlekitchen", DrawableResources.ad_puzzle_kitchen);

	}

	private void loadBackground() {

		if (hasPopupAd()) {
			Log.i("had","loadimg");
			linkUri = Uri.parse(adInfo.popupLink);
			// setBackground exists only from API 16, so older versions use setBackgroundDrawable.
			if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN){
				imageView.setBackgroundDrawable(new BitmapDrawable(getResources(),adInfo.popupBitmap));
			}else{
				imageView.setBackground(new BitmapDrawable(getResources(),adInfo.popupBitmap));
			}

		}
		else if (links.size() > 0) {

			// nextInt(size) gives an index from 0 to size minus 1; with eight links, 0 to 7.
			AdLink link = links.get(random.nextInt(links.size()));

			linkUri = link.getUri();
			imageView.setBackgroundResource( link.getImageResId() );
		}

	}

	@Override
	public void onSuccess(int digit) {

		// The ad id, and with it the tracking call, goes along whenever an AdInfo is cached for
		// this app, even if a fallback link was the one shown.
		if (adInfo != null) {
			AdUtil.openAdUrl(context, adInfo.adId, linkUri);
		} else {
			AdUtil.openAdUrl(context, null, linkUri);
		}
	}
	@Override
	public void onCancelled(int digit) {
		//do nothing
	}

	public boolean hasLinks() {
		return links.size() > 0;
	}

	public boolean hasPopupAd() {
		return AdManager.isPopupReady(adInfo);
	}

	public void startShow() {
		loadBackground();

        handler.postDelayed(new ShowAdRunnable(this, this), 300);

	}



	/**
	 * Stops any attached animation before hiding the view.
	 */
	public void hide() {
		clearAnimation();
		setVisibility(GONE);
	}

}
