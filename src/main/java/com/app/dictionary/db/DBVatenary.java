/*
 * Opens an SQLite database file at a fixed absolute path and reads rows from one table into
 * TechnicalDictionary records. getInstance creates the single helper and stores a writable
 * database in the static db field, which both query methods use. getInstance must therefore run
 * before either query. getTechnicalDict pages through the table 100 rows at a time, and
 * searchTechnicalDictionary runs an English prefix search.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBVatenary extends SQLiteOpenHelper {

	 /**
	  * Passed to SQLiteOpenHelper. Because onCreate and onUpgrade are empty, the helper creates
	  * and alters no tables, so the table must already exist in the file.
	  */
	 private static int dbVersion = 1;
	 private static String DB_PATH = "/data/data/com.app.dictionary/";
	 private static String DB_NAME = "vatenary_science.sqlite";
	 private static final String AGRICULTURE_TABLE = "vatenary_science_table";
	
	private static SQLiteDatabase       	db;
	private static Context				dbContext;
	private static DBVatenary   	    instance = null;

	public DBVatenary(Context context) {
		super(context, DB_PATH + DB_NAME, null, dbVersion);
		dbContext = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	public static DBVatenary getInstance(Context context) {
		if(instance == null) {
			// The static instance keeps the application context rather than the caller's context.
			// A second call returns the same helper and ignores its argument.
			instance = new DBVatenary(context.getApplicationContext());
			db = instance.getWritableDatabase();
		}
		return instance;
	}
	
	public synchronized ArrayList<TechnicalDictionary> getTechnicalDict(int mOffset) throws SQLiteException {
		ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList<TechnicalDictionary>();
		String q = null;
		Cursor cur = null;
		try {
			// The offset counts rows from the start. With mOffset 200 the query returns rows 201
			// to 300, fewer near the end, and none past it. If any exception is thrown, it is
			// printed and the rows read so far are returned.
			q = "SELECT * FROM " +  AGRICULTURE_TABLE +" limit 100 offset "+mOffset;
			cur = db.rawQuery(q, null);
			if(cur.moveToFirst()) {
				do {
					TechnicalDictionary getTech = new TechnicalDictionary();
					getTech.setSubject(cur.getString(cur.getColumnIndex(DBStructure.GetTechnicalDictionary.NAME)));
					getTech.setEnglish(cur.getString(cur.getColumnIndex(DBStructure.GetTechnicalDictionary.ENGLISH)));
					getTech.setTamil(cur.getString(cur.getColumnIndex(DBStructure.GetTechnicalDictionary.TAMIL)));
					getTechnicalDictionary.add(getTech);
				} while(cur.moveToNext());
			}
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			if(cur != null) {
				cur.close();
				cur = null;
			}
		}
		return getTechnicalDictionary;
	}
	public ArrayList<TechnicalDictionary> searchTechnicalDictionary(CharSequence name){

		ArrayList<TechnicalDictionary> getsearchTechnicalDictionArrayList =  new ArrayList<TechnicalDictionary>();
		// The term plus % is bound as an argument, so "ab" matches every english value that starts
		// with ab. GROUP BY english keeps one row per distinct English word.
		String query = " select * from " +  AGRICULTURE_TABLE + " where  (english LIKE ?) GROUP BY english";
		Cursor cursor = db.rawQuery(query, new String[] { name + "%" });
		if (cursor.moveToFirst()) {
			do {
				TechnicalDictionary getTech = new TechnicalDictionary();
				getTech.setSubject(cursor.getString(cursor.getColumnIndex(DBStructure.GetTechnicalDictionary.NAME)));
				getTech.setEnglish(cursor.getString(cursor.getColumnIndex(DBStructure.GetTechnicalDictionary.ENGLISH)));
				getTech.setTamil(cursor.getString(cursor.getColumnIndex(DBStructure.GetTechnicalDictionary.TAMIL)));
				getsearchTechnicalDictionArrayList.add(getTech);
			} while (cursor.moveToNext());
		}
		if(cursor != null) {
			cursor.close();
			cursor = null;
		}
		return getsearchTechnicalDictionArrayList;

	}
}
