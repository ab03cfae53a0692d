/*
 * Downloads one ad image off the main thread, decodes it, saves it to ImageCache for the given
 * position, and hands the bitmap with its cache key to the callback. A failed download or decode
 * delivers null.
 */
package com.selnelix.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

	public boolean running = true;
	private String url;
	private ImageCallback callback;
	private String key;

	/**
	 * Static, so every task uses the context passed to the most recently constructed task.
	 */
	private static Context appContext;
	private AdPosition position;

	public ImageLoadTask(String url, String key, ImageCallback callback, Context context, AdPosition position) {
		this.url = url;
		this.key = key;
		this.callback = callback;

		appContext = context;
		this.position = position;
	}

	private Bitmap decodeBitmap(byte[] data) {
		Bitmap bmp = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Decodes at full size; an OutOfMemoryError or other failure is logged and yields
			// null.
			options.inSampleSize = 1;
			options.inPurgeable = true;
			options.inDither = true;
			options.inJustDecodeBounds = false;

			bmp = BitmapFactory.decodeByteArray(data, 0, data.length, options);
		} catch (OutOfMemoryError oom) {
			Log.e("GetAdUtil","decodeBitmap",oom);
		} catch (Exception e) {
			Log.e("GetAdUtil","decodeBitmap",e);
		}

		return bmp;
	}

	// downloads once; a failed download ends the task, and the next ad request tries again
	protected Bitmap loadImage(Void... params) {
		Bitmap bmp = null;
		while (running) {
			byte[] data = HttpDownloader.download(url);
			if (data != null) {
				bmp = decodeBitmap(data);

				// save this data for later usage
				String key = "" + AdUtil.hashString(url.toLowerCase());
				ImageCache.getInstance().saveBitmap(bmp, key, appContext, position);
				return bmp;
			}
			running = false;
		}

		Log.i("GetAdUtil", "run() thread terminate");
		return bmp;
	}

	protected void deliverBitmap(Bitmap bmp) {
		if (callback != null) {
			callback.onBitmapLoaded(this.key, bmp);
		}
	}

	@Override
	protected Bitmap doInBackground(Void... params) {
		return loadImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		// AsyncTask calls this on the main thread after doInBackground, so callbacks update the
		// cache there.
		deliverBitmap(result);
	}

}
