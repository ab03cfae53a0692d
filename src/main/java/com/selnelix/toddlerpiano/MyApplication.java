package com.selnelix.toddlerpiano;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;
import com.selnelix.toddlerpiano.storage.SettingsStore;

import java.util.HashMap;

/**
 * Application class: reads the saved settings at start and hands out one tracker per type.
 */
public class MyApplication extends Application {
	private final HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

	@Override
	public void onCreate() {
		super.onCreate();
		// Preferences holds the saved sound and music values before any screen reads them.
		new SettingsStore().loadSettings(this);
	}

	public synchronized Tracker getTracker(TrackerType trackerType) {
		if (!trackers.containsKey(trackerType)) {
			trackers.put(trackerType, new Tracker());
		}
		return trackers.get(trackerType);
	}
}
