package com.app.dictionary;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.db.DBUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/** A technical subject is downloaded when absent, then listed, searched and bookmarked. */
@RunWith(RobolectricTestRunner.class)
public class TechnicalDictionaryTest {

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		DeviceFolder.reset();
		DeviceFolder.startApp();
		server = StandInServer.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Lets the download finish on its thread and its result reach the list. */
	private static void waitForDownload(File file) throws InterruptedException {
		// settleUntil waits up to five seconds for the file to appear; settle then allows two more
		// seconds, because the file exists before it has been fully written and before the list
		// shows its rows.
		Screens.settleUntil(file::exists);
		Screens.settle(2000);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void anAbsentSubjectIsDownloadedThenListedSearchedAndBookmarked() throws Exception {
		MainActivity main = Screens.main("technicalDict");
		// Group 5, child 22 is the drawer entry the test expects to be Physics; the title check
		// below confirms it.
		Screens.drawer(main, 5, 22);
		File physics = new File(DeviceFolder.ROOT, "physics.sqlite");
		waitForDownload(physics);
		// The stored size must be the served file's byte count, kept as a string.
		long served = new File("stubs/server/files/www.dictionary-downloads.example/physics.sqlite").length();
		assertEquals(String.valueOf(served), new DBUtils(main).getTechnicalDictFileSize("physics.sqlite"));
		assertEquals("Physics", ((TextView) main.findViewById(R.id.mCategoryTitle)).getText().toString());
		ListView terms = (ListView) main.findViewById(R.id.mCategoriesList);
		assertEquals(4, terms.getAdapter().getCount());
		assertEquals("ஆற்றல்", text(Screens.row(terms, 0), R.id.mTxtCatTamil));

		((EditText) main.findViewById(R.id.editTextSearch)).setText("gr");
		main.findViewById(R.id.mSearchButton).performClick();
		View gravity = Screens.row((ListView) main.findViewById(R.id.mCategoriesSearchList), 0);
		assertEquals("Gravity", text(gravity, R.id.mTxtCatEnglish));
		gravity.performClick();
		// btn_Ok confirms the dialog that tapping the row opened, which stores the bookmark
		// checked below.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Ok).performClick();
		assertEquals("ஈர்ப்பு", new DBUtils(main).getBookmarks("Gravity").get(0).getTamil_Words());
	}

	@Test
	public void aFileShorterThanItsStoredLengthIsFetchedAgain() throws Exception {
		long served = new File("stubs/server/files/www.dictionary-downloads.example/administration.sqlite").length();
		File administration = new File(DeviceFolder.ROOT, "administration.sqlite");
		// Records the full served length, then writes only 10 bytes, so the file exists but is
		// shorter than recorded. Because the file already exists, waitForDownload's settleUntil
		// returns at once and the two-second settle alone must cover the new fetch.
		new DBUtils(RuntimeEnvironment.getApplication()).insert_TechnicalDictFileLength("administration.sqlite",
				String.valueOf(served));
		try (FileOutputStream out = new FileOutputStream(administration)) {
			out.write(new byte[10]);
		}
		// No drawer tap here: the screen's starting subject is expected to be administration, the
		// file planted above.
		MainActivity main = Screens.main("technicalDict");
		waitForDownload(administration);
		assertEquals(4, ((ListView) main.findViewById(R.id.mCategoriesList)).getAdapter().getCount());
	}
}
