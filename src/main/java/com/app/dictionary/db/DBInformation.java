/*
 * Wraps information_technology.sqlite and maps its rows to TechnicalDictionary objects with name,
 * english and tamil fields. getInstance makes a single helper and keeps the opened database in a
 * static field. Both query methods read that field, so nothing works before getInstance. Callers
 * either fetch 100-row pages by offset or search english words by prefix.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBInformation extends SQLiteOpenHelper {

	private static DBInformation instance = null;
	private static SQLiteDatabase db;
	private static Context dbContext;
	private static String DB_PATH = "/data/data/com.app.dictionary/";
	private static String DB_NAME = "information_technology.sqlite";
	private static int dbVersion = 1;
	private static final String AGRICULTURE_TABLE = "information_technology_table";

	public DBInformation(Context context) {
		super(context, DB_PATH + DB_NAME, null, dbVersion);
		dbContext = context;
	}

	/**
	 * No schema is created or upgraded here, so information_technology_table must already exist in
	 * the file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * The first call creates and opens the database; later calls skip both steps and return the
	 * same object.
	 */
	public static DBInformation getInstance(Context context) {
		if (instance == null) {
			instance = new DBInformation(context.getApplicationContext());
			db = instance.getWritableDatabase();
		}

		return instance;

	}

	// Loads one page of up to 100 entries starting at the given offset.
	public synchronized ArrayList<TechnicalDictionary> getTechnicalDict(int mOffset) throws SQLiteException {
		
		ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList <TechnicalDictionary>();
		Cursor cur = null;
		try {
				// Offset 100 gives the second page, rows 101 to 200, in SQLite's scan order since
				// there is no ORDER BY.
				String q = "SELECT * FROM "+ AGRICULTURE_TABLE + " limit 100 offset " + mOffset;
				cur = db.rawQuery(q, null);
				if (cur.moveToFirst()) {

					do {
						TechnicalDictionary getTech = new TechnicalDictionary();
						// getColumnIndex gives -1 for a missing column, which makes getString
						// throw; the catch below turns that into a short or empty result.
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
	
	public ArrayList<TechnicalDictionary> searchTechnicalDictionary(CharSequence name) {

		ArrayList<TechnicalDictionary> getsearchTechnicalDictionArrayList = new ArrayList<TechnicalDictionary>();
		String query = " select * from "+AGRICULTURE_TABLE+" where  (english LIKE ?) GROUP BY english";

		// name + "%" makes a prefix pattern, and a null name becomes "null%" through string
		// concatenation.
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
