/*
 * Copies a bundled SQLite dictionary from the app's assets to a fixed path and opens it into one
 * static handle that every instance and static helper shares. Both the word tables and the user's
 * tables are read and written through that handle. The expected order is: construct, which stores
 * the Context the copy needs; CreateDataBase; OpenDataBase or GetDataBase; then
 * create_table_MYTable. Most readers and upserts call GetDataBase first, but several methods use
 * the handle directly and need it opened beforehand. Each upsert queries a key column, then
 * updates a found row or inserts a new one.
 */
package com.app.dictionary.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.dictionary.model.AddNotes;
import com.app.dictionary.model.Bookmarks;
import com.app.dictionary.model.Ebooks;
import com.app.dictionary.model.GetCategories;
import com.app.dictionary.model.History;
import com.app.dictionary.model.OtherAppModel;
import com.app.dictionary.model.RemindersModels;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends SQLiteOpenHelper, but its lifecycle hooks are empty and all data access goes through the
 * static db handle, not through the helper's own database. The helper only opens its own file in
 * the constructor and closes it in close().
 */
public class DBUtils extends SQLiteOpenHelper {

	/**
	 * Joined with DB_NAME, this gives the one file path that checkDataBase, copyDataBase,
	 * OpenDataBase and databaseExist all use. The superclass gets only DB_NAME and locates its own
	 * file through the Context.
	 */
	private static String DB_PATH = "/data/data/com.app.dictionary/";
	/**
	 * Name of the copied file. copyDataBase reads it from an asset named dictionary.sqlite and
	 * writes it under this name.
	 */
	private static String DB_NAME = "dictionary.db";
	/**
	 * Passed to the superclass. onUpgrade is empty, so raising this value changes no schema.
	 */
	private static int dbVersion = 1;
	/**
	 * Static and overwritten by every constructor call. copyDataBase is static and reads the
	 * assets only through this field, so a DBUtils must be constructed before any copy.
	 */
	private static Context dbContext;
	/**
	 * The one connection that every query below uses. Only OpenDataBase assigns it, and
	 * GetDataBase calls OpenDataBase when it is null or closed. CloseDataBase and close() close it
	 * but keep the reference.
	 */
	private static SQLiteDatabase db;

	/**
	 * Names of the 58 word tables that the copied asset must hold, each with ENGLISH and TAMIL
	 * columns. The position chains map 0 to 57 onto them in this order, except that position 38 is
	 * music theory and 39 is musical instruments.
	 */
	private static final String ADJECTIVES_DESCRIBING_PEOPLE_AND_PERSONAL_QUALITIES_VOCABULARY = "adjectives_describing_people_and_personal_qualities_vocabulary";
	private static final String ADJECTIVES_VOCABULARY = "adjectives_vocabulary";
	private static final String ADVERBS_VOCABULARY = "adverbs_vocabulary";
	private static final String ANIMAL_VOCABULARY = "animal_vocabulary";
	private static final String APRIL_FOOLS_DAY_VOCABULARY = "april_fools_day_vocabulary";
	private static final String ASTRONOMY_VOCABULARY = "astronomy_vocabulary";
	private static final String AT_A_RESTAURANT_VOCABULARY = "at_a_restaurant_vocabulary";
	private static final String AT_THE_DOCTOR_OR_DENTIST_VOCABULARY = "at_the_doctor_or_dentist_vocabulary";
	private static final String BASEBALL_VOCABULARY = "baseball_vocabulary";
	private static final String BATHROOM_VOCABULARY = "bathroom_vocabulary";
	private static final String BIRD_VOCABULARY = "bird_vocabulary";
	private static final String BODIES_OF_WATER_AND_RELATED_WORDS_VOCABULARY = "bodies_of_water_and_related_words_vocabulary";
	private static final String BUILDINGS_AND_OTHER_STRUCTURES_VOCABULARY = "buildings_and_other_structures_vocabulary";
	private static final String COLORS_VOCABULARY = "colors_vocabulary";
	private static final String COMMON_OPPOSITES_ANTONYMS = "common_opposites_antonyms";
	private static final String COMPOUND_WORDS_VOCABULARY = "compound_words_vocabulary";
	private static final String COOKING_TOOLS_VOCABULARY = "cooking_tools_vocabulary";

	private static final String FALL_AUTUMN_VOCABULARY = "fall_autumn_vocabulary";
	private static final String FAMILY_VOCABULARY = "family_vocabulary";
	private static final String FARM_VOCABULARY = "farm_vocabulary";
	private static final String FEELINGS_AND_EMOTIONS_VOCABULARY = "feelings_and_emotions_vocabulary";
	private static final String FIREFIGHTING_VOCABULARY = "firefighting_vocabulary";
	private static final String FISH_VOCABULARY = "fish_vocabulary";
	private static final String FLOWERS_VOCABULARY = "flowers_vocabulary";
	private static final String FOOD_AND_EATING_VOCABULARY = "food_and_eating_vocabulary";
	private static final String FRIENDS_ACQUAINTANCES_AND_OTHER_PEOPLE_VOCABULARY = "friends_acquaintances_and_other_people_vocabulary";
	private static final String FRUIT_VOCABULARY = "fruit_vocabulary";
	private static final String FURNITURE_VOCABULARY = "furniture_vocabulary";
	private static final String GRAMMAR_RELATED_TERMS_VOCABULARY = "grammar_related_terms_vocabulary";

	private static final String HUMAN_BODY_VOCABULARY = "human_body_vocabulary";
	private static final String JOB_AND_OCCUPATION_VOCABULARY = "job_and_occupation_vocabulary";
	private static final String KITCHEN_VOCABULARY = "kitchen_vocabulary";
	private static final String LEGAL_TERMS_VOCABULARY = "legal_terms_vocabulary";
	private static final String LONG_E_VOCABULARY = "long_e_vocabulary";
	private static final String LONG_U_LONG_OO_WORDS_VOCABULARY = "long_u_long_oo_words_vocabulary";
	private static final String MAMMAL_VOCABULARY = "mammal_vocabulary";
	private static final String MATH_AND_NUMBERS_VOCABULARY = "math_and_numbers_vocabulary";
	private static final String MONEY_VOCABULARY = "money_vocabulary";
	private static final String MUSICAL_INSTRUMENTS_INSVOCABULARY = "musical_instruments_vocabulary";
	private static final String MUSIC_THEORY_VOCABULARY = "music_theory_vocabulary";
	private static final String OFFICE_BUSINESS_AND_WORKPLACE_VOCABULARY = "office_business_and_workplace_vocabulary";
	private static final String PLANT_VOCABULARY = "plant_vocabulary";
	private static final String POSITIVE_WORDS_VOCABULARY = "positive_words_vocabulary";
	private static final String PREPOSITIONS_VOCABULARY = "prepositions_vocabulary";
	private static final String PRONOUNS_VOCABULARY = "pronouns_vocabulary";

