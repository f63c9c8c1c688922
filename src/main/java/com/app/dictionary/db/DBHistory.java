/*
 * Serves rows of history.sqlite as TechnicalDictionary objects with name, english and tamil
 * values. getInstance creates the one helper and stores the open database in a static field that
 * both query methods read, so it must be called first. One method pages through the table, and the
 * other finds english prefix matches.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBHistory extends SQLiteOpenHelper {

	private static DBHistory instance = null;
	private static SQLiteDatabase db;
	private static Context dbContext;
	private static String DB_PATH = "/data/data/com.app.dictionary/";
	private static String DB_NAME = "history.sqlite";
	private static int dbVersion = 1;
	private static final String AGRICULTURE_TABLE = "history_table";

	public DBHistory(Context context) {
		super(context, DB_PATH + DB_NAME, null, dbVersion);
		dbContext = context;
	}

	/**
	 * This and onUpgrade do nothing, so queries need a file that already holds history_table.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Later calls return the first instance and ignore their context argument.
	 */
	public static DBHistory getInstance(Context context) {
		if (instance == null) {
			instance = new DBHistory(context.getApplicationContext());
			db = instance.getWritableDatabase();
		}

		return instance;

	}

	// Loads one page of up to 100 entries starting at the given offset.
	public synchronized ArrayList<TechnicalDictionary> getTechnicalDict(int mOffset) throws SQLiteException {
		
		ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList <TechnicalDictionary>();
		Cursor cur = null;
		try {
				// With no ORDER BY, pages follow SQLite's scan order; offset 200 gives rows 201 to
				// 300.
				String q = "SELECT * FROM "+ AGRICULTURE_TABLE + " limit 100 offset " + mOffset;
				cur = db.rawQuery(q, null);
				if (cur.moveToFirst()) {

					do {
						TechnicalDictionary getTech = new TechnicalDictionary();
						getTech.setSubject(cur.getString(cur.getColumnIndex("name")));
						getTech.setEnglish(cur.getString(cur.getColumnIndex("english")));
						getTech.setTamil(cur.getString(cur.getColumnIndex("tamil")));
						getTechnicalDictionary.add(getTech);
						
					} while (cur.moveToNext());

				}
		} catch (Exception e) {
			// Failures are only printed, so the caller gets whatever rows were read, possibly
			// none.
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
		// GROUP BY english keeps one row per distinct english value.
		String query = " select * from "+AGRICULTURE_TABLE+" where  (english LIKE ?) GROUP BY english";

		// The bound pattern is a prefix match: "ac" finds "acid" and "acre", while an empty string
		// matches every non-null english value.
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
