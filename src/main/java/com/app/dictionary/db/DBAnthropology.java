/*
 * Reads anthropology technical terms from an existing SQLite file and turns each row into a
 * TechnicalDictionary with subject, English and Tamil values. getInstance makes a single helper
 * and caches its writable database in the static db field. The two query methods depend on that
 * field, which is set only by getInstance. getTechnicalDict returns pages of 100 rows, while
 * searchTechnicalDictionary returns English prefix matches.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBAnthropology extends SQLiteOpenHelper {

	private static DBAnthropology instance = null;
	private static String DB_PATH = "/data/data/com.app.dictionary/";
	private static String DB_NAME = "anthropology.sqlite";
	private static Context dbContext;
	private static int dbVersion = 1;
	private static SQLiteDatabase db;

	private static final String ANTHROPOLOGY_TABLE = "anthropology_table";

	public DBAnthropology(Context context) {
		// Passing DB_PATH plus DB_NAME as the name makes the helper open that exact file.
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
	 * Sets instance and db only on the first call; any Context passed later has no effect.
	 */
	public static DBAnthropology getInstance(Context context) {
		if (instance == null) {
			instance = new DBAnthropology(context.getApplicationContext());
			db = instance.getWritableDatabase();
		}
		return instance;
	}

	/**
	 * Fetches up to 100 rows beginning at mOffset, so offset 0 gives the first hundred and offset
	 * 300 gives rows 301 to 400. Since there is no ORDER BY, row order is SQLite's natural order.
	 * Exceptions are printed rather than thrown, leaving the rows read so far.
	 */
	public synchronized ArrayList<TechnicalDictionary> getTechnicalDict(int mOffset) throws SQLiteException {
		ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList<TechnicalDictionary>();
		Cursor cur = null;
		String q = null;
		try {
			q = "SELECT * FROM " + ANTHROPOLOGY_TABLE + " limit 100 offset " + mOffset;
			cur = db.rawQuery(q, null);
			if (cur.moveToFirst()) {
				do {
					TechnicalDictionary getTech = new TechnicalDictionary();
					// The name column supplies the subject; the english and tamil columns supply
					// the two translations.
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
	 * Not synchronized, and exceptions from rawQuery are not caught here.
	 */
	public ArrayList<TechnicalDictionary> searchTechnicalDictionary(CharSequence name) {
		ArrayList<TechnicalDictionary> getsearchTechnicalDictionArrayList = new ArrayList<TechnicalDictionary>();
		// prefix match on the English term, passed as a bound argument
		String query = " select * from " + ANTHROPOLOGY_TABLE + " where  (english LIKE ?) GROUP BY english";
		// "kin" binds "kin%", matching "kinship" regardless of ASCII case, and GROUP BY english
		// yields one row per English term. An empty argument matches every non-null term; null
		// turns into "null%".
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
