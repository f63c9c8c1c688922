/*
 * Checks the launcher's first start in one pass. After setup, the preference defaults must be
 * stored and the quotes and English-to-Tamil databases and dictionary.db must exist in
 * DeviceFolder.ROOT. The home screen must start only once about three seconds of main-looper time
 * have passed.
 */
package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/** The launcher seeds preferences, prepares the databases and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Before
	public void setUp() throws Exception {
		DeviceFolder.reset();
	}

	@Test
	public void startSeedsDefaultsCopiesDatabasesAndOpensHomeAfterThreeSeconds() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

		SharedPreferences pref = splash.getSharedPreferences("MY_PREF_NAME", 0);
		assertEquals("#3C9175", pref.getString("Theme_Color", ""));
		assertEquals("Coda-Regular.ttf", pref.getString("font_style", ""));
		assertEquals("YOUR_ADMOB_BANNER_ID", pref.getString("ANDROID_ADMOB_ID", ""));
		assertTrue(new File(DeviceFolder.ROOT, "dailyquotes.sqlite").exists());
		assertTrue(new File(DeviceFolder.ROOT, "englishtotamil.sqlite").exists());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(DeviceFolder.ROOT, "dictionary.db").getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
		// Looks up both tables by name in sqlite_master; a count of 2 shows that each exists,
		// whatever rows they hold.
		Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE name IN (?, ?)",
				new String[] { "add_notes_table", "animal_vocabulary" });
		assertEquals(2, tables.getCount());
		tables.close();
		db.close();

		// The delayed start stays pending on the paused looper. Nothing has started at 2900 ms,
		// and 200 ms more (3100 in total) fires it, so the delay lies in that window.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(HomeSelectionActivity.class.getName(), next.getComponent().getClassName());
		// The splash must finish itself once home has started.
		assertTrue(splash.isFinishing());
	}
}
