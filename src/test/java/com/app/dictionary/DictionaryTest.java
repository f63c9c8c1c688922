/*
 * Robolectric tests of the two dictionary screens, run against the databases the splash screen
 * copies into a freshly emptied device folder. Screens.main opens MainActivity on the named
 * fragment, and search types a word and taps the search button, so each test drives the screen as
 * a user would.
 */
package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.db.DBUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The English-Tamil and Tamil-English dictionary screens. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

	@Before
	public void setUp() throws Exception {
		DeviceFolder.reset();
		DeviceFolder.startApp();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static void search(MainActivity main, String word) {
		((EditText) main.findViewById(R.id.editTextSearch)).setText(word);
		main.findViewById(R.id.mSearchButton).performClick();
	}

	@Test
	public void englishSearchFindsByPrefixAndATapRecordsHistoryAndOffersABookmark() {
		MainActivity main = Screens.main("englishtotamil");
		assertEquals("English - Tamil", ((TextView) main.findViewById(R.id.mCategoryTitle)).getText().toString());
		ListView words = (ListView) main.findViewById(R.id.mCategoriesList);
		assertEquals("About", text(Screens.row(words, 0), R.id.mTxtCatEnglish));

		search(main, "ap");
		ListView found = (ListView) main.findViewById(R.id.mCategoriesSearchList);
		assertEquals(View.VISIBLE, found.getVisibility());
		// The prefix "ap" matches two words, with Apple first.
		assertEquals(2, found.getAdapter().getCount());
		View apple = Screens.row(found, 0);
		assertEquals("Apple", text(apple, R.id.mTxtCatEnglish));

		// A tap both records the word in history and offers a bookmark; OK on that dialog stores
		// it with its Tamil word.
		apple.performClick();
		DBUtils db = new DBUtils(main);
		assertEquals("Apple", db.getHistory().get(0).getEnglish_Words());
		Dialog offer = ShadowDialog.getLatestDialog();
		assertEquals("Do you want to add this to Bookmark?", ((TextView) offer.findViewById(R.id.mTxtExit)).getText());
		offer.findViewById(R.id.btn_Ok).performClick();
		assertEquals("ஆப்பிள்", db.getBookmarks("Apple").get(0).getTamil_Words());
	}

	@Test
	public void onlineTheWordListKeepsTheScreenBesideTheBanner() {
		MainActivity main = Screens.main("englishtotamil");
		View screen = main.getWindow().getDecorView();
		// Measuring and laying out the window at exactly 1080 by 1920 gives the views real sizes
		// to check.
		screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		screen.layout(0, 0, 1080, 1920);
		ListView words = (ListView) main.findViewById(R.id.mCategoriesList);
		assertTrue(words.getHeight() > 0);
		int[] at = new int[2];
		Screens.row(words, 0).getLocationInWindow(at);
		// The first row's top must fall inside the 1920-pixel window, so the list is not pushed
		// off screen.
		assertTrue(at[1] < 1920);
	}

	@Test
	public void searchWithAQuoteNotFoundAndEmptySearch() {
		MainActivity main = Screens.main("englishtotamil");
		// A search containing an apostrophe must still find the word, and lower-case "don't" finds
		// "Don't".
		search(main, "don't");
		assertEquals("Don't", text(Screens.row((ListView) main.findViewById(R.id.mCategoriesSearchList), 0),
				R.id.mTxtCatEnglish));

		search(main, "zzz");
		assertEquals(View.VISIBLE, main.findViewById(R.id.txt_notfound).getVisibility());
		assertEquals(View.GONE, main.findViewById(R.id.mCategoriesSearchList).getVisibility());

		// An empty search leaves search mode: the not-found text hides and the browse list
		// returns.
		search(main, "");
		assertEquals(View.GONE, main.findViewById(R.id.txt_notfound).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.mCategoriesList).getVisibility());
	}

	@Test
	public void tamilSearchFindsByTheTamilWord() {
		MainActivity main = Screens.main("tamiltoenglish");
		assertEquals("Tamil - English", ((TextView) main.findViewById(R.id.mCategoryTitle)).getText().toString());
		search(main, "நண்");
		ListView found = (ListView) main.findViewById(R.id.mCategoriesSearchList);
		assertEquals(1, found.getAdapter().getCount());
		assertEquals("Friend", text(Screens.row(found, 0), R.id.mTxtCatEnglish));
	}

	@Test
	public void scrollingToTheEndLoadsTheNextHundredWords() {
		// Opens the copied database directly and replaces its rows before the screen opens, so the
		// screen reads only these 250.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(DeviceFolder.ROOT, "englishtotamil.sqlite").getPath(),
				null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("DELETE FROM englishtotamil_table");
		for (int i = 0; i < 250; i++) {
			db.execSQL("INSERT INTO englishtotamil_table (English_word, Tamil_meaning) VALUES (?, ?)",
					new Object[] { String.format("word%03d", i), "சொல்" });
		}
		db.close();
		MainActivity main = Screens.main("englishtotamil");
		ListView words = (ListView) main.findViewById(R.id.mCategoriesList);
		assertEquals(100, words.getAdapter().getCount());
		// An empty search shows the list in browse mode, which still pages.
		search(main, "");

		// Selecting and fetching row 99, the last one loaded, reaches the end of the page; the
		// test expects that to append the next hundred.
		words.setSelection(99);
		Screens.row(words, 99);
		assertEquals(200, words.getAdapter().getCount());
		// Row 100 is "word100", so the second page follows the first with no gap or repeat.
		assertEquals("word100", text(words.getAdapter().getView(100, null, words), R.id.mTxtCatEnglish));
	}
}
