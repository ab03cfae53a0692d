package com.selnelix.toddlerpiano;

import android.view.View;

/**
 * Scrolls the song list forward by its own width when clicked.
 *
 */
class PianoScrollListener implements View.OnClickListener
{
	final PianoActivity activity;
	
	PianoScrollListener(PianoActivity keyboard) {
		activity = keyboard;
	}
	
	/**
	 * Scrolls sideways by one visible width, so each click advances one page.
	 */
	@Override
	public void onClick(View view)
    {
        activity.songsScroll.smoothScrollBy(activity.songsScroll.getWidth(), 0);
    }
}
