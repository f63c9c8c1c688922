/*
 * Reads glossary entries, each a subject name with English and Tamil text, from politics_table in
 * a prebuilt SQLite file at a fixed absolute path. getInstance builds one helper and opens the
 * writable database into the static db handle. Both query methods read that handle, so getInstance
 * must run before either of them. getTechnicalDict pages through the table 100 rows at a time, and
 * searchTechnicalDictionary returns the entries whose English text starts with a typed prefix.
 * onCreate and onUpgrade are empty, so the table must already exist in the file.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBPolitics extends SQLiteOpenHelper {
	 //The Android's default system path of your application database.
    private static String DB_PATH = "/data/data/com.app.dictionary/";
    private static String DB_NAME = "politics.sqlite";
    private static int dbVersion = 1;   // Database version
    private static SQLiteDatabase db;
    private static Context dbContext;
    private static DBPolitics instance = null;
    
    //Table names
    private static final String AGRICULTURE_TABLE = "politics_table";
    
    public DBPolitics(Context context) {
        // An absolute path passed as the name makes the helper open this exact file rather than
        // one in the app's default database folder.
        super(context, DB_PATH+DB_NAME, null, dbVersion);
        dbContext = context;
    }
    

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Later calls return the first instance and ignore their Context.
	 */
	public static DBPolitics getInstance(Context ctx) {
        if (instance == null) {
            instance = new DBPolitics(ctx.getApplicationContext());
            // db is assigned only here, and the query methods use it without a null check.
            db = instance.getWritableDatabase();
        }
        return instance;
    }

	
    public synchronized ArrayList<TechnicalDictionary> getTechnicalDict(int mOffset) throws SQLiteException {
        Cursor cur = null;
        ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList<TechnicalDictionary>();
        try {
            // An mOffset of 200 returns rows 201 to 300; with no ORDER BY, the row order is
            // whatever SQLite yields.
            String q = "SELECT * FROM "+AGRICULTURE_TABLE+" limit 100 offset "+mOffset;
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
            // A failure such as a missing table is printed, and the rows read before it are still
            // returned.
            e.printStackTrace();
        } finally {
			if (cur != null) cur.close();
		}
        return getTechnicalDictionary;
    }
    
    /**
     * this will return list of TechnicalDictionary objects
     */
    
    public ArrayList<TechnicalDictionary> searchTechnicalDictionary(CharSequence name){
    	// No try block wraps this query, so SQL errors reach the caller.
    	ArrayList<TechnicalDictionary> getsearchTechnicalDictionArrayList = new ArrayList<TechnicalDictionary>();
    	// GROUP BY english keeps one row per distinct English value.
    	String query = " select * from "+AGRICULTURE_TABLE+" where  (english LIKE ?) GROUP BY english";
        // The text is bound as a prefix pattern, so "vot" becomes "vot%"; SQLite's LIKE ignores
        // ASCII case, so this also matches "Voting".
        Cursor cursor = db.rawQuery(query, new String[]{name + "%"});
        if (cursor.moveToFirst()) {
            do {
            	TechnicalDictionary getTech = new TechnicalDictionary();
				getTech.setSubject(cursor.getString(cursor.getColumnIndex("name")));
				getTech.setEnglish(cursor.getString(cursor.getColumnIndex("english")));
            	getTech.setTamil(cursor.getString(cursor.getColumnIndex("tamil")));
            	getsearchTechnicalDictionArrayList.add(getTech);
            } while (cursor.moveToNext());
        }
	     if(cursor!=null){
	     	cursor.close();
	     }
         return getsearchTechnicalDictionArrayList;
    }
    
    
}