	private static final String SCIENCES_VOCABULARY = "sciences_vocabulary";
	private static final String SHAPES_VOCABULARY = "shapes_vocabulary";
	private static final String SPORTS_VOCABULARY = "sports_vocabulary";
	private static final String SUMMER_VOCABULARY = "summer_vocabulary";
	private static final String TREE_VOCABULARY = "tree_vocabulary";
	private static final String TYPES_OF_LEADERS = "types_of_leaders";
	private static final String TYPES_OF_SHOES = "types_of_shoes";
	private static final String VEHICLES_AND_TRANSPORTATION = "vehicles_and_transportation";
	private static final String VIRTUES_VOCABULARY = "virtues_vocabulary";
	private static final String WEIGHTS_AND_MEASURES_VOCABULARY = "weights_and_measures_vocabulary";
	private static final String WORDS_THAT_ARE_BOTH_NOUNS_AND_VERBS_VOCABULARY = "words_that_are_both_nouns_and_verbs_vocabulary";
	private static final String WORLD_LANGUAGES_VOCABULARY = "world_languages_vocabulary";
	private static final String YARD_AND_BACKYARD_VOCABULARY = "yard_and_backyard_vocabulary";

	// Notes
	private static final String ADD_NOTES_TABLE = "add_notes_table";
	// Ebooks
	private static final String EBOOK_TABLE = "ebook_table";
	// English to Tamil Star Bookmark
	private static final String ENGLISH_TAMIL_TABLE = "english_tamil_table";
	// History
	private static final String HISTORY_TABLE = "history_table";
	// Reminders
	private static final String REMINDERS_TABLE = "reminders_table";
	// Technical dictionary file size
	private static final String TECHNICAL_DICT_TABLE = "technical_dict_table";
	// Other apps
	private static final String OTHERAPP_TABLE = "otherapp_table";
	// Bookmarks
	private static final String BOOKMARKS_TABLE = "bookmarks_table";

	/**
	 * Row id from the latest Insert call, or -1 after a failure. It is static and Insert is not
	 * synchronized, so all callers and threads share this one value.
	 */
	static long lastInsertId = 0;

	/**
	 * Stores the Context for copyDataBase, then asks the helper for a readable and then a writable
	 * database. This makes the superclass open or create its own file and run the empty onCreate,
	 * but the static db is left untouched.
	 */
	public DBUtils(Context context) {
		super(context, DB_NAME, null, dbVersion);
		this.dbContext = context;
		this.getReadableDatabase();
		this.getWritableDatabase();
	}

	/**
	 * Copies the asset only when checkDataBase cannot open the file at the fixed path. Any
	 * Exception from the check is swallowed by the outer catch. The Error thrown for a failed copy
	 * is not an Exception, so it passes that catch and reaches the caller.
	 */
	public void CreateDataBase() throws IOException {

		boolean dbExist = false;
		try {
			dbExist = checkDataBase();
			// On a first run the probe fails and the asset is copied. On later runs the existing
			// file is kept, together with the user tables created in it, even if the bundled asset
			// is newer.
			if (!dbExist) {
				try {
					copyDataBase();
				} catch (IOException e) {
					throw new Error("Error copying database");
				}
			}
		} catch (Exception ex) {

		}

	}

