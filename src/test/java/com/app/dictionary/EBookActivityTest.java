/*
 * Robolectric tests of the e-book list against the test server's catalog and files. The first test
 * follows a book from listing through download to the viewer. The second checks that a row reused
 * by the adapter shows its own book's state, and that a book added after the catalog still shows
 * its title. Each test starts from an emptied device folder and its own server, which tearDown
 * stops.
 */
package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.Ebooks;
import com.artifex.mupdflib.MuPDFActivity;
import com.yyxu.download.services.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import standin.StandInServer;

/** The e-book catalog, a download with progress, and Read opening the PDF viewer. */
@RunWith(RobolectricTestRunner.class)
public class EBookActivityTest {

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

	@Test
	public void theCatalogIsListedAndADownloadedBookOpensInTheViewer() throws Exception {
		EBookActivity ebooks = Robolectric.buildActivity(EBookActivity.class).setup().get();
		ListView books = (ListView) ebooks.findViewById(R.id.mEbookList);
		// The adapter's rows change only on the UI thread, together with the list's count.
		for (int i = 0; i < 100 && !server.requested.contains("/books.xml"); i++) {
			Thread.sleep(50);
		}
		Thread.sleep(500);
		assertEquals(books.getCount(), books.getAdapter().getCount());
		Screens.settle(1500);
		assertEquals(3, books.getAdapter().getCount());
		View tenses = Screens.row(books, 2);
		assertEquals("English Tenses", ((TextView) tenses.findViewById(R.id.mTxtEBookTitle)).getText().toString());

		tenses.findViewById(R.id.mImgDownload).performClick();
		Intent download;
		// Started services are read back in start order, and the loop skips any whose type extra
		// is not 6.
		do {
			download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		} while (download.getIntExtra("type", -1) != 6);
		assertEquals("https://www.ebooks.example/english_tenses.pdf", download.getStringExtra("url"));
		// Robolectric only records started services, so the test creates the download service
		// itself and delivers that intent with start id 1.
		Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
		Screens.settleUntil(() -> tenses.findViewById(R.id.mBtnRead).getVisibility() == View.VISIBLE);

		File pdf = new File(Environment.getExternalStorageDirectory(), "Dictionary/english_tenses.pdf");
		// The saved file must have the same byte count as the copy the server sends from disk.
		assertEquals(new File("stubs/server/files/www.ebooks.example/english_tenses.pdf").length(), pdf.length());
		assertEquals(View.VISIBLE, tenses.findViewById(R.id.mBtnRead).getVisibility());
		assertEquals(View.GONE, tenses.findViewById(R.id.mImgDownload).getVisibility());

		tenses.findViewById(R.id.mBtnRead).performClick();
		Intent read = shadowOf(ebooks).getNextStartedActivity();
		assertEquals(MuPDFActivity.class.getName(), read.getComponent().getClassName());
		// Read hands the viewer the saved file's path as the intent data.
		assertEquals(pdf.getPath(), read.getData().getPath());
	}

	@Test
	public void aReusedRowShowsItsOwnBookAndALaterBookKeepsItsTitle() throws Exception {
		ListView stored = (ListView) Robolectric.buildActivity(EBookActivity.class).setup().get()
				.findViewById(R.id.mEbookList);
		// This first activity only puts the three-book catalog in place before the test adds to
		// it.
		Screens.settleUntil(() -> stored.getAdapter().getCount() == 3);
		Ebooks proverbs = new Ebooks();
		proverbs.setTitle("Tamil Proverbs");
		proverbs.setThumb_url("https://www.ebooks.example/words.png");
		proverbs.setPdf_url("https://www.ebooks.example/proverbs.pdf");
		// A fourth book is inserted straight into the database; the later screen is expected to
		// list it at position 3 with its title.
		new DBUtils(RuntimeEnvironment.getApplication()).insert_Ebooks(Collections.singletonList(proverbs));
		File folder = new File(Environment.getExternalStorageDirectory(), "Dictionary");
		Files.write(new File(folder, "proverbs.pdf").toPath(), new byte[10]);
		// The first book's fixed size, so its row shows Read.
		Files.write(new File(folder, "grammar_basics.pdf").toPath(), new byte[1911350]);

		EBookActivity ebooks = Robolectric.buildActivity(EBookActivity.class).setup().get();
		Screens.settle(1500);
		ListView books = (ListView) ebooks.findViewById(R.id.mEbookList);
		View row = books.getAdapter().getView(3, null, books);
		assertEquals("Tamil Proverbs", ((TextView) row.findViewById(R.id.mTxtEBookTitle)).getText().toString());

		row = books.getAdapter().getView(0, null, books);
		assertEquals(View.VISIBLE, row.findViewById(R.id.mBtnRead).getVisibility());
		// Rebinding the row that showed book 0 to book 1 must hide Read and show the download
		// button again.
		books.getAdapter().getView(1, row, books);
		assertEquals(View.GONE, row.findViewById(R.id.mBtnRead).getVisibility());
		assertEquals(View.VISIBLE, row.findViewById(R.id.mImgDownload).getVisibility());
		// A type-1 broadcast for book 0's URL must not change the row, which now shows book 1.
		ebooks.sendBroadcast(new Intent("com.app.dictionary.EBookActivity").putExtra("type", 1)
				.putExtra("url", "https://www.ebooks.example/grammar_basics.pdf"));
		Screens.idle(0);
		assertEquals(View.GONE, row.findViewById(R.id.mBtnRead).getVisibility());
	}
}
