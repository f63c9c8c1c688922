/*
 * Serves biology term entries from a prebuilt SQLite file through one shared helper. getInstance
 * builds the helper from the application context and opens the database once into the static db,
 * which both query methods then read, so getInstance must run before either query.
 * getTechnicalDict pages through the table 100 rows at a time, and searchTechnicalDictionary
 * returns rows whose English term starts with a given prefix. Both build each TechnicalDictionary
 * from the name, english and tamil columns.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBBiology extends SQLiteOpenHelper {

	private static String DB_PATH = "/data/data/com.app.dictionary/";
	private static String DB_NAME = "biology.sqlite";
	private static SQLiteDatabase db;
	private final static String BIOLOGY_TABLE = "biology_table";
	private static Context dbContext;
	private static int dbVersion = 1;

	public DBBiology(Context context) {
		// The full file path, not a bare name, is handed to the helper as the database name.
		super(context, DB_PATH + DB_NAME, null, dbVersion);
		dbContext = context;
	}

	/**
	 * Nothing is created here, so the biology table must already exist in the file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	private static DBBiology instance = null;

	public static DBBiology getInstance(Context context) {
		if (instance == null) {
			instance = new DBBiology(context.getApplicationContext());
			// db is static and set only on this first call; later calls reuse it whatever context
			// they pass.
			db = instance.getWritableDatabase();
		}
		return instance;
	}

	public synchronized ArrayList<TechnicalDictionary> getTechnicalDict(
			int mOffset) throws SQLiteException {
		ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList<TechnicalDictionary>();
		Cursor cur = null;
		try {
			// There is no ORDER BY, so page order is whatever SQLite returns; mOffset 200 yields
			// up to the rows 201 to 300.
			String q = "SELECT * FROM " + BIOLOGY_TABLE + " limit 100 offset "
					+ mOffset;
			cur = db.rawQuery(q, null);
			if (cur.moveToFirst()) {
				do {
					TechnicalDictionary getTech = new TechnicalDictionary();
					getTech.setSubject(cur.getString(cur
							.getColumnIndex("name")));
					getTech.setEnglish(cur.getString(cur
							.getColumnIndex("english")));
					getTech.setTamil(cur.getString(cur
							.getColumnIndex("tamil")));
					getTechnicalDictionary.add(getTech);
				} while (cur.moveToNext());
			}
			if (cur != null) {
				cur.close();
			}

		} catch (Exception e) {
			// Any failure, such as a missing column where getColumnIndex gives -1, is printed and
			// the rows read so far are returned.
			e.printStackTrace();
		} finally {
			if (cur != null)
				cur.close();
			cur = null;
		}
		return getTechnicalDictionary;
	}

	public ArrayList<TechnicalDictionary> searchTechnicalDictionary(
			CharSequence name) {
		ArrayList<TechnicalDictionary> getsearchTechnicalDictionArrayList = new ArrayList<TechnicalDictionary>();
		Cursor cursor = null;
		// GROUP BY keeps one row per distinct English term.
		String query = " select * from " + BIOLOGY_TABLE
				+ " where  (english LIKE ?) GROUP BY english";
		// The trailing % makes a prefix match, e.g. "cell" finds "cell" and "cellulose"; an empty
		// name matches every non-null term, and a null name becomes the text "null%". Errors here
		// are not caught and reach the caller.
		cursor = db.rawQuery(query, new String[] { name + "%" });
		if (cursor.moveToFirst()) {
			do {

				TechnicalDictionary getTech = new TechnicalDictionary();
				getTech.setSubject(cursor.getString(cursor
						.getColumnIndex("name")));
				getTech.setEnglish(cursor.getString(cursor
						.getColumnIndex("english")));
				getTech.setTamil(cursor.getString(cursor
						.getColumnIndex("tamil")));
				getsearchTechnicalDictionArrayList.add(getTech);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		return getsearchTechnicalDictionArrayList;
	}

}