	/**
	 * Tells whether the file at the fixed path opens read-only as SQLite. A missing or unreadable
	 * file raises SQLiteException, which leaves checkDB null and gives false. A successful open is
	 * closed at once, since it only serves as a probe.
	 */
	private static boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			String myPath = DB_PATH + DB_NAME;
			checkDB = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READONLY);

		} catch (SQLiteException e) {

		}

		if (checkDB != null) {
			checkDB.close();
		}

		return checkDB != null ? true : false;
	}

	private static void copyDataBase() throws IOException {
		InputStream myInput = dbContext.getAssets().open("dictionary.sqlite");
		String outFileName = DB_PATH + DB_NAME;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end of the stream, which ends the loop. A 3000-byte asset is
		// written as 1024, 1024 and 952 bytes, and a file already at the path is overwritten from
		// the start.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	// ------------------------------------------------------------

	public synchronized void create_table_MYTable() {

		// Notes
		db.execSQL("CREATE TABLE IF NOT EXISTS " + ADD_NOTES_TABLE
				+ " (title text, " + "desc text " + ");");

		// Ebooks
		db.execSQL("CREATE TABLE IF NOT EXISTS " + EBOOK_TABLE
				+ " (title text, " + "thumb_url text, " + "pdf_url text, "
				+ "pdf_lenght text " + ");");

		// English to Tamil History List
		db.execSQL("CREATE TABLE IF NOT EXISTS " + HISTORY_TABLE
				+ " (english_Words text primary key, " + "tamil_Words text "
				+ ");");

		// English to Tamil Star Bookmark
		db.execSQL("CREATE TABLE IF NOT EXISTS " + BOOKMARKS_TABLE
				+ " (english_Words text primary key, " + "tamil_Words text "
				+ ");");

		// Reminders
		db.execSQL("CREATE TABLE IF NOT EXISTS " + REMINDERS_TABLE
				+ " (date text, " + "month text, " + "year text, "
				+ "hour text, " + "minutes text, " + "am_pm text, "
				+ "title text, " + "milliseconds Long primary key " + ");");

		// Technical dictionary file size
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TECHNICAL_DICT_TABLE
				+ " (db_name text primary key, " + "file_length text " + ");");

		// Other app
		db.execSQL("CREATE TABLE IF NOT EXISTS " + OTHERAPP_TABLE
				+ " (appname text primary key, " + "appurl text, "
				+ "thumburl text " + ");");
	}

	// Delete Records
	public synchronized void deleteNotes(String mTitle) {

		// null empties the table. Notes have no key, so any title removes every note with that
		// title.
		if (mTitle != null) {
			// The title is bound to the placeholder, so quotes in it need no escaping. The handle
			// is used without GetDataBase, so it must already be open, and the deleted-row count
			// is dropped.
			db.delete(ADD_NOTES_TABLE, "title" + "=?",
					new String[] { mTitle });
		} else {
			db.delete(ADD_NOTES_TABLE, null, null);
		}
	}

	// Delete Records
	public synchronized void deleteBookamrks(String mTitle) {

		// null empties the table. Any English word removes the row keyed by it.
		if (mTitle != null) {
			// The = match uses SQLite's default binary collation, so it is case-sensitive:
			// deleting Apple leaves a row keyed apple in place.
			db.delete(BOOKMARKS_TABLE, "english_Words" + "=?",
					new String[] { mTitle });
		} else {
			db.delete(BOOKMARKS_TABLE, null, null);
		}
	}

	// Delete Records
	public synchronized void deleteHistory(String mTitle) {

		// null empties the table. Any English word removes the history row keyed by it.
		if (mTitle != null) {
			db.delete(HISTORY_TABLE, "english_Words" + "=?",
					new String[] { mTitle });
		} else {
			db.delete(HISTORY_TABLE, null, null);
		}
	}

	/**
	 * Opens the file at the fixed path read-write and stores it in the static handle. Any failure,
	 * such as a file not yet copied, is swallowed and leaves db as it was, so a caller only
	 * notices when it next uses db. GetDataBase calls this only when db is null or closed.
	 */
	public static void OpenDataBase() throws SQLException {
		try {
			String myPath = DB_PATH + DB_NAME;
			db = SQLiteDatabase.openDatabase(myPath, null,
					SQLiteDatabase.OPEN_READWRITE);
		} catch (Exception ex) {
		}
	}

	/**
	 * Runs any SQL text on the shared handle, binding the ? placeholders in order from args. The
	 * caller owns the returned Cursor and must close it.
	 */
	public static Cursor ExecuteRawQuerry(String query, String[] args)
			throws SQLException {
		return db.rawQuery(query, args);
	}

	/**
	 * Opens the database when db is null or was closed. OpenDataBase hides its errors, so the
	 * result can still be null.
	 */
	public static SQLiteDatabase GetDataBase() {
		if (db == null || !db.isOpen())
			OpenDataBase();
		return db;
	}

	/**
	 * Passes distinct=true and no limit, so duplicate rows come back once. Like the other static
	 * helpers it does not call GetDataBase, so db must already be open.
	 */
	public static Cursor Select(String tableName, String[] colName,
			String whereClause, String[] whereArgs, String groupBy,
			String having, String orderBy) throws SQLException {
		Cursor mCursor = db.query(true, tableName, colName, whereClause,
				whereArgs, groupBy, having, orderBy, null);
		return mCursor;
	}

	/**
	 * Gives true when at least one row was removed. A clause that matches nothing gives false, and
	 * a null clause removes every row of the table.
	 */
	public static boolean Delete(String tableName, String whereClause,
			String[] whereArgs) {
		return db.delete(tableName, whereClause, whereArgs) > 0;
	}

	public static long Insert(String tableName, String nullColumnHack,
			ContentValues values) {
		try {
			// insert returns the new rowid, or -1 when SQLite rejects the row, for example on a
			// duplicate primary key.
			lastInsertId = db.insert(tableName, nullColumnHack, values);
		} catch (Exception ex) {
			ex.getMessage();
			lastInsertId = -1;
		}
		// A thrown exception and a row SQLite rejects both give -1. The field is static, so
		// every caller shares it.
		return lastInsertId;
	}

	/**
	 * Gives true when at least one row changed. A clause that matches nothing gives false and does
	 * not insert a row.
	 */
	public static boolean Update(String tableName, ContentValues values,
			String whereClause, String[] whereArgs) {
		return db.update(tableName, values, whereClause, whereArgs) > 0;
	}

	/**
	 * Checks only that a file exists at the fixed path, not that it opens or holds the expected
	 * tables. checkDataBase performs the stricter open test.
	 */
	public static boolean databaseExist() {
		File dbFile = new File(DB_PATH + DB_NAME);
		return dbFile.exists();
	}

	/**
	 * Closes the shared handle but keeps the reference, so GetDataBase sees it is no longer open
	 * and reopens it on its next call. Any error from close is swallowed.
	 */
	public static void CloseDataBase() {
		try {
			if (db != null) {
				db.close();
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Closes the static handle that every DBUtils instance shares, then the helper's own database.
	 * Closing one instance therefore closes db for all others until GetDataBase reopens it.
	 */
	@Override
	public synchronized void close() {
		if (db != null) {
			db.close();
		}
		super.close();
	}

	/**
	 * Left empty, because the word tables come from the copied asset and the user tables from
	 * create_table_MYTable. A database file the helper creates on its own starts with no tables.
	 */
	@Override
	public void onCreate(SQLiteDatabase database) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

	}

	/**
	 * Appends a note through the shared handle without calling GetDataBase first. Notes have no
	 * key, so saving the same title twice gives two rows. A failure is printed and swallowed, and
	 * insert's result is dropped.
	 */
	public synchronized void insert_AddNotes(String mTtitle, String mDesc) {

		try {
			ContentValues initialValues = new ContentValues();
			initialValues.put("title", mTtitle);
			initialValues.put("desc", mDesc);
			db.insert(ADD_NOTES_TABLE, null, initialValues);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the handle if needed, then reads every note with a DISTINCT query. Two notes both
	 * titled a with text b therefore come back as one entry. There is no ORDER BY, and an
	 * exception is printed and returns the notes gathered so far.
	 */
	public synchronized ArrayList<AddNotes> get_AddNotes() {
		GetDataBase();
		ArrayList<AddNotes> mGetAddNotesArrayList = new ArrayList<AddNotes>();
		try {
			Cursor cur = db.query(true, ADD_NOTES_TABLE, null, null, null,
					null, null, null, null);

			if (cur.moveToFirst()) {
				do {
					AddNotes getAddNotes;
					getAddNotes = new AddNotes();
					getAddNotes.setTitle(cur.getString(cur
							.getColumnIndex("title")));
					getAddNotes.setDesc(cur.getString(cur.getColumnIndex("desc")));
					mGetAddNotesArrayList.add(getAddNotes);
				} while (cur.moveToNext());
			}

			if (cur != null) {
				cur.close();
				cur = null;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return mGetAddNotesArrayList;

	}

	/**
	 * Saves each book by its pdf_url: a row already holding that URL is updated, and any other
	 * book is inserted. Only title, thumb_url and pdf_url are written, so an update keeps the
	 * pdf_lenght stored by insert_EbooksFileLenght and a new row starts with it null. An empty
	 * list does nothing, and a null list throws inside the outer try, where it is swallowed.
	 */
	public synchronized void insert_Ebooks(List<Ebooks> mEBooksAarrayList) {
		GetDataBase();

		Cursor cur = null;

		try {
			if (mEBooksAarrayList.size() > 0) {
				for (int i = 0; i < mEBooksAarrayList.size(); i++) {

					// String.valueOf turns a null URL into the text null, and the lookup then
					// matches that text.
					cur = db.query(true, EBOOK_TABLE, null, "pdf_url" + "=?",
							new String[] { String.valueOf(mEBooksAarrayList
									.get(i).getPdf_url()) }, null, null, null,
							null);

					ContentValues initialValues = new ContentValues();
					initialValues.put("title", mEBooksAarrayList.get(i)
							.getTitle());
					initialValues.put("thumb_url", mEBooksAarrayList.get(i)
							.getThumb_url());
					initialValues.put("pdf_url", mEBooksAarrayList.get(i)
							.getPdf_url());
					try {

						// A first row means the URL is already stored. The cursor is closed in the
						// finally below before the next item runs its own query.
						if ((cur != null) && (cur.moveToFirst())) {
							db.update(EBOOK_TABLE, initialValues, "pdf_url"
									+ "=?", new String[] { String
									.valueOf(mEBooksAarrayList.get(i)
											.getPdf_url()) });
						} else {
							db.insert(EBOOK_TABLE, null, initialValues);
						}

					} catch (Exception ex) {
						ex.printStackTrace();
					} finally {
						if (cur != null) {
							cur.close();
							cur = null;
						}
					}
				}
			}

			if (cur != null) {
				cur.close();
				cur = null;
			}
		} catch (Exception ex) {
		}

		return;
	}

	/**
	 * Reads every book row, including pdf_lenght, with a DISTINCT query. On an exception the
	 * cursor is closed and the books gathered so far are returned. The declared SQLiteException
	 * never leaves the method, because the catch takes every Exception.
	 */
	public synchronized ArrayList<Ebooks> getEBooks() throws SQLiteException {

		GetDataBase();

		Cursor cur = null;

		ArrayList<Ebooks> getEBooks = new ArrayList<Ebooks>();

		try {

			cur = db.query(true, EBOOK_TABLE, null, null, null, null, null,
					null, null);

			if (cur.moveToFirst()) {
				do {
					Ebooks getEBook;
					getEBook = new Ebooks();

					getEBook.setTitle(cur.getString(cur.getColumnIndex("title")));
					getEBook.setThumb_url(cur.getString(cur
							.getColumnIndex("thumb_url")));
					getEBook.setPdf_url(cur.getString(cur.getColumnIndex("pdf_url")));
					getEBook.setPdf_lenght(cur.getString(cur
							.getColumnIndex("pdf_lenght")));

					getEBooks.add(getEBook);

				} while (cur.moveToNext());
			}
			if (cur != null) {
				cur.close();
				cur = null;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			if (cur != null) {
				cur.close();
				cur = null;
			}
		}

		return getEBooks;

	}

	/**
	 * Only pdf_url and pdf_lenght are put, so an update leaves title and thumb_url as they were.
	 * Errors from update or insert are printed. A failing query reaches the outer catch and is
	 * swallowed without output.
	 */
	public synchronized void insert_EbooksFileLenght(String url, String lenght) {
		GetDataBase();

		Cursor cur = null;
		try {
			// pdf_lenght is written to the row matched by pdf_url, or to a new row holding that
			// pdf_url, which insert_Ebooks later completes.
			cur = db.query(true, EBOOK_TABLE, null, "pdf_url" + "=?",
					new String[] { String.valueOf(url) }, null, null, null,
					null);

			ContentValues initialValues = new ContentValues();
			initialValues.put("pdf_url", url);

			initialValues.put("pdf_lenght", lenght);
			try {
				if ((cur != null) && (cur.moveToFirst())) {
					db.update(EBOOK_TABLE, initialValues, "pdf_url" + "=?",
							new String[] { String.valueOf(url) });
				} else {
					db.insert(EBOOK_TABLE, null, initialValues);
				}

			} catch (Exception ex) {
				ex.printStackTrace();

			}

			if (cur != null) {

				cur.close();
			}
		} catch (Exception ex) {
		} finally {

			if (cur != null) {

				cur.close();
			}
		}
		return;
	}

	/**
	 * Opens the handle if needed. The inner finally closes the cursor and sets it to null, so the
	 * later checks find nothing left to close. A failure of the query itself is swallowed by the
	 * outer catch without a trace.
	 */
	public synchronized void insert_EnglishTamilBookmark(String mEnglishtoTamil,
			String mTamilWord) {
		GetDataBase();
		Cursor cur = null;

		try {

			// english_Words is the key: a word already stored takes the given Tamil word, and only
			// a new word reaches insert.
			cur = db.query(true, BOOKMARKS_TABLE, null, "english_Words"
					+ "=?", new String[] {
					String.valueOf(mEnglishtoTamil) }, null, null, null, null);

			ContentValues initialValues = new ContentValues();
			initialValues.put("english_Words", mEnglishtoTamil);
			initialValues.put("tamil_Words", mTamilWord);
			try {

				if ((cur != null) && (cur.moveToFirst())) {
					db.update(BOOKMARKS_TABLE, initialValues, "english_Words"
							+ "=?",
							new String[] { String.valueOf(mEnglishtoTamil) });
				} else {
					db.insert(BOOKMARKS_TABLE, null, initialValues);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				if (cur != null) {
					cur.close();
					cur = null;
				}
			}

			if (cur != null) {
				cur.close();
				cur = null;
			}
		} catch (Exception ex) {
		} finally {
			if (cur != null) {
				cur.close();
				cur = null;
			}
		}
		return;
	}

	/**
	 * An empty mEng lists every bookmark. Any other text returns at most one row, because
	 * english_Words is the key and the match is exact and case-sensitive. A null mEng throws at
	 * equals inside the try, so the error is printed and an empty list comes back.
	 */
	public synchronized ArrayList<Bookmarks> getBookmarks(String mEng)
			throws SQLiteException {

		GetDataBase();
		Cursor cur = null;
		ArrayList<Bookmarks> getBookmarksArrayList = new ArrayList<Bookmarks>();

		try {
			if (mEng.equals("")) {
				cur = db.query(true, BOOKMARKS_TABLE, null, null, null, null,
						null, null, null);
			} else {
				cur = db.query(true, BOOKMARKS_TABLE, null, "english_Words"
						+ "=?", new String[] { mEng }, null, null, null, null);
			}

			if (cur.moveToFirst()) {
				do {
					Bookmarks getBookmarks;
					getBookmarks = new Bookmarks();

					getBookmarks.setEnglish_Words(cur.getString(cur
							.getColumnIndex("english_Words")));
					getBookmarks.setTamil_Words(cur.getString(cur
							.getColumnIndex("tamil_Words")));
					getBookmarksArrayList.add(getBookmarks);

				} while (cur.moveToNext());
			}
			if (cur != null) {
				cur.close();
				cur = null;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			if (cur != null) {
				cur.close();
				cur = null;
			}
		}

		return getBookmarksArrayList;

	}

	/**
	 * Unlike the bookmark upsert, a failure of the query itself is printed by the outer catch
	 * before being swallowed.
	 */
	public synchronized void insert_EnglishTamilHistory(String mEnglishtoTamil,
			String mTamilWord) {
		GetDataBase();
		Cursor cur = null;
		try {

			// This follows the same rule as the bookmarks: a word already stored takes the given
			// Tamil word, and only a new word is inserted.
			cur = db.query(true, HISTORY_TABLE, null, "english_Words"
					+ "=?", new String[] {
					String.valueOf(mEnglishtoTamil) }, null, null, null, null);

			ContentValues initialValues = new ContentValues();
			initialValues.put("english_Words", mEnglishtoTamil);
			initialValues.put("tamil_Words", mTamilWord);
			try {

				if ((cur != null) && (cur.moveToFirst())) {
					db.update(HISTORY_TABLE, initialValues, "english_Words"
							+ "=?",
							new String[] { String.valueOf(mEnglishtoTamil) });
				} else {
					db.insert(HISTORY_TABLE, null, initialValues);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				if (cur != null) {
					cur.close();
					cur = null;
				}
			}

			if (cur != null) {
				cur.close();
				cur = null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
				cur = null;
			}
		}
		return;
	}

	/**
	 * Lists every history pair with a DISTINCT query. There is no ORDER BY, so the list follows
	 * SQLite's row order, not the order in which words were looked up.
	 */
	public synchronized ArrayList<History> getHistory() throws SQLiteException {

		GetDataBase();
		Cursor cur = null;
		ArrayList<History> getHistoryArrayList = new ArrayList<History>();
		try {

			cur = db.query(true, HISTORY_TABLE, null, null, null, null, null,
					null, null);

			if (cur.moveToFirst()) {
				do {
					History getHistory;
					getHistory = new History();
					getHistory.setEnglish_Words(cur.getString(cur
							.getColumnIndex("english_Words")));
					getHistory.setTamil_word(cur.getString(cur
							.getColumnIndex("tamil_Words")));
					getHistoryArrayList.add(getHistory);

				} while (cur.moveToNext());
			}
			if (cur != null) {
				cur.close();
				cur = null;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			if (cur != null) {
				cur.close();
				cur = null;
			}
		}

		return getHistoryArrayList;

	}

	/**
	 * Upserts one reminder keyed by its milliseconds value. Unlike its neighbours it does not call
	 * GetDataBase, so the handle must already be open. Every field is stored as given, so an
	 * update replaces the date, time and title of the reminder with the same key.
	 */
	public synchronized void insertReminders(String mDate, String mMonth,
			String mYear, String mHour, String mMinutes, String mAM_PM,
			String mTitle, String mMilliseconds) {

		Cursor cur = null;

		try {

			// The key is bound as text. The column's declared type Long gives it numeric affinity,
			// so a stored 1500 still matches the argument text 1500.
			cur = db.query(true, REMINDERS_TABLE, null, "milliseconds" + "=?",
					new String[] { String.valueOf(mMilliseconds) }, null,
					null, null, null);

			ContentValues initialValues = new ContentValues();
			initialValues.put("date", mDate);
			initialValues.put("month", mMonth);
			initialValues.put("year", mYear);
			initialValues.put("hour", mHour);
			initialValues.put("minutes", mMinutes);
			initialValues.put("am_pm", mAM_PM);
			initialValues.put("title", mTitle);
			initialValues.put("milliseconds", mMilliseconds);
			try {

				if ((cur != null) && (cur.moveToFirst())) {
					db.update(REMINDERS_TABLE, initialValues, "milliseconds"
							+ "=?",
							new String[] { String.valueOf(mMilliseconds) });
				} else {
					db.insert(REMINDERS_TABLE, null, initialValues);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {

				if (cur != null) {
					cur.close();
					cur = null;
				}
			}

			if (cur != null) {
				cur.close();
				cur = null;
			}
		} catch (Exception ex) {
		} finally {
			if (cur != null) {
				cur.close();
				cur = null;
			}

		}
		return;
	}

	/**
	 * Zero lists every reminder, and any other value keeps only rows whose milliseconds exceed it.
	 * With mCurrentMilliSeconds 1000 and rows 999 and 1500, only the 1500 row is returned.
	 */
	public synchronized ArrayList<RemindersModels> getReminders(
			long mCurrentMilliSeconds) throws SQLiteException {

		GetDataBase();
		Cursor cur = null;
		ArrayList<RemindersModels> getRemindersArrayList = new ArrayList<RemindersModels>();
		try {
			if (!(mCurrentMilliSeconds == 0)) {
				// The long is joined into the SQL text rather than bound, and as a number it needs
				// no quoting. CAST to LONG takes numeric affinity under SQLite's type-name rules,
				// so the comparison is numeric. Compared as text, 999 would sort after 1000.
				String query = " SELECT  *  from "
						+ REMINDERS_TABLE
						+ " WHERE "
						+ " CAST (milliseconds AS LONG)>"
						+ mCurrentMilliSeconds;

				cur = db.rawQuery(query, null);

			} else {
				cur = db.query(true, REMINDERS_TABLE, null, null, null, null,
						null, null, null);
			}

			if (cur.moveToFirst()) {
				do {
					RemindersModels getReminder;
					getReminder = new RemindersModels();

					getReminder.setDate(cur.getString(cur
							.getColumnIndex("date")));
					getReminder.setMonth(cur.getString(cur
							.getColumnIndex("month")));
					getReminder.setYear(cur.getString(cur
							.getColumnIndex("year")));
					getReminder.setHour(cur.getString(cur
							.getColumnIndex("hour")));
					getReminder.setMinutes(cur.getString(cur
							.getColumnIndex("minutes")));
					getReminder.setAm_pm(cur.getString(cur
							.getColumnIndex("am_pm")));
					getReminder.setTitle(cur.getString(cur
							.getColumnIndex("title")));
					getReminder.setMilliseconds(cur.getString(cur
							.getColumnIndex("milliseconds")));
					getRemindersArrayList.add(getReminder);

				} while (cur.moveToNext());
			}
			if (cur != null) {
				cur.close();
				cur = null;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			if (cur != null) {
				cur.close();
				cur = null;
			}
		}

		return getRemindersArrayList;

	}

	/**
	 * Stores one size string per db_name: a known name gets the new file_length, and an unknown
	 * name gets a new row. Failures in the query, the update or the insert are all printed and
	 * then swallowed.
	 */
	public synchronized void insert_TechnicalDictFileLength(String mDBName,
			String mFileSize) {

		GetDataBase();
		Cursor cur = null;

		try {

			cur = db.query(true, TECHNICAL_DICT_TABLE, null, "db_name" + "=?",
					new String[] { String.valueOf(mDBName) }, null, null,
					null, null);

			ContentValues initialValues = new ContentValues();
			initialValues.put("db_name", mDBName);
			initialValues.put("file_length", mFileSize);
			try {

				if ((cur != null) && (cur.moveToFirst())) {
					db.update(TECHNICAL_DICT_TABLE, initialValues, "db_name"
							+ "=?", new String[] { String.valueOf(mDBName) });
				} else {
					db.insert(TECHNICAL_DICT_TABLE, null, initialValues);
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {

				if (cur != null) {
					cur.close();
					cur = null;
				}
			}

			if (cur != null) {
				cur.close();
				cur = null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
				cur = null;
			}

		}
		return;

	}

	/**
	 * Returns the stored file_length for mDBName, or null when no row matches or the read fails.
	 * db_name is the primary key, so the loop sees at most one row; with more rows, the last one
	 * read would be returned.
	 */
	public synchronized String getTechnicalDictFileSize(String mDBName)
			throws SQLiteException {

		GetDataBase();
		String mFileSize = null;
		Cursor cur = null;
		try {
			cur = db.query(true, TECHNICAL_DICT_TABLE, null, "db_name" + "=?",
					new String[] { String.valueOf(mDBName) }, null, null,
					null, null);

			if (cur.moveToFirst()) {
				do {

					mFileSize = (cur.getString(cur.getColumnIndex("file_length")));

				} while (cur.moveToNext());
			}
			if (cur != null) {
				cur.close();
				cur = null;
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			if (cur != null) {
				cur.close();
				cur = null;
			}
		}

		return mFileSize;

	}

	/**
	 * Upserts each app by appname in list order, with the same lookup, update-or-insert choice and
	 * per-item cursor close as insert_Ebooks. When two entries in one list share an appname, the
	 * later entry's urls end up in the stored row.
	 */
	public synchronized void insert_OtherApps(List<OtherAppModel> mOtherAppList) {
		GetDataBase();
		Cursor cur = null;
		try {
			if (mOtherAppList.size() > 0) {
				for (int i = 0; i < mOtherAppList.size(); i++) {

					cur = db.query(true, OTHERAPP_TABLE, null, "appname"
							+ "=?", new String[] { String.valueOf(mOtherAppList
							.get(i).getAppname()) }, null, null, null, null);
					ContentValues initialValues = new ContentValues();
					initialValues.put("appname", mOtherAppList.get(i)
							.getAppname());
					initialValues
							.put("appurl", mOtherAppList.get(i).getAppurl());
					initialValues.put("thumburl", mOtherAppList.get(i)
							.getThumburl());

					try {

						if ((cur != null) && (cur.moveToFirst())) {
							db.update(OTHERAPP_TABLE, initialValues, "appname"
									+ "=?", new String[] { String
									.valueOf(mOtherAppList.get(i)
											.getAppname()) });
						} else {
							db.insert(OTHERAPP_TABLE, null, initialValues);
						}

					} catch (Exception ex) {
						ex.printStackTrace();
					} finally {
						if (cur != null) {
							cur.close();
							cur = null;
						}
					}
				}
			}

			if (cur != null) {
				cur.close();
				cur = null;
			}
		} catch (Exception ex) {
		} finally {

			if (cur != null) {
				cur.close();
				cur = null;
			}
		}

		return;
	}

	/**
	 * Lists every stored app with a DISTINCT query, in no stated order. An exception is printed,
	 * and the apps gathered so far are returned.
	 */
	public synchronized ArrayList<OtherAppModel> getOtherApps() {
		GetDataBase();
		ArrayList<OtherAppModel> mGetOtherAppModelArrayList = new ArrayList<OtherAppModel>();

		try {

			Cursor cur = db.query(true, OTHERAPP_TABLE, null, null, null, null,
					null, null, null);
			if (cur.moveToFirst()) {
				do {
					OtherAppModel getOtherAppModel;
					getOtherAppModel = new OtherAppModel();

					getOtherAppModel.setAppname(cur.getString(cur
							.getColumnIndex("appname")));
					getOtherAppModel.setAppurl(cur.getString(cur
							.getColumnIndex("appurl")));
					getOtherAppModel.setThumburl(cur.getString(cur
							.getColumnIndex("thumburl")));

					mGetOtherAppModelArrayList.add(getOtherAppModel);

				} while (cur.moveToNext());
			}
			if (cur != null) {
				cur.close();
				cur = null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return mGetOtherAppModelArrayList;

	}

	/**
	 * Maps a list position from 0 to 57 onto one word table and returns all of its ENGLISH and
	 * TAMIL pairs, with exact duplicates folded by DISTINCT. Position 3, for example, reads
	 * animal_vocabulary. Any other position names no table, so the query throws and the catch
	 * returns an empty list.
	 */
	public synchronized ArrayList<GetCategories> getCategories_Vocabulary(
			int childPosition) throws SQLiteException {

		GetDataBase();

		String TABLE_CATEGORY = "";

		Cursor cur = null;
		ArrayList<GetCategories> getCategory = new ArrayList<GetCategories>();
		try {

			// This chain must stay in step with the one in searchCategoryKeywords and with the
			// order of the list the positions come from. A new table needs a branch in both
			// chains.
			if (childPosition == 0) {
				TABLE_CATEGORY = ADJECTIVES_DESCRIBING_PEOPLE_AND_PERSONAL_QUALITIES_VOCABULARY;
			} else if (childPosition == 1) {
				TABLE_CATEGORY = ADJECTIVES_VOCABULARY;
			} else if (childPosition == 2) {
				TABLE_CATEGORY = ADVERBS_VOCABULARY;
			} else if (childPosition == 3) {
				TABLE_CATEGORY = ANIMAL_VOCABULARY;
			} else if (childPosition == 4) {
				TABLE_CATEGORY = APRIL_FOOLS_DAY_VOCABULARY;
			} else if (childPosition == 5) {
				TABLE_CATEGORY = ASTRONOMY_VOCABULARY;
			} else if (childPosition == 6) {
				TABLE_CATEGORY = AT_A_RESTAURANT_VOCABULARY;
			} else if (childPosition == 7) {
				TABLE_CATEGORY = AT_THE_DOCTOR_OR_DENTIST_VOCABULARY;
			} else if (childPosition == 8) {
				TABLE_CATEGORY = BASEBALL_VOCABULARY;
			} else if (childPosition == 9) {
				TABLE_CATEGORY = BATHROOM_VOCABULARY;
			} else if (childPosition == 10) {
				TABLE_CATEGORY = BIRD_VOCABULARY;
			} else if (childPosition == 11) {
				TABLE_CATEGORY = BODIES_OF_WATER_AND_RELATED_WORDS_VOCABULARY;
			} else if (childPosition == 12) {
				TABLE_CATEGORY = BUILDINGS_AND_OTHER_STRUCTURES_VOCABULARY;
			} else if (childPosition == 13) {
				TABLE_CATEGORY = COLORS_VOCABULARY;
			} else if (childPosition == 14) {
				TABLE_CATEGORY = COMMON_OPPOSITES_ANTONYMS;
			} else if (childPosition == 15) {
				TABLE_CATEGORY = COMPOUND_WORDS_VOCABULARY;
			} else if (childPosition == 16) {
				TABLE_CATEGORY = COOKING_TOOLS_VOCABULARY;
			} else if (childPosition == 17) {
				TABLE_CATEGORY = FALL_AUTUMN_VOCABULARY;
			} else if (childPosition == 18) {
				TABLE_CATEGORY = FAMILY_VOCABULARY;
			} else if (childPosition == 19) {
				TABLE_CATEGORY = FARM_VOCABULARY;
			} else if (childPosition == 20) {
				TABLE_CATEGORY = FEELINGS_AND_EMOTIONS_VOCABULARY;
			} else if (childPosition == 21) {
				TABLE_CATEGORY = FIREFIGHTING_VOCABULARY;
			} else if (childPosition == 22) {
				TABLE_CATEGORY = FISH_VOCABULARY;
			} else if (childPosition == 23) {
				TABLE_CATEGORY = FLOWERS_VOCABULARY;
			} else if (childPosition == 24) {
				TABLE_CATEGORY = FOOD_AND_EATING_VOCABULARY;
			} else if (childPosition == 25) {
				TABLE_CATEGORY = FRIENDS_ACQUAINTANCES_AND_OTHER_PEOPLE_VOCABULARY;
			} else if (childPosition == 26) {
				TABLE_CATEGORY = FRUIT_VOCABULARY;
			} else if (childPosition == 27) {
				TABLE_CATEGORY = FURNITURE_VOCABULARY;
			} else if (childPosition == 28) {
				TABLE_CATEGORY = GRAMMAR_RELATED_TERMS_VOCABULARY;
			} else if (childPosition == 29) {
				TABLE_CATEGORY = HUMAN_BODY_VOCABULARY;
			} else if (childPosition == 30) {
				TABLE_CATEGORY = JOB_AND_OCCUPATION_VOCABULARY;
			} else if (childPosition == 31) {
				TABLE_CATEGORY = KITCHEN_VOCABULARY;
			} else if (childPosition == 32) {
				TABLE_CATEGORY = LEGAL_TERMS_VOCABULARY;
			} else if (childPosition == 33) {
				TABLE_CATEGORY = LONG_E_VOCABULARY;
			} else if (childPosition == 34) {
				TABLE_CATEGORY = LONG_U_LONG_OO_WORDS_VOCABULARY;
			} else if (childPosition == 35) {
				TABLE_CATEGORY = MAMMAL_VOCABULARY;
			} else if (childPosition == 36) {
				TABLE_CATEGORY = MATH_AND_NUMBERS_VOCABULARY;
			} else if (childPosition == 37) {
				TABLE_CATEGORY = MONEY_VOCABULARY;
			} else if (childPosition == 38) {
				TABLE_CATEGORY = MUSIC_THEORY_VOCABULARY;
			} else if (childPosition == 39) {
				TABLE_CATEGORY = MUSICAL_INSTRUMENTS_INSVOCABULARY;
			} else if (childPosition == 40) {
				TABLE_CATEGORY = OFFICE_BUSINESS_AND_WORKPLACE_VOCABULARY;
			} else if (childPosition == 41) {
				TABLE_CATEGORY = PLANT_VOCABULARY;
			} else if (childPosition == 42) {
				TABLE_CATEGORY = POSITIVE_WORDS_VOCABULARY;
			} else if (childPosition == 43) {
				TABLE_CATEGORY = PREPOSITIONS_VOCABULARY;
			} else if (childPosition == 44) {
				TABLE_CATEGORY = PRONOUNS_VOCABULARY;
			} else if (childPosition == 45) {
				TABLE_CATEGORY = SCIENCES_VOCABULARY;
			} else if (childPosition == 46) {
				TABLE_CATEGORY = SHAPES_VOCABULARY;
			} else if (childPosition == 47) {
				TABLE_CATEGORY = SPORTS_VOCABULARY;
			} else if (childPosition == 48) {
				TABLE_CATEGORY = SUMMER_VOCABULARY;
			} else if (childPosition == 49) {
				TABLE_CATEGORY = TREE_VOCABULARY;
			} else if (childPosition == 50) {
				TABLE_CATEGORY = TYPES_OF_LEADERS;
			} else if (childPosition == 51) {
				TABLE_CATEGORY = TYPES_OF_SHOES;
			} else if (childPosition == 52) {
				TABLE_CATEGORY = VEHICLES_AND_TRANSPORTATION;
			} else if (childPosition == 53) {
				TABLE_CATEGORY = VIRTUES_VOCABULARY;
			} else if (childPosition == 54) {
				TABLE_CATEGORY = WEIGHTS_AND_MEASURES_VOCABULARY;
			} else if (childPosition == 55) {
				TABLE_CATEGORY = WORDS_THAT_ARE_BOTH_NOUNS_AND_VERBS_VOCABULARY;
			} else if (childPosition == 56) {
				TABLE_CATEGORY = WORLD_LANGUAGES_VOCABULARY;
			} else if (childPosition == 57) {
				TABLE_CATEGORY = YARD_AND_BACKYARD_VOCABULARY;
			}
			// getColumnIndex returns -1 for a column that is missing, and getString then fails. So
			// a word table without upper-case ENGLISH and TAMIL columns ends in the catch with the
			// pairs read so far.
			cur = db.query(true, TABLE_CATEGORY, null, null, null, null, null,
					null, null);

			if (cur.moveToFirst()) {
				do {
					GetCategories getCat = new GetCategories();
					getCat.setENGLISH(cur.getString(cur.getColumnIndex("ENGLISH")));
					getCat.setTAMIL(cur.getString(cur.getColumnIndex("TAMIL")));
					getCategory.add(getCat);
				} while (cur.moveToNext());
			}
			if (cur != null) {
				cur.close();
			}
			if (cur != null) {
				cur = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (cur != null) {
				cur.close();
			}
			if (cur != null) {
				cur = null;
			}

		} finally {
			if (cur != null) {
				cur.close();
			}
			if (cur != null) {
				cur = null;
			}
		}
		return getCategory;
	}

	/**
	 * Returns the words of one table whose ENGLISH value starts with name, using the same position
	 * mapping as getCategories_Vocabulary. It is not synchronized, has no try block and does not
	 * call GetDataBase. The handle must be open, and any SQLite error, including one from an
	 * unmapped position, reaches the caller.
	 */
	public ArrayList<GetCategories> searchCategoryKeywords(CharSequence name,
			int position) {
		ArrayList<GetCategories> getCategory = new ArrayList<GetCategories>();
		String TABLE_CATEGORY = "";
		// get the table name
		if (position == 0) {
			TABLE_CATEGORY = ADJECTIVES_DESCRIBING_PEOPLE_AND_PERSONAL_QUALITIES_VOCABULARY;
		} else if (position == 1) {
			TABLE_CATEGORY = ADJECTIVES_VOCABULARY;
		} else if (position == 2) {
			TABLE_CATEGORY = ADVERBS_VOCABULARY;
		} else if (position == 3) {
			TABLE_CATEGORY = ANIMAL_VOCABULARY;
		} else if (position == 4) {
			TABLE_CATEGORY = APRIL_FOOLS_DAY_VOCABULARY;
		} else if (position == 5) {
			TABLE_CATEGORY = ASTRONOMY_VOCABULARY;
		} else if (position == 6) {
			TABLE_CATEGORY = AT_A_RESTAURANT_VOCABULARY;
		} else if (position == 7) {
			TABLE_CATEGORY = AT_THE_DOCTOR_OR_DENTIST_VOCABULARY;
		} else if (position == 8) {
			TABLE_CATEGORY = BASEBALL_VOCABULARY;
		} else if (position == 9) {
			TABLE_CATEGORY = BATHROOM_VOCABULARY;
		} else if (position == 10) {
			TABLE_CATEGORY = BIRD_VOCABULARY;
		} else if (position == 11) {
			TABLE_CATEGORY = BODIES_OF_WATER_AND_RELATED_WORDS_VOCABULARY;
		} else if (position == 12) {
			TABLE_CATEGORY = BUILDINGS_AND_OTHER_STRUCTURES_VOCABULARY;
		} else if (position == 13) {
			TABLE_CATEGORY = COLORS_VOCABULARY;
		} else if (position == 14) {
			TABLE_CATEGORY = COMMON_OPPOSITES_ANTONYMS;
		} else if (position == 15) {
			TABLE_CATEGORY = COMPOUND_WORDS_VOCABULARY;
		} else if (position == 16) {
			TABLE_CATEGORY = COOKING_TOOLS_VOCABULARY;
		} else if (position == 17) {
			TABLE_CATEGORY = FALL_AUTUMN_VOCABULARY;
		} else if (position == 18) {
			TABLE_CATEGORY = FAMILY_VOCABULARY;
		} else if (position == 19) {
			TABLE_CATEGORY = FARM_VOCABULARY;
		} else if (position == 20) {
			TABLE_CATEGORY = FEELINGS_AND_EMOTIONS_VOCABULARY;
		} else if (position == 21) {
			TABLE_CATEGORY = FIREFIGHTING_VOCABULARY;
		} else if (position == 22) {
			TABLE_CATEGORY = FISH_VOCABULARY;
		} else if (position == 23) {
			TABLE_CATEGORY = FLOWERS_VOCABULARY;
		} else if (position == 24) {
			TABLE_CATEGORY = FOOD_AND_EATING_VOCABULARY;
		} else if (position == 25) {
			TABLE_CATEGORY = FRIENDS_ACQUAINTANCES_AND_OTHER_PEOPLE_VOCABULARY;
		} else if (position == 26) {
			TABLE_CATEGORY = FRUIT_VOCABULARY;
		} else if (position == 27) {
			TABLE_CATEGORY = FURNITURE_VOCABULARY;
		} else if (position == 28) {
			TABLE_CATEGORY = GRAMMAR_RELATED_TERMS_VOCABULARY;
		} else if (position == 29) {
			TABLE_CATEGORY = HUMAN_BODY_VOCABULARY;
		} else if (position == 30) {
			TABLE_CATEGORY = JOB_AND_OCCUPATION_VOCABULARY;
		} else if (position == 31) {
			TABLE_CATEGORY = KITCHEN_VOCABULARY;
		} else if (position == 32) {
			TABLE_CATEGORY = LEGAL_TERMS_VOCABULARY;
		} else if (position == 33) {
			TABLE_CATEGORY = LONG_E_VOCABULARY;
		} else if (position == 34) {
			TABLE_CATEGORY = LONG_U_LONG_OO_WORDS_VOCABULARY;
		} else if (position == 35) {
			TABLE_CATEGORY = MAMMAL_VOCABULARY;
		} else if (position == 36) {
			TABLE_CATEGORY = MATH_AND_NUMBERS_VOCABULARY;
		} else if (position == 37) {
			TABLE_CATEGORY = MONEY_VOCABULARY;
		} else if (position == 38) {
			TABLE_CATEGORY = MUSIC_THEORY_VOCABULARY;
		} else if (position == 39) {
			TABLE_CATEGORY = MUSICAL_INSTRUMENTS_INSVOCABULARY;
		} else if (position == 40) {
			TABLE_CATEGORY = OFFICE_BUSINESS_AND_WORKPLACE_VOCABULARY;
		} else if (position == 41) {
			TABLE_CATEGORY = PLANT_VOCABULARY;
		} else if (position == 42) {
			TABLE_CATEGORY = POSITIVE_WORDS_VOCABULARY;
		} else if (position == 43) {
			TABLE_CATEGORY = PREPOSITIONS_VOCABULARY;
		} else if (position == 44) {
			TABLE_CATEGORY = PRONOUNS_VOCABULARY;
		} else if (position == 45) {
			TABLE_CATEGORY = SCIENCES_VOCABULARY;
		} else if (position == 46) {
			TABLE_CATEGORY = SHAPES_VOCABULARY;
		} else if (position == 47) {
			TABLE_CATEGORY = SPORTS_VOCABULARY;
		} else if (position == 48) {
			TABLE_CATEGORY = SUMMER_VOCABULARY;
		} else if (position == 49) {
			TABLE_CATEGORY = TREE_VOCABULARY;
		} else if (position == 50) {
			TABLE_CATEGORY = TYPES_OF_LEADERS;
		} else if (position == 51) {
			TABLE_CATEGORY = TYPES_OF_SHOES;
		} else if (position == 52) {
			TABLE_CATEGORY = VEHICLES_AND_TRANSPORTATION;
		} else if (position == 53) {
			TABLE_CATEGORY = VIRTUES_VOCABULARY;
		} else if (position == 54) {
			TABLE_CATEGORY = WEIGHTS_AND_MEASURES_VOCABULARY;
		} else if (position == 55) {
			TABLE_CATEGORY = WORDS_THAT_ARE_BOTH_NOUNS_AND_VERBS_VOCABULARY;
		} else if (position == 56) {
			TABLE_CATEGORY = WORLD_LANGUAGES_VOCABULARY;
		} else if (position == 57) {
			TABLE_CATEGORY = YARD_AND_BACKYARD_VOCABULARY;
		}
		// LIKE with name followed by % is a prefix match, and under SQLite's default it ignores
		// case for ASCII letters, so ap finds apple and Apricot. A % or _ in name also acts as a
		// wildcard. GROUP BY ENGLISH returns each English word once, with TAMIL taken from one of
		// its rows.
		String query = " select * from " + TABLE_CATEGORY + " where "
				+ " (ENGLISH LIKE ?)" + " GROUP BY ENGLISH";

		// Joining a null name with % gives the text null%, because string concatenation turns null
		// into that word.
		Cursor cursor = db.rawQuery(query, new String[] { name + "%" });
		if (cursor.moveToFirst()) {
			do {
				GetCategories getCat = new GetCategories();
				getCat.setENGLISH(cursor.getString(cursor.getColumnIndex("ENGLISH")));
				getCat.setTAMIL(cursor.getString(cursor.getColumnIndex("TAMIL")));
				getCategory.add(getCat);
			} while (cursor.moveToNext());
		}

		if (cursor != null) {
			cursor.close();
		}
		return getCategory;
	}

}
