/*
 * Serves quotes from a SQLite file copied out of the app's assets. CreateDataBase probes
 * DB_PATH+DB_NAME and copies the bundled quotes.sqlite asset there if that file does not open.
 * OpenDataBase opens the file read-write into the static db handle that getQuotes uses. getQuotes
 * opens that handle on first use and loads every distinct row of the Quotes table into GetQuotes
 * objects. A constructor must run before CreateDataBase, since the copy needs the Context the
 * constructor stores.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.app.dictionary.model.GetQuotes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBQuotes extends SQLiteOpenHelper {
	 //The Android's default system path of your application database.
    private static String DB_PATH = "/data/data/com.app.dictionary/";
    private static String DB_NAME = "dailyquotes.sqlite";
    private static int dbVersion = 1;   // Database version
    private static SQLiteDatabase db;
    private static Context dbContext;
    private static DBQuotes instance = null;
    
    //Table names
    private static final String QUOTES_TABLE = "Quotes";
    
    public DBQuotes(Context context) {
        // Passing only DB_NAME puts the helper's own file in the default database folder, separate
        // from the DB_PATH+DB_NAME file that the static methods read.
        super(context, DB_NAME, null, dbVersion);
        dbContext = context;
        // This forces the helper to create its own file if it is missing; the file has no tables,
        // since onCreate is empty.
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
					// Because Error is not an Exception, it bypasses the catch below and
					// propagates to the caller.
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
			// A file that is missing or not a valid database throws here, so checkdb stays null
			// and the result is false.
			checkdb = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException error) {
			error.printStackTrace();
		}
		if(checkdb != null) {
			// Only the probe handle is closed here; the shared db is untouched.
			checkdb.close();
		}		
		checkDB = checkdb == null ? false : true;		
		return checkDB;
	}

	public static SQLiteDatabase GetDataBase() {
		// The database is opened on first use. If the file is not there yet, db remains null, and
		// a later call retries.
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
			// If the file does not exist, db is left unset rather than letting openDatabase throw.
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
		InputStream myInput = dbContext.getAssets().open("quotes.sqlite");
		
		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;

		// Open the empty db as the output stream.
		OutputStream myOutput = new FileOutputStream(outFileName);

		// Transfer bytes from the asset database to the empty database.
		byte[] buffer = new byte[1024];
		// The copy uses 1024-byte chunks and stops when read signals the end of the asset with -1.
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams.
		myOutput.flush();
		// The output is flushed and closed so the complete copy is on disk before the database is
		// opened.
		myOutput.close();
		myInput.close();
	}

    
	/**
	 * Get a List Objects of Quotes
	 */
    public synchronized ArrayList<GetQuotes> getQuotes() throws SQLiteException {
        // This opens the shared db if needed. If it stays null, the query throws, the catch prints
        // the error, and an empty list is returned.
        GetDataBase();
        Cursor cur = null;
        ArrayList<GetQuotes> getQuotesArrayList = new ArrayList<GetQuotes>();
        try {
			// distinct=true with null columns selects whole rows with exact duplicates removed;
			// there is no limit, so the entire table is loaded at once.
			cur = db.query(true, QUOTES_TABLE, null, null, null, null, null, null, null);
            if (cur.moveToFirst()) {
                do {
                	GetQuotes getQuotes = new GetQuotes();
                	// The QuoteId, Quote and Author columns are read as strings into each
                	// GetQuotes object.
                	getQuotes.setQuoteId(cur.getString(cur.getColumnIndex("QuoteId")));
                	getQuotes.setQuote(cur.getString(cur.getColumnIndex("Quote")));
                	getQuotes.setAuthor(cur.getString(cur.getColumnIndex("Author")));
                	getQuotesArrayList.add(getQuotes);
                   
                } while (cur.moveToNext());
            }
        } catch (Exception e) {
            // A failure is printed, and the quotes read before it are still returned.
            e.printStackTrace();
        } finally {
			if (cur != null) cur.close();
		}
        return getQuotesArrayList;
    }
    
    
}
