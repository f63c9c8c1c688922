/*
 * Looks up entries in linguistics.sqlite and returns them as TechnicalDictionary objects with
 * name, english and tamil values. getInstance opens the database once into a static field.
 * getTechnicalDict and searchTechnicalDictionary both read that field, so they depend on
 * getInstance having run. One returns 100-row pages, and the other returns english prefix matches.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBLinguistics extends SQLiteOpenHelper {

	private static DBLinguistics instance = null;
	private static SQLiteDatabase db;
	private static Context dbContext;
	private static String DB_PATH = "/data/data/com.app.dictionary/";
	/**
	 * Joined with DB_PATH to form the absolute file the helper opens.
	 */
	private static String DB_NAME = "linguistics.sqlite";
	private static int dbVersion = 1;
	private static final String AGRICULTURE_TABLE = "linguistics_table";

	public DBLinguistics(Context context) {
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
	 * Creates the instance only on the first call and opens the database then; the context of
	 * later calls is not used.
	 */
	public static DBLinguistics getInstance(Context context) {
		if (instance == null) {
			instance = new DBLinguistics(context.getApplicationContext());
			db = instance.getWritableDatabase();
		}

		return instance;

	}

	// Loads one page of up to 100 entries starting at the given offset.
	public synchronized ArrayList<TechnicalDictionary> getTechnicalDict(int mOffset) throws SQLiteException {
		
		ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList <TechnicalDictionary>();
		Cursor cur = null;
		try {
				// Each page holds at most 100 rows; offset 300 returns rows 301 to 400 in SQLite's
				// scan order.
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
			e.printStackTrace();
		} finally {
			// The cursor is closed on both the normal and the failed path.
			if (cur != null) {
				cur.close();
			}
		}
		return getTechnicalDictionary;
	}
	
	public ArrayList<TechnicalDictionary> searchTechnicalDictionary(CharSequence name) {

		ArrayList<TechnicalDictionary> getsearchTechnicalDictionArrayList = new ArrayList<TechnicalDictionary>();
		// Rows sharing an english value collapse to one, so the result lists each english word
		// once.
		String query = " select * from "+AGRICULTURE_TABLE+" where  (english LIKE ?) GROUP BY english";

		// A prefix pattern is bound as a parameter: "mor" matches "morpheme" and "morphology".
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
