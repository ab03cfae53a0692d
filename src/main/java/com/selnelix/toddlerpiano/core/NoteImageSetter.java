/*
 * Picks one of eight note drawables at random and sets it on the given image view.
 */
package com.selnelix.toddlerpiano.core;

import android.widget.ImageView;

import com.selnelix.toddlerpiano.R;

import java.util.Random;

/**
 * Sets a random note image.
 *
 */
public class NoteImageSetter {
	public void setRandomNoteImage(ImageView noteImageView) {
		Random r = new Random();
	    // nextInt(8) returns 0 to 7, so cases 0 to 7 cover every result, mapping 0 to note1
	    // through 7 to note8, and the default branch is never reached.
	    switch(r.nextInt(8)) {
		    case 0: noteImageView.setImageResource(R.drawable.note1);
		            break;
		    case 1: noteImageView.setImageResource(R.drawable.note2);
		            break;
		    case 2: noteImageView.setImageResource(R.drawable.note3);
		            break;
		    case 3: noteImageView.setImageResource(R.drawable.note4);
		            break;
		    case 4: noteImageView.setImageResource(R.drawable.note5);
		            break;
		    case 5: noteImageView.setImageResource(R.drawable.note6);
		            break;
		    case 6: noteImageView.setImageResource(R.drawable.note7);
		            break;
		    case 7: noteImageView.setImageResource(R.drawable.note8);
		            break;
		    default: noteImageView.setImageResource(R.drawable.note4);
		        	 break;
	    }
	}
}
