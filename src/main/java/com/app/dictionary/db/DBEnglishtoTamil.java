/*
 * Provides English and Tamil word pairs from an SQLite file that ships as an app asset.
 * CreateDataBase copies the asset to DB_PATH + DB_NAME when checkDataBase cannot open a file
 * there, and OpenDataBase and GetDataBase open that same path read-write into the static db shared
 * by every query. The paging and full-list methods call GetDataBase themselves, while the two
 * keyword searches use db as it stands and need it opened beforehand. Each row becomes an
 * EnglishtoTamil built from its English_word and Tamil_meaning columns.
 */
package com.app.dictionary.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.app.dictionary.model.EnglishtoTamil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBEnglishtoTamil extends SQLiteOpenHelper {
	private static String DB_PATH = "/data/data/com.app.dictionary/";
	private static String DB_NAME = "englishtotamil.sqlite";
	private static SQLiteDatabase db;
	/**
	 * Static and overwritten by each constructor; copyDataBase reads the asset through it, so an
	 * instance must exist before a copy.
	 */
	private static Context dbContext;
	private static int dbVersion = 1;
	private static final String ENGLISH_TO_TAMIL_TABLE= "englishtotamil_table";
	public DBEnglishtoTamil(Context context) {
		// Only the bare name is passed, so the helper's own file sits in the app's default
		// databases folder rather than at DB_PATH + DB_NAME, where the other methods look.
		super(context, DB_NAME, null, dbVersion);
		dbContext = context;
		// Opening here makes the helper create its file during construction; onCreate adds nothing
		// to it.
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
			if (!dbExist) {
				try {
					copyDataBase();
				} catch (IOException e) {
					// The IOException is rethrown as an Error, which the catch below does not
					// intercept, so a failed copy reaches the caller.
					throw new Error("Error copying database");
				}
			}
		} catch (Exception ex) {
			Log.d("Error in CreateDataBase", ex.getMessage());
		}
	}
	private static boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			// A read-only open serves as the existence test; a missing or unreadable file throws
			// SQLiteException, which is printed and leaves checkDB null.
			checkDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null,SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		if (checkDB != null) {
			// The probe connection is closed at once, since only whether it opened matters.
			checkDB.close();
		}
		return checkDB != null ? true : false;
	}
	public static SQLiteDatabase GetDataBase() {
		if (db == null) {
			// Opening happens only while db is null; if the file is absent db stays null and null
			// is returned.
			OpenDataBase();
		}
		return db;
	}
	public static void OpenDataBase() throws SQLException {
		try {
			String myPath = DB_PATH + DB_NAME;
			File f = new File(myPath);
			// Without the file nothing is opened, so a call before the copy leaves db unchanged.
			if (f.exists()) {
				db = SQLiteDatabase.openDatabase(myPath, null,
						SQLiteDatabase.OPEN_READWRITE);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			Log.d("Error in OpenDataBase", ex.getMessage());
		}
	}

	private static void copyDataBase() throws IOException {
			// Needs dbContext, which only the constructor sets.
			InputStream myInput = dbContext.getAssets().open("englishtotamil.sqlite");
		// Path to the just created empty db
		String outFileName = DB_PATH + DB_NAME;
		// Open the empty db as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);
		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// Copies in 1024-byte chunks until read returns -1; a 2500-byte asset is written as 1024,
		// 1024 and 452 bytes.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	public synchronized ArrayList<EnglishtoTamil> getEnglishtoTamil(int mOffset)
			throws SQLiteException {
		// Opens db first, provided the copied file exists.
		GetDataBase();
		ArrayList<EnglishtoTamil> getEnglishtoTamilArrayList = new ArrayList<EnglishtoTamil>();
		Cursor cur = null;
		try {
			// Pages of 100 rows in table order; mOffset 0 gives the first 100 and 100 the next.
			String q = "SELECT * FROM "+ ENGLISH_TO_TAMIL_TABLE + " limit 100 offset "	+ mOffset;
			cur = db.rawQuery(q, null);
			if (cur.moveToFirst()) {
				do {
				EnglishtoTamil getEnglishtoTamil =  new EnglishtoTamil(); 
				getEnglishtoTamil.setEnglish_word(cur.getString(cur.getColumnIndex("English_word")));
				getEnglishtoTamil.setTamil_meaning(cur.getString(cur.getColumnIndex("Tamil_meaning")));
				getEnglishtoTamilArrayList.add(getEnglishtoTamil);
				} while (cur.moveToNext());
			}
			if (cur != null) {
				cur.close();
			}
		} catch (Exception e) {
			// Errors are printed and the rows read so far are returned.
			e.printStackTrace();
		} finally {
			if (cur != null)
				cur.close();
			cur = null;
		}
		return getEnglishtoTamilArrayList;
	}
	
	public ArrayList<EnglishtoTamil> searchEnglishtoTamilKeywords(CharSequence name) {
		ArrayList<EnglishtoTamil> getmSearchEnglishtoTamil = new ArrayList<EnglishtoTamil>();
		Cursor cursor = null;
		String query = " select * from "+ENGLISH_TO_TAMIL_TABLE+" where  (English_word LIKE ?) GROUP BY English_word";
		// Uses db directly, so an earlier GetDataBase call must have opened it; the trailing %
		// gives a prefix match on the English word, one row per distinct word.
		cursor = db.rawQuery(query, new String[] { name + "%" });
		if (cursor.moveToFirst()) {
			do {
				EnglishtoTamil geEnglishTamil = new EnglishtoTamil();
				geEnglishTamil.setEnglish_word(cursor.getString(cursor.getColumnIndex("English_word")));
				geEnglishTamil.setTamil_meaning(cursor.getString(cursor.getColumnIndex("Tamil_meaning")));
				getmSearchEnglishtoTamil.add(geEnglishTamil);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		return getmSearchEnglishtoTamil;
	}
	public ArrayList<EnglishtoTamil> searchTamiltoEnglishKeywords(CharSequence name) {
		ArrayList<EnglishtoTamil> getmSearchEnglishtoTamil = new ArrayList<EnglishtoTamil>();
		Cursor cursor = null;
		// Same prefix search on Tamil_meaning, returning every meaning that begins with the input,
		// one row per distinct meaning.
		String query = " select * from "+ENGLISH_TO_TAMIL_TABLE+" where  (Tamil_meaning LIKE ?) GROUP BY Tamil_meaning";
		cursor = db.rawQuery(query, new String[] { name + "%" });
		if (cursor.moveToFirst()) {
			do {
				EnglishtoTamil geEnglishTamil = new EnglishtoTamil();
				geEnglishTamil.setEnglish_word(cursor.getString(cursor.getColumnIndex("English_word")));
				geEnglishTamil.setTamil_meaning(cursor.getString(cursor.getColumnIndex("Tamil_meaning")));
				getmSearchEnglishtoTamil.add(geEnglishTamil);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		return getmSearchEnglishtoTamil;
	}
	public synchronized ArrayList<EnglishtoTamil> getEnglishtoTamilCount() throws SQLiteException {
		GetDataBase();
		ArrayList<EnglishtoTamil> getEnglishtoTamilArrayList = new ArrayList<EnglishtoTamil>();
		Cursor cur = null;
		try {
			// No limit, so every row is loaded; the list's size is the table's row count.
			String q = "SELECT * FROM "+ ENGLISH_TO_TAMIL_TABLE ;
			cur = db.rawQuery(q, null);
			if (cur.moveToFirst()) {
				do {
				EnglishtoTamil getEnglishtoTamil =  new EnglishtoTamil(); 
				getEnglishtoTamil.setEnglish_word(cur.getString(cur.getColumnIndex("English_word")));
				getEnglishtoTamil.setTamil_meaning(cur.getString(cur.getColumnIndex("Tamil_meaning")));
				getEnglishtoTamilArrayList.add(getEnglishtoTamil);
				} while (cur.moveToNext());
			}
			if (cur != null) {
				cur.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null)
				cur.close();
			cur = null;
		}
		return getEnglishtoTamilArrayList;
	}
}
