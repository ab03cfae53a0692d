package com.selnelix.toddlerpiano.core;

/**
 * Set of constants for the entire app.
 *
 */
public class AppConstants {
	public static String fullVersionKey = "fullversion";
	
	
	/**
	 * 2000 ms, that is two seconds.
	 */
	public static  long delayMillis = 2000;

	public static String appName = "KidsPiano";
	public static String separator =",";
	
	/*
	* Messages shown to the user
	*/
	public static String msgSongDeleted = "Song deleted successfully";
	public static String msgDeleteFailed = "Unable to delete song";
	public static String recordingLabel = "Recording";
	public static String stopRecordingLabel = "Stop recording";
	public static String playingLabel = "Playing";
	public static String msgPlayFailed = "Unable to play song";
	/**
	 * Shown as a toast when saveSong gets no events.
	 */
	public static String msgNoSong="No Song available";
	public static String msgReadFailed="Failed to read song";
	public static String msgSaveSuccess="Song saved successfully";
	public static  String msgSaveFailed="Saving song failed";
	public static  String msgNoSdCard="Please mount SD card";
	

	
	/*
	* record the keys touched
	*/
	public static String key1 ="KEY1";
	/**
	 * SongPlayer matches KEY1 to KEY8 case-insensitively against recorded events to press buttons
	 * pianoKey1 to pianoKey8, so renaming one stops older recordings replaying that key.
	 */
	public static String key2 ="KEY2";
	public static String key3 ="KEY3";
	public static String key4 ="KEY4";
	public static String key5 ="KEY5";
	public static String key6 ="KEY6";
	public static String key7 ="KEY7";
	public static String key8 ="KEY8";
}
