/*
 * Serves agriculture technical terms from a prebuilt SQLite file as TechnicalDictionary objects
 * holding subject, English and Tamil text. getInstance opens the writable database once and keeps
 * it in the static db field. Both query methods use that field, so getInstance has to be called
 * before them. getTechnicalDict reads fixed-size pages of the table, and searchTechnicalDictionary
 * returns entries whose English term begins with the given text.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBAgriculture extends SQLiteOpenHelper {

	private static DBAgriculture instance = null;
	private static String DB_PATH = "/data/data/com.app.dictionary/";
	private static String DB_NAME = "agriculture.sqlite";
	private static Context dbContext;
	private static int dbVersion = 1;
	private static SQLiteDatabase db;

	private static final String AGRICULTURE_TABLE = "agriculture_table";

	public DBAgriculture(Context context) {
		// Given the full path as its name, the helper opens the file under DB_PATH rather than the
		// default database directory.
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
	 * Only the first call builds the helper and sets db; later calls return the same object
	 * whatever Context they pass.
	 */
	public static DBAgriculture getInstance(Context context) {
		if (instance == null) {
			instance = new DBAgriculture(context.getApplicationContext());
			db = instance.getWritableDatabase();
		}
		return instance;
	}

	/**
	 * Reads up to 100 rows from mOffset with no ORDER BY; offset 100 gives the second hundred
	 * rows. Any exception is printed, and the list built so far is returned.
	 */
	public synchronized ArrayList<TechnicalDictionary> getTechnicalDict(int mOffset) throws SQLiteException {
		ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList<TechnicalDictionary>();
		Cursor cur = null;
		String q = null;
		try {
			q = "SELECT * FROM " + AGRICULTURE_TABLE + " limit 100 offset " + mOffset;
			cur = db.rawQuery(q, null);
			if (cur.moveToFirst()) {
				do {
					TechnicalDictionary getTech = new TechnicalDictionary();
					// Maps the name, english and tamil columns onto subject, English and Tamil.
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
	 * Not synchronized; unlike getTechnicalDict, an error from the query reaches the caller.
	 */
	public ArrayList<TechnicalDictionary> searchTechnicalDictionary(CharSequence name) {
		ArrayList<TechnicalDictionary> getsearchTechnicalDictionArrayList = new ArrayList<TechnicalDictionary>();
		// prefix match on the English term, passed as a bound argument
		String query = " select * from " + AGRICULTURE_TABLE + " where  (english LIKE ?) GROUP BY english";
		// For input "soi", "soi%" matches terms such as "soil", ignoring ASCII case. GROUP BY
		// english collapses rows that share an English term into one. Empty input matches all
		// non-null terms, and null input becomes "null%".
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
