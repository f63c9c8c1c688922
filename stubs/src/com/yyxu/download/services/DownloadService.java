/*
 * Small working replacement for the yyxu download manager library (not served). A start with
 * type 6 downloads the intent's url into <external storage>/Dictionary/<file name>, reporting to
 * EBookActivity's receiver by the broadcast action com.app.dictionary.EBookActivity: type 6 while
 * waiting, type 0 with process_progress (percent) while loading, type 1 when complete, each with
 * the url. The length the server reports is stored as the book's pdf_lenght. Other types change
 * nothing.
 */
package com.yyxu.download.services;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;

import com.app.dictionary.db.DBUtils;

public class DownloadService extends Service {

	public static final String ACTION = "com.app.dictionary.EBookActivity";

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && intent.getIntExtra("type", -1) == 6) {
			final String url = intent.getStringExtra("url");
			report(6, url, null);
			new Thread(new Runnable() {
				@Override
				public void run() {
					download(url);
				}
			}).start();
		}
		return START_NOT_STICKY;
	}

	private void download(String url) {
		try {
			File folder = new File(Environment.getExternalStorageDirectory(), "Dictionary");
			folder.mkdirs();
			File file = new File(folder, url.substring(url.lastIndexOf('/') + 1));
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			long length = connection.getContentLengthLong();
			InputStream input = connection.getInputStream();
			FileOutputStream output = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			long done = 0;
			int count;
			while ((count = input.read(buffer)) != -1) {
				output.write(buffer, 0, count);
				done += count;
				if (length > 0) {
					report(0, url, String.valueOf(done * 100 / length));
				}
			}
			output.close();
			input.close();
			new DBUtils(this).insert_EbooksFileLenght(url, String.valueOf(length));
			report(1, url, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void report(int type, String url, String progress) {
		Intent intent = new Intent(ACTION);
		intent.putExtra("type", type);
		intent.putExtra("url", url);
		if (progress != null) {
			intent.putExtra("process_progress", progress);
		}
		sendBroadcast(intent);
	}
}
