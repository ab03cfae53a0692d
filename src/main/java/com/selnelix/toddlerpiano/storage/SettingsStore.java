/*
 * Saves and restores two global flags on the Preferences class through the app's default
 * SharedPreferences. Loading overwrites both flags and falls back to true when a key has never
 * been saved.
 */
package com.selnelix.toddlerpiano.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.selnelix.toddlerpiano.core.Preferences;

public class SettingsStore {

    public void saveSettings(Context context) {
        // Save application settings to disk
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Each key string must match its counterpart in loadSettings, or the saved value is never
        // read back.
        editor.putBoolean("KIDSPIANO_FULLSCREEN", Preferences.soundEnabled);
        editor.putBoolean("KIDSPIANO_RECORDING", Preferences.musicEnabled);

        // commit writes synchronously before returning.
        editor.commit();
    }

    public void loadSettings(Context context) {
        // Load application settings from disk
        Preferences.soundEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("KIDSPIANO_FULLSCREEN", true);
        Preferences.musicEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("KIDSPIANO_RECORDING", true);

    }
}
