/*
 * Checks the quiz screen by answering its questions and reading the marks dialog.
 * answerFirstOptions opens the SQLite file under DeviceFolder.ROOT and counts how many first
 * options match the stored answer, so the expected score comes from the data rather than a fixed
 * number. Questions sit as children of linear1, followed by the Get Answers button and, on paged
 * lists, the arrow bar.
 */
package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** A quiz marks the answers once every question is answered. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	@Before
	public void setUp() throws Exception {
		DeviceFolder.reset();
		DeviceFolder.startApp();
	}

	/**
	 * Picks the first option of each question on the page at that offset but the ones skipped;
	 * returns how many are right.
	 */
	private static int answerFirstOptions(MainActivity main, String database, String table, int offset, int skip) {
		ViewGroup questions = (ViewGroup) main.findViewById(R.id.linear1);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(DeviceFolder.ROOT, database).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		// This assumes the screen shows rows in table order, ten to a page; for example, offset 90
		// selects rows 91 to 100, which are page 10.
		Cursor rows = db.rawQuery("SELECT Answers, Option1 FROM " + table + " LIMIT 10 OFFSET " + offset, null);
		int right = 0;
		// k counts rows and matches each question's child index; skipped rows are left unanswered
		// but still included in the count.
		for (int k = 0; rows.moveToNext(); k++) {
			if (k < skip) {
				continue;
			}
			((RadioButton) questions.getChildAt(k).findViewById(R.id.mRadioOption1)).setChecked(true);
			// A question counts as right when its first option equals its Answers column as an
			// exact string.
			if (rows.getString(0).equals(rows.getString(1))) {
				right++;
			}
		}
		// The count is taken before the cursor closes, so with fewer than ten rows the button's
		// index shrinks with it.
		int count = rows.getCount();
		rows.close();
		db.close();
		// The "Get Answers" button follows the questions.
		questions.getChildAt(count).performClick();
		return right;
	}

	@Test
	public void answeringEveryQuestionShowsTheMarks() {
		MainActivity main = Screens.main("quiz");
		int right = answerFirstOptions(main, "articlesdb.sqlite", "articles", 0, 0);
		Dialog marks = ShadowDialog.getLatestDialog();
		assertEquals(String.valueOf(right), ((TextView) marks.findViewById(R.id.mTxtScoredMark)).getText().toString());
		assertEquals("10", ((TextView) marks.findViewById(R.id.mTxtFullMark)).getText().toString());
	}

	@Test
	public void theLastArticlesPageHasTenQuestionsToMark() {
		MainActivity main = Screens.main("quiz");
		Screens.drawer(main, 8, 0);
		ViewGroup questions = (ViewGroup) main.findViewById(R.id.linear1);
		// Nine clicks on the right arrow move from page 1 to page 10.
		for (int page = 1; page < 10; page++) {
			// The arrow bar, rebuilt with each page, is the last row: left arrow, page number, right arrow.
			((ViewGroup) questions.getChildAt(questions.getChildCount() - 1)).getChildAt(2).performClick();
		}
		ViewGroup bar = (ViewGroup) questions.getChildAt(questions.getChildCount() - 1);
		assertEquals("Page 10 of 10", ((TextView) bar.getChildAt(1)).getText().toString());
		// 12 children means 10 questions, the Get Answers button, and the arrow bar.
		assertEquals(12, questions.getChildCount());
		RadioButton option = (RadioButton) questions.getChildAt(9).findViewById(R.id.mRadioOption3);
		// The last question's third option must have text, which shows the final table row was
		// read in full.
		assertFalse(option.getText().toString().isEmpty());

		int right = answerFirstOptions(main, "articlesdb.sqlite", "articles", 90, 0);
		Dialog marks = ShadowDialog.getLatestDialog();
		assertEquals(String.valueOf(right), ((TextView) marks.findViewById(R.id.mTxtScoredMark)).getText().toString());
	}

	@Test
	public void anUnansweredQuestionHoldsBackTheMarks() {
		MainActivity main = Screens.main("quiz");
		Screens.drawer(main, 8, 4);
		assertEquals("Past Perfect Continuous Tense",
				((TextView) main.findViewById(R.id.mTxtTitleQuiz)).getText().toString());
		answerFirstOptions(main, "past_perfect_continuousdb.sqlite", "past_perfect_continous_table", 0, 1);
		// With one question left unanswered, no marks dialog appears and a toast asks for every
		// answer instead.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("Please answer all the questions.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aRecreatedScreenRestoresTheQuiz() {
		Intent quiz = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("openFragment", "quiz");
		ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, quiz).setup();
		// After being destroyed and rebuilt, the activity must show the quiz again with Articles
		// as its title.
		screen.recreate();
		Screens.idle(0);
		assertEquals("Articles", ((TextView) screen.get().findViewById(R.id.mTxtTitleQuiz)).getText().toString());
	}
}
