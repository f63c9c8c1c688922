/*
 * Tests the notes, bookmarks and history screens against the DBUtils helper. Each test seeds or
 * reads rows through the helper directly, builds the screen, clicks a per-row delete or the
 * delete-all link, then checks both the list and the table. deleteAll goes through the
 * confirmation dialog twice, first refusing and then accepting. deleteRowNamedAll finds a row by
 * its text, so a row titled "all" is removed while the other rows stay.
 */
package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.db.DBUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Notes, bookmarks and history. */
@RunWith(RobolectricTestRunner.class)
public class SavedWordsAndNotesTest {

	/**
	 * A new helper for each test, used to seed rows and read them back without going through the
	 * screens.
	 */
	private DBUtils db;

	@Before
	public void setUp() throws Exception {
		DeviceFolder.reset();
		DeviceFolder.startApp();
		db = new DBUtils(RuntimeEnvironment.getApplication());
	}

	/**
	 * All three screens use the same list id, so one lookup serves notes, bookmarks and history.
	 */
	private static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.mAddNotesListview);
	}

	@Test
	public void aNoteIsAddedListedAndDeleted() {
		AddNotesActivity notes = Robolectric.buildActivity(AddNotesActivity.class).setup().get();
		// An empty start hides delete-all and shows the no-notes message.
		assertEquals(View.GONE, notes.findViewById(R.id.mTxtAddedNotesDeleteAll).getVisibility());
		assertEquals(View.VISIBLE, notes.findViewById(R.id.mTxtNoNotesFound).getVisibility());
		notes.findViewById(R.id.mLinearAddNotes).performClick();
		Dialog add = ShadowDialog.getLatestDialog();
		((EditText) add.findViewById(R.id.mTxtEnterTitle)).setText("Words to learn");
		((EditText) add.findViewById(R.id.mTxtAddNotesDesc)).setText("Knowledge - அறிவு");
		add.findViewById(R.id.mLinearSaveAddNotes).performClick();

		View row = Screens.row(list(notes), 0);
		assertEquals("Words to learn", ((TextView) row.findViewById(R.id.mTxtListTitle)).getText().toString());
		// The Tamil text in the description must come back from the database unchanged.
		assertEquals("Knowledge - அறிவு", db.get_AddNotes().get(0).getDesc());

		row.findViewById(R.id.mLinearNotesDelete).performClick();
		assertEquals(0, db.get_AddNotes().size());
		assertEquals(View.VISIBLE, notes.findViewById(R.id.mTxtNoNotesFound).getVisibility());
	}

	@Test
	public void bookmarksDeleteOneThenAllAfterConfirming() {
		db.insert_EnglishTamilBookmark("Apple", "ஆப்பிள்");
		db.insert_EnglishTamilBookmark("Book", "புத்தகம்");
		db.insert_EnglishTamilBookmark("Apple", "ஆப்பிள்");
		db.insert_EnglishTamilBookmark("Child", "குழந்தை");
		BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
		// Four inserts with Apple twice give three rows, so a repeated bookmark is not listed
		// twice.
		assertEquals(3, list(bookmarks).getAdapter().getCount());

		// Deleting the first row removes every Apple bookmark: two remain and none of them is
		// Apple.
		Screens.row(list(bookmarks), 0).findViewById(R.id.mImgDeleteNotes).performClick();
		assertEquals(2, db.getBookmarks("").size());
		assertEquals(0, db.getBookmarks("Apple").size());

		deleteAll(bookmarks, "Are you sure want to delete all the Bookmarks?");
		assertEquals(0, db.getBookmarks("").size());
		assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.mTxtNoNotesFound).getVisibility());
	}

	@Test
	public void historyDeletesOneThenAllAfterConfirming() {
		db.insert_EnglishTamilHistory("Apple", "ஆப்பிள்");
		db.insert_EnglishTamilHistory("Book", "புத்தகம்");
		db.insert_EnglishTamilHistory("Book", "புத்தகம்");
		db.insert_EnglishTamilHistory("Child", "குழந்தை");
		HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
		assertEquals("History", ((TextView) history.findViewById(R.id.mTxtTitle)).getText().toString());
		// Book was inserted twice, so history also shows three rows from four inserts.
		assertEquals(3, list(history).getAdapter().getCount());

		// Deleting the second row leaves two history entries.
		Screens.row(list(history), 1).findViewById(R.id.mImgDeleteNotes).performClick();
		assertEquals(2, db.getHistory().size());

		deleteAll(history, "Are you sure want to delete all the History?");
		assertEquals(0, db.getHistory().size());
	}

	@Test
	public void anOpenNoteKeepsItsTextWhenTheScreenTurns() {
		org.robolectric.android.controller.ActivityController<AddNotesActivity> screen =
				Robolectric.buildActivity(AddNotesActivity.class).setup();
		screen.get().findViewById(R.id.mLinearAddNotes).performClick();
		Dialog add = ShadowDialog.getLatestDialog();
		((EditText) add.findViewById(R.id.mTxtEnterTitle)).setText("Words to learn");
		((EditText) add.findViewById(R.id.mTxtAddNotesDesc)).setText("Knowledge");
		Configuration turned = new Configuration(screen.get().getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Turning the screen with the note dialog open must keep the text in both fields.
		screen.configurationChange(turned);
		add = ShadowDialog.getLatestDialog();
		assertEquals("Words to learn", ((EditText) add.findViewById(R.id.mTxtEnterTitle)).getText().toString());
		assertEquals("Knowledge", ((EditText) add.findViewById(R.id.mTxtAddNotesDesc)).getText().toString());
	}

	@Test
	public void aBookmarkHistoryRowOrNoteNamedAllIsDeletedAlone() {
		db.insert_EnglishTamilBookmark("all", "எல்லாம்");
		db.insert_EnglishTamilBookmark("Book", "புத்தகம்");
		deleteRowNamedAll(Robolectric.buildActivity(BookmarksActivity.class).setup().get(),
				R.id.mTxtEnglishtoTamil, R.id.mImgDeleteNotes);
		// Only the row named all is deleted, which leaves Book.
		assertEquals(1, db.getBookmarks("").size());

		db.insert_EnglishTamilHistory("all", "எல்லாம்");
		db.insert_EnglishTamilHistory("Book", "புத்தகம்");
		deleteRowNamedAll(Robolectric.buildActivity(HistoryActivity.class).setup().get(),
				R.id.mTxtEnglishtoTamil, R.id.mImgDeleteNotes);
		assertEquals(1, db.getHistory().size());

		db.insert_AddNotes("all", "Every word");
		db.insert_AddNotes("Words to learn", "Knowledge");
		deleteRowNamedAll(Robolectric.buildActivity(AddNotesActivity.class).setup().get(),
				R.id.mTxtListTitle, R.id.mLinearNotesDelete);
		assertEquals(1, db.get_AddNotes().size());
	}

	@Test
	public void theSharedDatabaseOpensAgainAfterAHelperIsClosed() {
		// After close, the same helper must still insert, and a new helper must see the row.
		db.close();
		db.insert_EnglishTamilBookmark("Book", "புத்தகம்");
		assertEquals(1, new DBUtils(RuntimeEnvironment.getApplication()).getBookmarks("").size());
	}

	private static void deleteRowNamedAll(Activity screen, int text, int delete) {
		// Rows are compared on the exact text "all"; the first match is deleted and the search
		// stops.
		for (int i = 0; i < list(screen).getAdapter().getCount(); i++) {
			View row = Screens.row(list(screen), i);
			if (((TextView) row.findViewById(text)).getText().toString().equals("all")) {
				row.findViewById(delete).performClick();
				return;
			}
		}
		// Fails outright when no row shows the text, rather than passing with nothing deleted.
		throw new AssertionError("no row named all");
	}

	/** Delete-all asks first: Close keeps the list, OK empties it. */
	private void deleteAll(Activity screen, String question) {
		View deleteAll = screen.findViewById(R.id.mTxtAddedNotesDeleteAll);
		assertEquals(View.VISIBLE, deleteAll.getVisibility());
		deleteAll.performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertEquals(question, ((TextView) confirm.findViewById(R.id.mTxtExit)).getText().toString());
		confirm.findViewById(R.id.btn_Close).performClick();
		// Close must leave at least one row in the list.
		assertTrue(list(screen).getAdapter().getCount() > 0);
		deleteAll.performClick();
		// OK in a new dialog confirms the delete; callers then check that the table is empty.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Ok).performClick();
	}
}
