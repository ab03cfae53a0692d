/*
 * Song persistence over FileStorage: loadSong reads a saved file's raw lines by id, and saveSong
 * writes a non-empty event list to a new file named from the current time, showing a toast and
 * returning false when the list is null or empty.
 */
package com.selnelix.toddlerpiano.core;

import android.content.Context;
import android.widget.Toast;

import com.selnelix.toddlerpiano.storage.FileStorage;

import java.util.Calendar;
import java.util.List;

/**
 * Wrapper for saving/loading songs.
 *
 */
public class SongStorage {
	public List loadSong(final int id, Context c) {
		FileStorage p=new FileStorage(c);
		return p.readRawLines(id);
	}

	public boolean saveSong(List events, final Context c) {
		boolean success = false;
		
		if (events != null && events.size() > 0) {
			FileStorage p=new FileStorage(c);
			
			// Build the filename from the current time
			Calendar cal=Calendar.getInstance();
			StringBuffer b=new StringBuffer();
			// Year minus 1900, then the 1-based month, day, hour, minute and second are joined
			// without padding or separators, so the name's length varies with the time.
			b.append(String.valueOf(cal.get(Calendar.YEAR)-1900));	
			b.append(String.valueOf((cal.get(Calendar.MONTH)+1)));
			b.append(String.valueOf((cal.get(Calendar.DATE))));	
			b.append(String.valueOf((cal.get(Calendar.HOUR_OF_DAY))));
			b.append(String.valueOf((cal.get(Calendar.MINUTE))));
			b.append(String.valueOf((cal.get(Calendar.SECOND))));
			b.append(".txt");
			success = p.saveLines(events, b.toString());
		} else {
			Toast.makeText(c, AppConstants.msgNoSong, Toast.LENGTH_SHORT).show();
		}
		
		return success;
	}

}
