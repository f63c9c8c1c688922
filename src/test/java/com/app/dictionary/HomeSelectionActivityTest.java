/*
 * Robolectric tests of the home screen. Each test empties the device folder, runs the splash
 * screen and writes into the MY_PREF_NAME preferences before home() builds a fresh
 * HomeSelectionActivity. The order matters because the daily quote is decided as that activity is
 * set up.
 */
package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The home tiles, the exit dialog and the daily quote. */
@RunWith(RobolectricTestRunner.class)
public class HomeSelectionActivityTest {

	private SharedPreferences pref;

	@Before
	public void setUp() throws Exception {
		DeviceFolder.reset();
		DeviceFolder.startApp();
		pref = RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREF_NAME", 0);
	}

	private HomeSelectionActivity home() {
		return Robolectric.buildActivity(HomeSelectionActivity.class).setup().get();
	}

	@Test
	public void everyTileOpensItsScreen() {
		int[] tiles = { R.id.mLinearEnglishtoTamil, R.id.mLinearTamiltoEnglish, R.id.mLinearCategory,
				R.id.mLinearGrammar, R.id.mLinearTenses, R.id.mLinearTechnicalDict, R.id.mLinearQuiz,
				R.id.mLinearEBooks, R.id.mLinearNotes, R.id.mLinearBookmarks, R.id.mLinearHistory,
				R.id.mLinearReminders, R.id.mLinearAboutUs };
		// The first seven tiles map to these fragment names, and the rest map in order to
		// activities, e.g. tile 7 (EBooks) to activities[0].
		String[] fragments = { "englishtotamil", "tamiltoenglish", "category", "grammar", "tenses",
				"technicalDict", "quiz" };
		Class<?>[] activities = { EBookActivity.class, AddNotesActivity.class, BookmarksActivity.class,
				HistoryActivity.class, ReminderActivity.class, AboutUsActivity.class };
		for (int i = 0; i < tiles.length; i++) {
			// A fresh home per tile, so each check reads only the activity its own click started.
			HomeSelectionActivity home = home();
			home.findViewById(tiles[i]).performClick();
			Intent next = shadowOf(home).getNextStartedActivity();
			if (i < fragments.length) {
				assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
				assertEquals(fragments[i], next.getStringExtra("openFragment"));
				// Fragment tiles finish home; the other tiles leave it open.
				assertTrue(home.isFinishing());
			} else {
				assertEquals(activities[i - fragments.length].getName(), next.getComponent().getClassName());
				assertFalse(home.isFinishing());
			}
		}
	}

	@Test
	public void backAsksBeforeLeavingCloseKeepsOkFinishes() {
		HomeSelectionActivity home = home();
		// Back shows a dialog instead of leaving; Close only dismisses it, and only OK finishes
		// the activity.
		home.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		exit.findViewById(R.id.btn_Close).performClick();
		assertFalse(exit.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Ok).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void aDueDayShowsTheNextQuoteAndMovesOnADay() {
		// A past due time of 1000 ms with index 5 makes a quote due now.
		pref.edit().putBoolean("First_time_quotes", true).putLong("quotes_time", 1000L)
				.putInt("first_quotes", 5).commit();
		home();
		Dialog quote = ShadowDialog.getLatestDialog();
		assertTrue(quote.isShowing());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(DeviceFolder.ROOT, "dailyquotes.sqlite").getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
		android.database.Cursor sixth = db.rawQuery("SELECT Quote, Author FROM Quotes WHERE QuoteId = 6", null);
		sixth.moveToFirst();
		assertEquals(sixth.getString(0), ((TextView) quote.findViewById(R.id.mTxtQuotes)).getText().toString());
		assertEquals("-- " + sixth.getString(1), ((TextView) quote.findViewById(R.id.mTxtAuthor)).getText().toString());
		sixth.close();
		db.close();
		// Index 5 shows QuoteId 6 and stores 6. The due time moves one day on from the stored
		// time, not from now: 1000 + 86,400,000 = 86,401,000 ms.
		assertEquals(6, pref.getInt("first_quotes", 0));
		assertEquals(1000L + 24 * 60 * 60 * 1000, pref.getLong("quotes_time", 0));
	}

	@Test
	public void theFirstOpenWaitsForTheNextDay() {
		home();
		// With no stored preferences no quote shows, and the first due time is set in the future.
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(pref.getLong("quotes_time", 0) > System.currentTimeMillis());
	}

	@Test
	public void noQuoteWithoutMoreThan520Rows() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(DeviceFolder.ROOT, "dailyquotes.sqlite").getPath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		// Leaves only QuoteIds up to 520, so at most 520 rows.
		db.execSQL("DELETE FROM Quotes WHERE QuoteId > 520");
		db.close();
		pref.edit().putBoolean("First_time_quotes", true).putLong("quotes_time", 1000L).commit();
		home();
		assertNull(ShadowDialog.getLatestDialog());
		// Without more rows no dialog shows, and the due time stays at 1000, so no day is skipped.
		assertEquals(1000L, pref.getLong("quotes_time", 0));
	}

	@Test
	public void theQuoteIndexWrapsAfterTheLastRow() {
		pref.edit().putBoolean("First_time_quotes", true).putLong("quotes_time", 1000L)
				.putInt("first_quotes", 600).commit();
		home();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		// An index of 600, past the last row, restarts the count, and 1 is stored after the quote
		// shows.
		assertEquals(1, pref.getInt("first_quotes", 0));
	}
}
