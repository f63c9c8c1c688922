/*
 * Reads a bundled SQLite table of terms and copies the name, english and tamil columns of each row
 * into TechnicalDictionary objects. The single instance from getInstance opens the database and
 * stores the handle in a static field that both queries rely on, so it must be obtained before
 * querying. getTechnicalDict returns a 100-row page starting at a given offset, and
 * searchTechnicalDictionary matches english terms by prefix.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.TechnicalDictionary;

import java.util.ArrayList;

public class DBFishVariety extends SQLiteOpenHelper {

    private static String DB_PATH = "/data/data/com.app.dictionary/";
    private static String DB_NAME = "fish_variety.sqlite";
    private static final String AGRICULTURE_TABLE = "fish_variety_table";
    private static SQLiteDatabase db;
    private static Context dbContext;
    private static int dbVersion = 1;

    public DBFishVariety(Context context) {
        super(context, DB_PATH + DB_NAME, null, dbVersion);
        this.dbContext = context;

    }

    /**
     * Both lifecycle callbacks are empty, so the helper never builds or alters the schema itself.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private static DBFishVariety instance = null;

    public static DBFishVariety getInstance(Context context){
        // The null check makes the first caller create the helper from the application context and
        // open a writable handle that later calls reuse.
        if(instance == null){
            instance = new DBFishVariety(context.getApplicationContext());
            db = instance.getWritableDatabase();
        }
        return  instance;
    }

    public synchronized ArrayList<TechnicalDictionary> getTechnicalDict(int mOffset) throws SQLiteException {
        ArrayList<TechnicalDictionary> getTechnicalDictionary = new ArrayList<TechnicalDictionary>();
        Cursor cur = null;
        try {
            // LIMIT 100 OFFSET mOffset: an offset of 0 returns the first hundred rows, and an
            // offset past the end returns an empty list.
            String q = "SELECT * FROM " + AGRICULTURE_TABLE +  " limit 100 offset " + mOffset;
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
            // Exceptions are caught and printed rather than rethrown, so the caller gets whatever
            // rows were added before the failure.
            e.printStackTrace();
        } finally {
            if (null != cur)
                cur.close();
        }
        return getTechnicalDictionary;
    }

    public ArrayList<TechnicalDictionary> searchTechnicalDictionary(CharSequence name) {
        ArrayList<TechnicalDictionary> getsearchTechnicalDictionArrayList = new ArrayList<TechnicalDictionary>();
        String query = " select * from " + AGRICULTURE_TABLE + " where  (english LIKE ?) GROUP BY english";
        // The typed text plus % forms a LIKE pattern, so "cat" finds "catfish"; SQLite's LIKE
        // ignores ASCII case by default.
        Cursor cursor = db.rawQuery(query, new String[]{name + "%"});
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
        // The cursor is closed after all rows are copied, because the returned objects hold copied
        // strings rather than the cursor.
        if (cursor != null)
            cursor.close();
        return getsearchTechnicalDictionArrayList;
    }

}
