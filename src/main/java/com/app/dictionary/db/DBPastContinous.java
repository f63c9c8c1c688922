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

/**
 * Serves past-continuous quiz rows from a file that is copied once from the assets into DB_PATH
 * and then opened directly.
 */
public class DBPastContinous extends SQLiteOpenHelper {

	// The Android's default system path of your application database.
	private static String DB_PATH = "/data/data/com.app.dictionary/";

	private static String DB_NAME = "past_continuousdb.sqlite";

	/**
	 * This is static, so all instances share one connection, and it stays null until a file exists
	 * at DB_PATH + DB_NAME.
	 */
	private static SQLiteDatabase db;

	private static Context dbContext;

	private static int dbVersion = 1;
	private static DBPastContinous instance = null;

	public DBPastContinous(Context context) {
		super(context, DB_NAME, null, dbVersion);
		// This sets the static field, so copyDataBase reads assets through the context of the
		// newest instance.
		this.dbContext = context;
		getReadableDatabase();
		getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase arg0, int arg1, int arg2) {
	}

	/**
	 * Copies the bundled database from the assets if it doesn't exist yet.
	 * */
	public void CreateDataBase() throws IOException {
		boolean dbExist = false;
		try {
			dbExist = checkDataBase();
			if (!dbExist) {
				try {
					copyDataBase();
				} catch (IOException e) {
					// Error is not an Exception, so it escapes the catch below and reaches the
					// caller.
					throw new Error("Error copying database");
				}
			}
		} catch (Exception ex) {
			Log.d("Error in CreateDataBase", ex.getMessage());
		}
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	private static boolean checkDataBase() {

		SQLiteDatabase checkDB = null;

		try {
			String myPath = DB_PATH + DB_NAME;
			// A missing or unreadable file makes this throw; only a successful open counts as
			// existing.
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {
			e.printStackTrace();

			// database does't exist yet.

		}

		if (checkDB != null) {

			checkDB.close();

		}

		return checkDB != null ? true : false;
	}

	public static SQLiteDatabase GetDataBase() {
		if (db == null) {
			OpenDataBase();
		}
		return db;
	}

	/**
	 * Open the database, so we can query it
	 * 
	 * @throws SQLException
	 */
	public static void OpenDataBase() throws SQLException {
		try {
			String myPath = DB_PATH + DB_NAME;
			File f = new File(myPath);
			// With no file, db stays null; other failures are only logged.
			if (f.exists()) {
				db = SQLiteDatabase.openDatabase(myPath, null,
						SQLiteDatabase.OPEN_READWRITE);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			Log.d("Error in OpenDataBase", ex.getMessage());
		}
	}

	/**
	 * Copies your database from your local assets-folder to the database
	 * file in the app's data folder, from where it can be accessed and
	 * handled. This is done by transfering bytestream.
	 * */
	private static void copyDataBase() throws IOException {

		// Open your local db as the input stream
		InputStream myInput = dbContext.getAssets().open("past_continuous.sqlite");
		// Path of the target db file
		String outFileName = DB_PATH + DB_NAME;

		// Open the target file as the output stream
		OutputStream myOutput = new FileOutputStream(outFileName);

		// transfer bytes from the inputfile to the outputfile
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at end of stream, and only the bytes actually read are written.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}

		// Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	synchronized public ArrayList<GetArticles> getPastContinuous(int offset)
			throws SQLiteException {
		ArrayList<GetArticles> getArticlesArrayList = new ArrayList<GetArticles>();
		GetArticles getArticles;
		GetDataBase();
		
		Cursor c = null;

		try {
			// Returns at most 10 rows after skipping offset rows, e.g. offset 20 gives rows 21 to
			// 30.
			String q = "SELECT * FROM past_continous_table limit 10 offset " + offset;
			c = db.rawQuery(q, null);

			// A null db or a missing column throws inside this try, so the rows read so far come
			// back, possibly none.
			if (c.moveToFirst()) {
				do {
					getArticles = new GetArticles();
					getArticles.setQuestion(c.getString(c.getColumnIndex("Questions")));
					getArticles.setAnswer(c.getString(c.getColumnIndex("Answers")));
					getArticles.setOption1(c.getString(c.getColumnIndex("Option1")));
					getArticles.setOption2(c.getString(c.getColumnIndex("Option2")));
					getArticles.setOption3(c.getString(c.getColumnIndex("Option3")));

					getArticlesArrayList.add(getArticles);

				} while (c.moveToNext());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return getArticlesArrayList;
	}

}
