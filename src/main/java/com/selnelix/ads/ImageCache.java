/*
 * Reads and writes ad images in app-private storage, one fixed file per ad position, so each save
 * replaces the image stored earlier for that position. A single lazily created instance is shared,
 * and creating it also makes the directories under external storage.
 */
package com.selnelix.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ImageCache {

	public static ImageCache instance = null;

	public static ImageCache getInstance() {
		// Created on the first call; later calls return the same object.
		if (instance == null) {
			instance = new ImageCache();
		}

		return instance;
	}

	public static final String rootDir = Environment.getExternalStorageDirectory() + File.separator + ".HouseAds";
	public static final String picDir = rootDir + File.separator + "pic";

	public ImageCache() {
		ensureDirectories();
	}

	private void ensureDirectories() {
		File file = new File(rootDir);
		if (!file.exists()) {
			file.mkdir();
		}

		// rootDir is made first because mkdir creates only the final path element.
		file = new File(picDir);
		if (!file.exists()) {
			file.mkdir();
		}
	}

	public Bitmap loadBitmap(String filename, Context context,  AdPosition position) {
		Bitmap bmp = null;
		FileInputStream fis;
		try {
			if(position == AdPosition.FULL_SCREEN){
				fis = context.openFileInput("fullscreenbmp.png");
			} else{
				fis = context.openFileInput("smallbmp.png");
			}

			bmp = BitmapFactory.decodeStream(fis);
			fis.close();
		} catch (Exception e) {
			bmp = null;
		}

		return bmp;
	}

	public void saveBitmap(Bitmap bmp, String filename, Context context,  AdPosition position) {

		FileOutputStream fos = null;
		try {
			if(position == AdPosition.FULL_SCREEN){
				fos = context.openFileOutput("fullscreenbmp.png", Context.MODE_PRIVATE);
			} else{
				fos= context.openFileOutput("smallbmp.png", Context.MODE_PRIVATE);
			}

			// PNG is lossless, so the quality value has no effect; a null bitmap throws here and
			// is only logged.
			bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.close();
		} catch (Exception e) {
			Log.e("FileMgr","savePicture",e);
			try {
				if (fos != null) fos.close();
			} catch (Exception ignored) {
			}
		}

	}

}
