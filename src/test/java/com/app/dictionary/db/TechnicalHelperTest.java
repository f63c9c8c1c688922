/*
 * Builds administration.sqlite in DeviceFolder.ROOT with 150 generated terms plus one named Audit,
 * then checks DBAdministration's paging and search against it. The expected numbers follow from
 * that data: 151 rows in all, pages of up to 100 read from an offset, and matching on the start of
 * the English word.
 */
package com.app.dictionary.db;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.app.dictionary.DeviceFolder;
import com.app.dictionary.model.TechnicalDictionary;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

/** The per-subject helpers read their subject's table from the device folder. */
@RunWith(RobolectricTestRunner.class)
public class TechnicalHelperTest {

	@Before
	public void setUp() throws Exception {
		DeviceFolder.reset();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
				new File(DeviceFolder.ROOT, "administration.sqlite"), null);
		db.execSQL("CREATE TABLE administration_table (name text, english text, tamil text)");
		for (int i = 0; i < 150; i++) {
			db.execSQL("INSERT INTO administration_table VALUES (?, ?, ?)",
					new Object[] { "administration", String.format("term%03d", i), "சொல்" + i });
		}
		db.execSQL("INSERT INTO administration_table VALUES ('administration', 'Audit', 'தணிக்கை')");
		db.close();
	}

	@Test
	public void pagesHoldAHundredRowsAndSearchMatchesTheEnglishPrefix() {
		DBAdministration helper = DBAdministration.getInstance(RuntimeEnvironment.getApplication());

		assertEquals(100, helper.getTechnicalDict(0).size());
		ArrayList<TechnicalDictionary> rest = helper.getTechnicalDict(100);
		// 51 is the 150 generated rows plus Audit, minus the 100 on the first page.
		assertEquals(51, rest.size());
		assertEquals("term100", rest.get(0).getEnglish());

		// Lowercase aud must find Audit, so the match ignores ASCII case.
		ArrayList<TechnicalDictionary> found = helper.searchTechnicalDictionary("aud");
		assertEquals(1, found.size());
		assertEquals("தணிக்கை", found.get(0).getTamil());
		assertEquals(10, helper.searchTechnicalDictionary("term14").size());
	}
}
