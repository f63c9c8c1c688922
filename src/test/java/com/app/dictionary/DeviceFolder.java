/*
 * Test helper: reset clears every listed database helper's static handles by reflection, then
 * deletes and recreates ROOT; startApp then runs the splash screen against the empty folder. setUp
 * calls them in that order, so no handle stays open on a deleted file and the splash finds the
 * folder present.
 */
package com.app.dictionary;

import android.database.sqlite.SQLiteDatabase;

import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The app's device folder, /data/data/com.app.dictionary/ (Environment.getDataDirectory() is /data
 * under Robolectric). Each test starts with it empty and with the database helpers' shared static
 * handles closed, so no test sees another's files.
 */
public final class DeviceFolder {

	public static final File ROOT = new File("/data/data/com.app.dictionary/");

	/**
	 * A helper missing here keeps its static handles across tests, and a name that is no class
	 * makes Class.forName throw out of reset.
	 */
	private static final String[] HELPERS = { "DBUtils", "DBQuotes", "DBEnglishtoTamil", "DBArticles",
			"DBPreposition", "DBPastPerfect", "DBPastContinous", "DBPastPerfectContinous", "DBAdministration",
			"DBAgriculture", "DBAnthropology", "DBAstronomy", "DBBanking", "DBBiology", "DBChemistry",
			"DBEconomics", "DBEngineering", "DBEnvironmental", "DBEpigraphy", "DBFishVariety", "DBFisheries",
			"DBGeneralMedicine", "DBGeology", "DBHistory", "DBHomeScience", "DBInformation", "DBLaw",
			"DBLinguistics", "DBMaths", "DBPhilosophy", "DBPhysics", "DBPolitics", "DBPsychology",
			"DBSociology", "DBStatistics", "DBVatenary" };

	private DeviceFolder() {
	}

	public static void reset() throws Exception {
		for (String name : HELPERS) {
			Class<?> helper = Class.forName("com.app.dictionary.db." + name);
			for (Field field : helper.getDeclaredFields()) {
				// Only static, non-final fields typed SQLiteDatabase or the helper's own class are
				// cleared; a field of the helper type is set to null without being closed.
				boolean handle = field.getType() == SQLiteDatabase.class || field.getType() == helper;
				if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && handle) {
					field.setAccessible(true);
					Object open = field.get(null);
					if (open instanceof SQLiteDatabase) {
						((SQLiteDatabase) open).close();
					}
					field.set(null, null);
				}
			}
		}
		delete(ROOT);
		ROOT.mkdirs();
	}

	/** Starts the app from its launcher, which copies the bundled databases into the folder. */
	public static void startApp() {
		Robolectric.buildActivity(SplashScreen.class).setup();
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		// Children go first because File.delete fails on a non-empty folder. listFiles gives null
		// for a plain file or a missing path, which ends the recursion.
		file.delete();
	}
}
