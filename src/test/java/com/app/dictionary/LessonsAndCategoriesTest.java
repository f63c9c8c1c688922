/*
 * Drives the main screen through its drawer and checks that vocabulary categories and grammar and
 * tense lessons appear in the shared frame. Each test starts from a reset app state, opens
 * MainActivity on a named starting fragment, picks drawer entries, and then reads the views or the
 * database those picks should have filled. The category test goes from listing to search to a
 * bookmark confirmation, so its steps must run in that order.
 */
package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.db.DBUtils;
import com.example.fragment.CategoryFragment;
import com.example.fragment.GrammarFragment;
import com.example.fragment.TensesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Vocabulary categories, grammar lessons and tense lessons from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class LessonsAndCategoriesTest {

	@Before
	public void setUp() throws Exception {
		// The reset runs before the start, so each test begins from the same state rather than
		// from one an earlier test left behind.
		DeviceFolder.reset();
		DeviceFolder.startApp();
	}

	/**
	 * Finds the view by id under the given root; the cast throws ClassCastException if the id
	 * names something that is not a TextView.
	 */
	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void aCategoryListsItsWordsSearchesAndBookmarks() {
		MainActivity main = Screens.main("category");
		Screens.drawer(main, 3, 3);
		assertEquals(CategoryFragment.class,
				main.getSupportFragmentManager().findFragmentById(R.id.Frame_Layout).getClass());
		// The drawer pick decides both this title and the four rows checked below, so changing the
		// entry changes every expectation after it.
		assertEquals("Animal Vocabulary", text(main.getWindow().getDecorView(), R.id.mCategoryTitle));
		ListView words = (ListView) main.findViewById(R.id.mCategoriesList);
		assertEquals(4, words.getAdapter().getCount());
		assertEquals("Cat", text(Screens.row(words, 0), R.id.mTxtCatEnglish));

		((EditText) main.findViewById(R.id.editTextSearch)).setText("ti");
		// The search results go to their own list view, not to the category list, and Tiger must
		// be the first match for "ti".
		main.findViewById(R.id.mSearchButton).performClick();
		ListView found = (ListView) main.findViewById(R.id.mCategoriesSearchList);
		View tiger = Screens.row(found, 0);
		assertEquals("புலி", text(tiger, R.id.mTxtCatTamil));
		// Clicking a search row opens a dialog, and its OK button stores the row as a bookmark,
		// which is then looked up in the database by its English word.
		tiger.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Ok).performClick();
		assertEquals("புலி", new DBUtils(main).getBookmarks("Tiger").get(0).getTamil_Words());
	}

	@Test
	public void aSearchWithAQuoteFindsTheWord() {
		MainActivity main = Screens.main("category");
		Screens.drawer(main, 3, 4);
		((EditText) main.findViewById(R.id.editTextSearch)).setText("April Fool's");
		// The quote in the search text must reach the lookup without breaking it: exactly one row
		// comes back and the not-found message stays hidden.
		main.findViewById(R.id.mSearchButton).performClick();
		assertEquals(1, ((ListView) main.findViewById(R.id.mCategoriesSearchList)).getAdapter().getCount());
		assertEquals(View.GONE, main.findViewById(R.id.txt_notfound).getVisibility());
	}

	@Test
	public void grammarAndTenseEntriesLoadTheirLessonPages() {
		MainActivity main = Screens.main("grammar");
		WebView page = (WebView) main.findViewById(R.id.mGrammarWebView);
		// With the grammar start, the introduction page is already loaded before any drawer pick.
		assertEquals("file:///android_asset/introduction.html", shadowOf(page).getLastLoadedUrl());

		Screens.drawer(main, 4, 25);
		assertEquals(GrammarFragment.class,
				main.getSupportFragmentManager().findFragmentById(R.id.Frame_Layout).getClass());
		// The WebView is looked up again after each pick, because the replaced fragment's old view
		// is no longer the one on screen.
		page = (WebView) main.findViewById(R.id.mGrammarWebView);
		assertEquals("file:///android_asset/used_to.html", shadowOf(page).getLastLoadedUrl());

		Screens.drawer(main, 6, 7);
		assertEquals(TensesFragment.class,
				main.getSupportFragmentManager().findFragmentById(R.id.Frame_Layout).getClass());
		page = (WebView) main.findViewById(R.id.mGrammarWebView);
		assertEquals("file:///android_asset/past_perfect.html", shadowOf(page).getLastLoadedUrl());
	}
}
