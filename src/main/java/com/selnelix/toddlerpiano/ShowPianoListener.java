/*
 * Click handler that hides the select-sound button with GONE and makes the keyboard scroll view
 * visible, swapping one for the other on the piano activity.
 */
package com.selnelix.toddlerpiano;

import android.view.View;

/**
 * Listener for the Show Piano button.
 *
 */
class ShowPianoListener implements View.OnClickListener
{
	final PianoActivity activity;
	
	ShowPianoListener(PianoActivity myActivity) {
		activity = myActivity;
	}
	
	@Override
	public void onClick(View view)
    {
        activity.selectSoundButton.setVisibility(View.GONE);
        activity.keyboardScroll.setVisibility(View.VISIBLE);
    }
}
