package com.selnelix.toddlerpiano;

/**
 * The analytics trackers MyApplication hands out.
 */
public enum TrackerType {
	APP_TRACKER
}
