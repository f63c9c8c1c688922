/*
 * Serves economics term entries from a prebuilt SQLite file through one shared helper. getInstance
 * makes the helper from the application context and opens the database once into the static db,
 * which the two query methods read, so it must be called before them. getTechnicalDict fetches the
 * table in pages of 100 rows, and searchTechnicalDictionary finds rows whose English term starts
 * with the given text. Every row is mapped to a TechnicalDictionary from its name, english and
 * tamil columns.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBEconomics extends SQLiteOpenHelper {

	private static String DB_PATH = "/data/data/com.app.dictionary/";
	private static String DB_NAME = "economics.sqlite";
	private static SQLiteDatabase db;
	private final static String ECONOMICS_TABLE = "economics_table";
	private static Context dbContext;
	private static int dbVersion = 1;

	public DBEconomics(Context context) {
		// The complete file path is passed where the helper expects a database name.
		super(context, DB_PATH + DB_NAME, null, dbVersion);
		dbContext = context;
	}

	/**
	 * Since nothing is created here, the economics table has to exist in the file already.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	private static DBEconomics instance = null;

	public static DBEconomics getInstance(Context context) {
		if (instance == null) {
			instance = new DBEconomics(context.getApplicationContext());
			// Set once on the first call; the static db is then reused regardless of the context
			// given later.
			db = instance.getWritableDatabase();
		}
		return instance;
	}

	public synchronized ArrayList<TechnicalDictionary> getTechnicalDict(
			int mOffset) throws SQLiteException {
		ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList<TechnicalDictionary>();
		Cursor cur = null;
		try {
			// No ORDER BY is given, so rows come in SQLite's order; mOffset 300 returns up to rows
			// 301 to 400.
			String q = "SELECT * FROM " + ECONOMICS_TABLE
					+ " limit 100 offset " + mOffset;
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
			// Any exception, for example getString(-1) for a missing column, is printed and
			// whatever rows were gathered are returned.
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
		// GROUP BY leaves a single row for each distinct English term.
		String query = " select * from " + ECONOMICS_TABLE
				+ " where  (english LIKE ?) GROUP BY english";
		// The added % gives a prefix match: "tax" finds "tax" and "taxation"; an empty string
		// matches all non-null terms and null turns into "null%". Failures here are not caught.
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
