/*
 * Part of the small working replacement for the yyxu download manager library (not served).
 * EBookActivity starts it and reads nothing from it, so it only runs.
 */
package com.yyxu.download.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TrafficCounterService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
