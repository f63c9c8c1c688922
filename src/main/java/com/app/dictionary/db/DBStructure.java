/*
 * Holds string constants that name database columns, grouped into nested interfaces, one per table
 * or data set. Interface fields are implicitly public, static and final, so callers read them as
 * DBStructure.Group.NAME without any instance. DBVatenary finds its column indexes through
 * GetTechnicalDictionary.
 */
package com.app.dictionary.db;

public class DBStructure {

	public interface Quotes {
		String QUOTE = "Quote";
		String QUOTEID = "QuoteId";
		String AUTHOR = "Author";
	}

	public interface Articles {
		String QUESTIONS = "Questions";
		String ANSWERS = "Answers";
		String OPTION1 = "Option1";
		String OPTION2 = "Option2";
		String OPTION3 = "Option3";
	}
	/**
	 * GetHistory and GetBookmarks hold the same two column strings. These strings match the
	 * english_Words and tamil_Words fields of the Bookmarks model.
	 */
	public interface GetHistory {
		String ENGLISH_WORDS = "english_Words";
		String TAMIL_WORDS = "tamil_Words";
	}
	public interface GetBookmarks {
		String ENGLISH_WORDS = "english_Words";
		String TAMIL_WORDS = "tamil_Words";
	}
	public interface GetEnglishtoTamil {
		String S_NO = "s.no";
		String ENGLISH_WORD = "English_word";
		String TAMIL_MEANING = "Tamil_meaning";
	}
	public interface GetEBooks {
		String TITLE = "title";
		String PDF_LENGHT = "pdf_lenght";
		String PDF_URL = "pdf_url";
		String THUMB_URL = "thumb_url";
	}
	public interface GetReminders {
		String TITLE = "title";
		String DATE = "date";
		String MONTH = "month";
		String YEAR = "year";
		String HOUR = "hour";
		String MINUTES = "minutes";
		String AM_PM = "am_pm";
		String MILLISECONDS = "milliseconds";
	}
	/**
	 * Columns of the technical dictionary table. DBVatenary copies NAME into a record's subject,
	 * ENGLISH into its English text and TAMIL into its Tamil text.
	 */
	public interface GetTechnicalDictionary {
		String ENGLISH = "english";
		String TAMIL = "tamil";
		String NAME = "name";
	}
	public interface GetTechnicalDictLength {
		String FILE_LENGTH = "file_length";
		String DB_NAME = "db_name";
	}
	public interface GetHistory_Vocabulary {
		String ENGLISH = "ENGLISH";
		String TAMIL = "TAMIL";
	}
	public interface GetAdjectives_Vocabulary {
		String ENGLISH = "ENGLISH";
		String TAMIL = "TAMIL";
	}
	public interface GetAddNotes {
		String TITLE = "title";
		String DESC = "desc";
	}
	public interface GetOtherApps {
		String THUMB_URL = "thumburl";
		String APP_URL = "appurl";
		String APP_NAME = "appname";
	}
}
