/*
 * Reads the physics_table of a SQLite file at a fixed path and turns each row's name, english and
 * tamil columns into a TechnicalDictionary. getInstance opens the single shared connection into
 * the static db field. That field is what getTechnicalDict (100-row pages) and
 * searchTechnicalDictionary (english-prefix lookup) query, so getInstance must be called first.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBPhysics extends SQLiteOpenHelper {

	// The Android's default system path of your application database.
	private static String DB_PATH = "/data/data/com.app.dictionary/";

	private static String DB_NAME = "physics.sqlite";

	private static final String AGRICULTURE_TABLE = "physics_table";
	private static SQLiteDatabase db = null;

	private static Context dbContext;

	private static int dbVersion = 1;
	private static DBPhysics instance = null;

	public DBPhysics(Context context) {
		// The full path is given as the name, so the file at DB_PATH + DB_NAME is opened. onCreate
		// adds no tables, so the file must already contain physics_table.
		super(context, DB_PATH + DB_NAME, null, dbVersion);
		this.dbContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}

	/**
	 * This is lazy creation: the helper and connection are made once and then reused by every
	 * later call.
	 */
	public static DBPhysics getInstance(Context appcontext) {
		if (instance == null) {
			instance = new DBPhysics(appcontext.getApplicationContext());
			db = instance.getWritableDatabase();
		}
		return instance;
	}

	synchronized public ArrayList<TechnicalDictionary> getTechnicalDict(
			int offsetNumber) throws SQLiteException {
		ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList<TechnicalDictionary>();
		TechnicalDictionary getTech;
		Cursor c = null;

		try {
			// offsetNumber counts rows, not pages, so the third page needs offset 200.
			String q = "SELECT * FROM " + AGRICULTURE_TABLE
					+ " limit 100 offset " + offsetNumber;
			c = db.rawQuery(q, null);

			if (c.moveToFirst()) {
				do {
					getTech = new TechnicalDictionary();
					getTech.setSubject(c.getString(c.getColumnIndex("name")));
					getTech.setEnglish(c.getString(c.getColumnIndex("english")));
					getTech.setTamil(c.getString(c.getColumnIndex("tamil")));

					getTechnicalDictionary.add(getTech);

				} while (c.moveToNext());
			}
		} catch (Exception e) {
			// Errors are printed and swallowed, and the list built so far is returned.
			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return getTechnicalDictionary;
	}

	public ArrayList<TechnicalDictionary> searchTechnicalDictionary(CharSequence name) {

		ArrayList<TechnicalDictionary> getsearchTechnicalDictionArrayList = new ArrayList<TechnicalDictionary>();
		TechnicalDictionary getTech;

		// the search text is bound as an argument, not spliced into the SQL
		String query = " select * from "
				+ AGRICULTURE_TABLE
				+ " where  (english LIKE ?) GROUP BY english";

		// The text is bound as "text%", so "vel" finds every english value starting with "vel".
		// One row is kept for each distinct english value.
		Cursor cursor = db.rawQuery(query, new String[] { name + "%" });

		if (cursor.moveToFirst()) {
			do {
				getTech = new TechnicalDictionary();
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
