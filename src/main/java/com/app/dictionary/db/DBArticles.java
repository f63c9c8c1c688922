/*
 * Gives paged access to a question-and-options table stored in a SQLite file that is copied from
 * the app's assets. CreateDataBase checks whether the file at DB_PATH + DB_NAME opens, and copies
 * the asset there if it does not, using the Context saved by the constructor. GetDataBase opens
 * that file read-write into the static db field when it is first needed. getArticles calls
 * GetDataBase before reading a page of ten rows.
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

public class DBArticles extends SQLiteOpenHelper {

	private static DBArticles instance = null;
	private static String DB_PATH = "/data/data/com.app.dictionary/";
	private static String DB_NAME = "articlesdb.sqlite";
	private static Context dbContext;
	private static int dbVersion = 1;
	private static SQLiteDatabase db;

	private static final String ARTICLES_TABLE = "articles";

	public DBArticles(Context context) {
		// Only DB_NAME is passed, so the helper resolves it in the context's database directory,
		// not at the DB_PATH location the static methods use.
		super(context, DB_NAME, null, dbVersion);
		dbContext = context;
		this.getReadableDatabase();
		this.getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * An IOException from the copy is rethrown as an Error. The outer catch of Exception does not
	 * intercept an Error, so it reaches the caller; other exceptions are only logged.
	 */
	public void CreateDataBase() throws IOException {
		try {
			boolean dbExist = checkDataBase();
			if (!dbExist) {
				try {
					copyDataBase();
				} catch (IOException e) {
					throw new Error("Error copying database");
				}
			}
		} catch (Exception e) {
			Log.d("Error in CreateDataBase", e.getMessage());
		}
	}

	/**
	 * Returns true only when the file opens read-only. The handle is closed at once, and a missing
	 * or unreadable file gives false.
	 */
	private static boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			e.printStackTrace();
		}
		if (checkDB != null) {
			checkDB.close();
		}
		return checkDB != null ? true : false;
	}

	/**
	 * If the file does not exist yet, db stays null and null is returned.
	 */
	public static SQLiteDatabase GetDataBase() {
		if (db == null)
			OpenDataBase();
		return db;
	}

	public static void OpenDataBase() throws SQLException {
		try {
			String myPath = DB_PATH + DB_NAME;

			File f = new File(myPath);
			if (f.exists()) {
				db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("Error in OpenDataBase", e.getMessage());
		}
	}

	/**
	 * Needs dbContext, so an instance must be constructed first. A 2500-byte asset is written in
	 * chunks of 1024, 1024 and 452 bytes, and the loop ends when read returns -1.
	 */
	private static void copyDataBase() throws IOException {
		InputStream myInput = dbContext.getAssets().open("articles.sqlite");
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	/**
	 * Returns up to 10 rows from mOffset, so offset 20 yields rows 21 to 30. If db is still null,
	 * the failure is caught and an empty list is returned.
	 */
	public synchronized ArrayList<GetArticles> getArticles(int mOffset) throws SQLiteException {
		GetDataBase();
		ArrayList<GetArticles> getArticlesArrayList = new ArrayList<GetArticles>();
		Cursor cur = null;
		String q = null;
		try {
			q = "SELECT * FROM " + ARTICLES_TABLE + " limit 10 offset " + mOffset;
			cur = db.rawQuery(q, null);
			if (cur.moveToFirst()) {
				do {
					GetArticles getArticles = new GetArticles();
					// Questions, Answers and Option1 to Option3 must exist as columns in the
					// articles table.
					getArticles.setQuestion(cur.getString(cur.getColumnIndex("Questions")));
					getArticles.setAnswer(cur.getString(cur.getColumnIndex("Answers")));
					getArticles.setOption1(cur.getString(cur.getColumnIndex("Option1")));
					getArticles.setOption2(cur.getString(cur.getColumnIndex("Option2")));
					getArticles.setOption3(cur.getString(cur.getColumnIndex("Option3")));
					getArticlesArrayList.add(getArticles);
				} while (cur.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		return getArticlesArrayList;
	}

}
