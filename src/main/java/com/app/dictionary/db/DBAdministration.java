/*
 * Looks up administration technical terms in a prebuilt SQLite file and returns each row as a
 * TechnicalDictionary with subject, English and Tamil text. getInstance creates the one helper and
 * stores its writable database in the static db field. Both query methods read that field
 * directly, so getInstance must run before either of them. getTechnicalDict pages through the
 * table, and searchTechnicalDictionary finds terms whose English text starts with the typed
 * prefix.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBAdministration extends SQLiteOpenHelper {

	private static DBAdministration instance = null;
	private static String DB_PATH = "/data/data/com.app.dictionary/";
	private static String DB_NAME = "administration.sqlite";
	private static Context dbContext;
	private static int dbVersion = 1;
	private static SQLiteDatabase db;

	private static final String ADMINISTRATION_TABLE = "administration_table";

	public DBAdministration(Context context) {
		// The absolute path is passed as the helper's name, so the file at DB_PATH is opened
		// rather than one in the default database directory.
		super(context, DB_PATH + DB_NAME, null, dbVersion);
		dbContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * The first call fixes instance and db for the rest of the process, and later Context
	 * arguments are ignored. Calling the constructor directly never sets db.
	 */
	public static DBAdministration getInstance(Context context) {
		if (instance == null) {
			instance = new DBAdministration(context.getApplicationContext());
			db = instance.getWritableDatabase();
		}
		return instance;
	}

	/**
	 * Returns up to 100 rows starting at mOffset in SQLite's natural order, since there is no
	 * ORDER BY. For example, offset 200 yields the 201st to 300th rows, and an offset past the end
	 * yields an empty list. Failures are printed, and whatever rows were read so far are returned.
	 */
	public synchronized ArrayList<TechnicalDictionary> getTechnicalDict(int mOffset) throws SQLiteException {
		ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList<TechnicalDictionary>();
		Cursor cur = null;
		String q = null;
		try {
			q = "SELECT * FROM " + ADMINISTRATION_TABLE + " limit 100 offset " + mOffset;
			cur = db.rawQuery(q, null);
			if (cur.moveToFirst()) {
				do {
					TechnicalDictionary getTech = new TechnicalDictionary();
					// The name column becomes the subject; english and tamil fill the fields of
					// the same name.
					getTech.setSubject(cur.getString(cur.getColumnIndex("name")));
					getTech.setEnglish(cur.getString(cur.getColumnIndex("english")));
					getTech.setTamil(cur.getString(cur.getColumnIndex("tamil")));
					getTechnicalDictionary.add(getTech);
				} while (cur.moveToNext());
			}
		} catch (Exception e) {

			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		return getTechnicalDictionary;
	}

	/**
	 * Not synchronized, and query errors propagate to the caller instead of being caught.
	 */
	public ArrayList<TechnicalDictionary> searchTechnicalDictionary(CharSequence name) {
		ArrayList<TechnicalDictionary> getsearchTechnicalDictionArrayList = new ArrayList<TechnicalDictionary>();
		// prefix match on the English term, passed as a bound argument
		String query = " select * from " + ADMINISTRATION_TABLE + " where  (english LIKE ?) GROUP BY english";
		// Typing "acc" binds "acc%", which matches "account" regardless of ASCII case. GROUP BY
		// english returns one row per distinct English term, with the other columns taken from one
		// of the grouped rows. An empty name matches every non-null term, and a null name becomes
		// the text "null%".
		Cursor cursor = db.rawQuery(query, new String[] { name + "%" });
		if (cursor.moveToFirst()) {
			do {
				TechnicalDictionary getTech = new TechnicalDictionary();
				getTech.setSubject(cursor.getString(cursor.getColumnIndex("name")));
				getTech.setEnglish(cursor.getString(cursor.getColumnIndex("english")));
				getTech.setTamil(cursor.getString(cursor.getColumnIndex("tamil")));
				getsearchTechnicalDictionArrayList.add(getTech);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		return getsearchTechnicalDictionArrayList;
	}

}
