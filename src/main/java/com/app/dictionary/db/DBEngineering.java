/*
 * Serves engineering and technology term entries from a prebuilt SQLite file through one shared
 * helper. getInstance creates the helper from the application context and opens the database once
 * into the static db used by both queries, so it must run before them. getTechnicalDict reads the
 * table 100 rows per page, and searchTechnicalDictionary returns rows whose English term starts
 * with the supplied text. Rows are converted to TechnicalDictionary objects from the name, english
 * and tamil columns.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBEngineering extends SQLiteOpenHelper{
	
	private static String DB_PATH = "/data/data/com.app.dictionary/";
	private static String DB_NAME = "engineering_and_technology.sqlite";
	private static SQLiteDatabase db;
	private static Context dbContext;
	private static int dbVersion = 1;
	/**
	 * Both query methods read the table named here.
	 */
	private final static String AGRICULTURE_TABLE = "engineering_and_technology_table";
	
	public DBEngineering(Context context) {
		// The helper is given the full path of the file as its database name.
		super(context, DB_PATH + DB_NAME, null, dbVersion);		
		dbContext=context; 
	}

	/**
	 * This creates nothing, so the engineering and technology table must already be in the file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
	private static DBEngineering instance = null;
	public static DBEngineering getInstance(Context context){
		if(instance == null)
		{
			instance = new DBEngineering(context.getApplicationContext());
			// The static db is opened on the first call only and then serves every later call.
			db = instance.getWritableDatabase();
		}
		return instance;
	}
	
	public synchronized ArrayList<TechnicalDictionary> getTechnicalDict(int mOffset)throws SQLiteException {
		ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList<TechnicalDictionary>();
		Cursor cur = null;
		try {
			// Rows arrive in SQLite's order as there is no ORDER BY; mOffset 0 returns up to the
			// first 100.
			String q = "SELECT * FROM " + AGRICULTURE_TABLE+ " limit 100 offset " + mOffset;
			cur = db.rawQuery(q, null);				
			if (cur.moveToFirst()) {
				do {
					TechnicalDictionary getTech =  new TechnicalDictionary(); 
					getTech.setSubject(cur.getString(cur.getColumnIndex("name")));
					getTech.setEnglish(cur.getString(cur.getColumnIndex("english")));
					getTech.setTamil(cur.getString(cur.getColumnIndex("tamil")));  
					getTechnicalDictionary.add(getTech);	  
				} while (cur.moveToNext());
			}
		       if(cur != null){
	    		 cur.close();
	    	 	}
		} catch (Exception e) {
			// Failures such as a column missing from the table are printed, and the rows collected
			// so far are returned.
			e.printStackTrace();
		}
		finally
		{
			if(cur!=null) cur.close(); cur=null;
		}
		return getTechnicalDictionary;
	}
	
	
	public ArrayList<TechnicalDictionary> searchTechnicalDictionary(CharSequence name) {
		ArrayList<TechnicalDictionary> getsearchTechnicalDictionArrayList = new ArrayList<TechnicalDictionary>();
		Cursor cursor = null;
		
		// GROUP BY returns one row per distinct English term.
		String query = " select * from "+AGRICULTURE_TABLE+" where  (english LIKE ?) GROUP BY english";
		// With % appended the match is by prefix, so "gear" finds "gear" and "gearbox"; empty text
		// matches all non-null terms and null becomes "null%". Exceptions propagate to the caller.
		cursor = db.rawQuery(query, new String[] { name + "%" });
		if (cursor.moveToFirst()) {
			do {

				TechnicalDictionary getTech =  new TechnicalDictionary(); 
				getTech.setSubject(cursor.getString(cursor.getColumnIndex("name")));
				getTech.setEnglish(cursor.getString(cursor.getColumnIndex("english")));
				getTech.setTamil(cursor.getString(cursor.getColumnIndex("tamil")));
				getsearchTechnicalDictionArrayList.add(getTech);
			} while (cursor.moveToNext());
		}
		if(cursor != null){
			cursor.close();
		}
		return getsearchTechnicalDictionArrayList;
		
	}

	
}
