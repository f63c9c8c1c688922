/*
 * Serves multiple-choice preposition questions from a SQLite file copied out of the app's assets.
 * CreateDataBase tests whether DB_PATH+DB_NAME already opens and, if it does not, copies the
 * bundled prepositions.sqlite asset there. OpenDataBase then opens that file read-write into the
 * static db handle that the other methods share. getPrepositions opens the handle on first use and
 * reads ten rows per page into GetArticles objects. A constructor must run before CreateDataBase,
 * because the copy reads assets through the Context it stores.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.app.dictionary.model.GetArticles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBPreposition extends SQLiteOpenHelper {
	 //The Android's default system path of your application database.
    private static String DB_PATH = "/data/data/com.app.dictionary/";
    private static String DB_NAME = "prepositiondb.sqlite";
    private static int dbVersion = 1;   // Database version
    private static SQLiteDatabase db;
    private static Context dbContext;
    private static DBPreposition instance = null;
    
    public DBPreposition(Context context) {
        // Only DB_NAME is passed, so the helper's own file sits in the app's default database
        // folder, not at the DB_PATH+DB_NAME path that the static methods use.
        super(context, DB_NAME, null, dbVersion);
        
        dbContext = context;
        // Opening here makes the helper create its own file if it is absent; that file gets no
        // tables, because onCreate is empty.
        this.getReadableDatabase();
		this.getWritableDatabase();
    }
    

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	public void CreateDataBase() throws IOException {
		try {
			boolean dbExist = checkDataBase();
			if(!dbExist) {
				try {
					copyDataBase();
				} catch (IOException e) {
					// Error is not an Exception, so this escapes the catch below and reaches the
					// caller instead of being logged.
					throw new Error("Error copying database");
				}
			}
		} catch (Exception error) {
			Log.d("Error in CreateDataBase", error.getMessage());
		}
	}

	private static boolean checkDataBase() {		
		boolean checkDB = false;
		SQLiteDatabase checkdb = null;
		try {
			String myPath = DB_PATH + DB_NAME;
			// Existence is tested by opening the file read-only: a missing or unreadable file
			// throws SQLiteException, which leaves checkdb null and makes the result false.
			checkdb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException error) {
			error.printStackTrace();
		}
		if(checkdb != null) {
			// The probe handle is closed at once; only OpenDataBase keeps a handle open.
			checkdb.close();
		}		
		checkDB = checkdb == null ? false : true;		
		return checkDB;
	}

	public static SQLiteDatabase GetDataBase() {
		// The file is opened only on first use. If it is absent, db stays null, and a later call
		// tries again.
		if (db == null) {
			OpenDataBase();
		}
		return db;
	}

	public static void OpenDataBase() throws SQLException
	{
		try {
			String myPath = DB_PATH + DB_NAME;
			File f = new File(myPath);
			
			// Without this check, openDatabase would throw on a missing file; here db is simply
			// left unset.
			if(f.exists()) {
				db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
			}
		} catch (Exception error) {
			error.printStackTrace();
			Log.d("Error in OpenDataBase", error.getMessage());
		}
	}

	private static void copyDataBase() throws IOException {
		// Open the bundled asset database as the input stream.
		InputStream myInput = dbContext.getAssets().open("prepositions.sqlite");
		
		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;

		// Open the empty db as the output stream.
		OutputStream myOutput = new FileOutputStream(outFileName);

		// Transfer bytes from the asset database to the empty database.
		byte[] buffer = new byte[1024];
		// The asset is copied in 1024-byte chunks until read returns -1 at the end of the stream.
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams.
		myOutput.flush();
		// Flushing and closing the output first ensures the whole asset is on disk before anything
		// opens the file.
		myOutput.close();
		myInput.close();
	}

    public synchronized ArrayList<GetArticles> getPrepositions(int mOffset) throws SQLiteException {
        // Makes sure the shared db is open. If it is still null, rawQuery throws, the catch prints
        // the error, and an empty list is returned.
        GetDataBase();
        Cursor cur = null;
        ArrayList<GetArticles> getArticlesArrayList = new ArrayList<GetArticles>();
        try {
            // Ten rows per page, so an mOffset of 30 yields rows 31 to 40.
            String q = "SELECT * FROM prepositions limit 10 offset "+mOffset;
            cur = db.rawQuery(q, null);
            if (cur.moveToFirst()) {
                do {
                	GetArticles getArticles = new GetArticles();
                    // Each row's question, answer and three options are copied into one
                    // GetArticles object.
                    getArticles.setQuestion(cur.getString(cur.getColumnIndex("Questions")));
                	getArticles.setAnswer(cur.getString(cur.getColumnIndex("Answers")));
                	getArticles.setOption1(cur.getString(cur.getColumnIndex("Option1")));
                	getArticles.setOption2(cur.getString(cur.getColumnIndex("Option2")));
                	getArticles.setOption3(cur.getString(cur.getColumnIndex("Option3")));
                	getArticlesArrayList.add(getArticles);
                   
                } while (cur.moveToNext());
            }
        } catch (Exception e) {
            // Any failure is printed, and the rows collected so far are returned.
            e.printStackTrace();
        } finally {
			if (cur != null) cur.close();
		}
        return getArticlesArrayList;
    }
    
    
}
