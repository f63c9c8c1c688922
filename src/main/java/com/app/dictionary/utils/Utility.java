/*
 * Stateless static helpers that look up a platform system service from the given context on every
 * call.
 */
package com.app.dictionary.utils;

import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.WindowManager;

/**
 * Device helpers shared by the screens: the display size for dialogs and the network check.
 */
public class Utility {

	/** The display's width (x) and height (y) in pixels. */
	public static Point getScreenSize(Context context) {
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// A new Point per call, so callers may change it freely.
		Point size = new Point();
		windowManager.getDefaultDisplay().getSize(size);
		return size;
	}

	/** Whether the device has a connected network. */
	public static boolean isOnline(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// With no active network getActiveNetworkInfo gives null, which counts as offline here
		// instead of failing.
		return networkInfo != null && networkInfo.isConnected();
	}
}
