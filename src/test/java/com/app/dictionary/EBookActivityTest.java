package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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

import standin.StandInServer;

/** Job 11: the e-book catalog, a download with progress, and Read opening the PDF viewer. */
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
		Screens.settle(1500);
		ListView books = (ListView) ebooks.findViewById(R.id.mEbookList);
		assertEquals(3, books.getAdapter().getCount());
		View tenses = Screens.row(books, 2);
		assertEquals("English Tenses", ((TextView) tenses.findViewById(R.id.mTxtEBookTitle)).getText().toString());

		tenses.findViewById(R.id.mImgDownload).performClick();
		Intent download;
		do {
			download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		} while (download.getIntExtra("type", -1) != 6);
		assertEquals("https://www.ebooks.example/english_tenses.pdf", download.getStringExtra("url"));
		Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
		Screens.settleUntil(() -> tenses.findViewById(R.id.mBtnRead).getVisibility() == View.VISIBLE);

		File pdf = new File(Environment.getExternalStorageDirectory(), "Dictionary/english_tenses.pdf");
		assertEquals(new File("stubs/server/files/www.ebooks.example/english_tenses.pdf").length(), pdf.length());
		assertEquals(View.VISIBLE, tenses.findViewById(R.id.mBtnRead).getVisibility());
		assertEquals(View.GONE, tenses.findViewById(R.id.mImgDownload).getVisibility());

		tenses.findViewById(R.id.mBtnRead).performClick();
		Intent read = shadowOf(ebooks).getNextStartedActivity();
		assertEquals(MuPDFActivity.class.getName(), read.getComponent().getClassName());
		assertEquals(pdf.getPath(), read.getData().getPath());
	}
}
