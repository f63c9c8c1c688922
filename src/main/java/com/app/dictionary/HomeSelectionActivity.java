/*
 * Serves as the app's home menu. onCreate inflates a phone or tablet layout depending on the
 * screen_type string resource, init styles every label and icon, and onClick wires each tile to
 * open another activity. At the end of init, timeCalculation reads SharedPreferences and the
 * quotes database; when a daily deadline has passed, it fills mQuotes and mAuthor and calls
 * quotesDilaog to show them. The preferences object and its editor are shared by all of these
 * steps, so init must run before anything that reads or writes a key. Pressing back opens a
 * confirmation dialog instead of leaving, and only its OK button finishes the activity.
 */
package com.app.dictionary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.app.dictionary.db.DBQuotes;
import com.app.dictionary.model.GetQuotes;
import com.app.dictionary.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;

public class HomeSelectionActivity extends Activity {
    /**
     * Holds the screen_type string resource. The value "1" selects the phone layout and the phone
     * sizes throughout this class; any other value selects the tablet ones.
     */
    private String mScreenType;

    private SharedPreferences mSharedPref;
    /**
     * One editor is reused for every write in the class. Each batch of puts is followed by commit,
     * so later reads through mSharedPref see the new values straight away.
     */
    private SharedPreferences.Editor edit;
    private Typeface typeFace;
    private LinearLayout mLinearEnglishtoTamil, mLinearTamiltoEnglish, mLinearCategory, mLinearAboutUs, mLinearNotes, mLinearGrammar, mLinearTenses, mLinearEBooks, mLinearBookmarks, mLinearHistory, mLinearReminders, mLinearTechnicalDict, mLinearQuiz;
    private TextView mTxtTitle, mTextEnglishtoTamil, mTextTamiltoEnglish, mTextCategory, mTextAboutUs, mTextNotes, mTextGrammar, mTextTenses, mTextEbooks, mTextBookmarks, mTextHistory, mTextReminder, mTextTechnicalDict, mTextQuiz;
    private ImageView mImgNotes, mImgEnglishoTamil, mImgTenses, mImgGrammar, mImgReminder, mImgGames, mImgTamiltoEnglish, mImgBookamrks, mImgAboutUs, mImgEBooks, mImgHistory, mImgCategory, mImgTechnicalDict;
    private ScrollView mScrollView;
    /**
     * Filled from DBQuotes only when the quote deadline has passed; otherwise it stays empty.
     */
    private ArrayList<GetQuotes> mQuotesArrayList = new ArrayList<>();
    private DBQuotes dbQuotes;
    /**
     * Hold the quote chosen by timeCalculation for quotesDilaog to show. Both start empty and are
     * set just before the dialog is opened.
     */
    private String mQuotes = "", mAuthor = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must be set before init, because every findViewById in init looks up views in
        // it. onClick runs last because it attaches listeners to the fields that init fills.
        mScreenType = getString(R.string.screen_type);
        if (mScreenType.equals("1")) {
            setContentView(R.layout.home_screen_selection);
        } else
            setContentView(R.layout.home_screen_selection_tablet);

        init();
        onClick();
    }

    private void init() {
        // All state for the font, the theme color and the daily quote lives in this one private
        // preferences file, which init and timeCalculation read and write.
        mSharedPref = getSharedPreferences("MY_PREF_NAME", MODE_PRIVATE);
        edit = mSharedPref.edit();
        edit.commit();

        // The font is loaded from an asset path stored under font_style, so that key must already
        // hold a valid asset file name when this screen opens.
        typeFace = Typeface.createFromAsset(getApplicationContext().getAssets(), mSharedPref.getString("font_style", ""));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mLinearEnglishtoTamil = (LinearLayout) findViewById(R.id.mLinearEnglishtoTamil);
        mLinearTamiltoEnglish = (LinearLayout) findViewById(R.id.mLinearTamiltoEnglish);
        mLinearCategory = (LinearLayout) findViewById(R.id.mLinearCategory);
        mLinearAboutUs = (LinearLayout) findViewById(R.id.mLinearAboutUs);
        mLinearNotes = (LinearLayout) findViewById(R.id.mLinearNotes);
        mLinearGrammar = (LinearLayout) findViewById(R.id.mLinearGrammar);
        mLinearTenses = (LinearLayout) findViewById(R.id.mLinearTenses);
        mLinearEBooks = (LinearLayout) findViewById(R.id.mLinearEBooks);
        mLinearBookmarks = (LinearLayout) findViewById(R.id.mLinearBookmarks);
        mLinearHistory = (LinearLayout) findViewById(R.id.mLinearHistory);
        mLinearReminders = (LinearLayout) findViewById(R.id.mLinearReminders);
        mLinearTechnicalDict = (LinearLayout) findViewById(R.id.mLinearTechnicalDict);
        mLinearQuiz = (LinearLayout) findViewById(R.id.mLinearQuiz);

        mTxtTitle = (TextView) findViewById(R.id.mTxtTitle);
        mTextEnglishtoTamil = (TextView) findViewById(R.id.mTextEnglishtoTamil);
        mTextTamiltoEnglish = (TextView) findViewById(R.id.mTextTamiltoEnglish);
        mTextCategory = (TextView) findViewById(R.id.mTextCategory);
        mTextGrammar = (TextView) findViewById(R.id.mTextGrammar);
        mTextTenses = (TextView) findViewById(R.id.mTextTenses);
        mTextQuiz = (TextView) findViewById(R.id.mTextQuiz);
        mTextBookmarks = (TextView) findViewById(R.id.mTextBookmarks);
        mTextNotes = (TextView) findViewById(R.id.mTextNotes);
        mTextReminder = (TextView) findViewById(R.id.mTextReminder);
        mTextHistory = (TextView) findViewById(R.id.mTextHistory);
        mTextAboutUs = (TextView) findViewById(R.id.mTextAboutUs);
        mTextTechnicalDict = (TextView) findViewById(R.id.mTextTechnicalDict);
        mTextEbooks = (TextView) findViewById(R.id.mTextEbooks);

        // Phone labels get an 18sp title and 14sp items, and tablet labels get 20 and 16. The
        // one-argument setTextSize treats its value as scaled pixels (sp).
        if (mScreenType.equals("1")) {

            mTxtTitle.setTextSize(18);
            mTextEnglishtoTamil.setTextSize(14);
            mTextTamiltoEnglish.setTextSize(14);
            mTextCategory.setTextSize(14);
            mTextGrammar.setTextSize(14);
            mTextTenses.setTextSize(14);
            mTextQuiz.setTextSize(14);
            mTextBookmarks.setTextSize(14);
            mTextNotes.setTextSize(14);
            mTextReminder.setTextSize(14);
            mTextHistory.setTextSize(14);
            mTextAboutUs.setTextSize(14);
            mTextTechnicalDict.setTextSize(14);
            mTextEbooks.setTextSize(14);

        } else {
            mTxtTitle.setTextSize(20);
            mTextEnglishtoTamil.setTextSize(16);
            mTextTamiltoEnglish.setTextSize(16);
            mTextCategory.setTextSize(16);
            mTextGrammar.setTextSize(16);
            mTextTenses.setTextSize(16);
            mTextQuiz.setTextSize(16);
            mTextBookmarks.setTextSize(16);
            mTextNotes.setTextSize(16);
            mTextReminder.setTextSize(16);
            mTextHistory.setTextSize(16);
            mTextAboutUs.setTextSize(16);
            mTextTechnicalDict.setTextSize(16);
            mTextEbooks.setTextSize(16);

        }
        // Only the title is drawn bold; every other label uses the loaded face as is.
        mTxtTitle.setTypeface(typeFace, Typeface.BOLD);
        mTextEnglishtoTamil.setTypeface(typeFace);
        mTextTamiltoEnglish.setTypeface(typeFace);
        mTextCategory.setTypeface(typeFace);
        mTextGrammar.setTypeface(typeFace);
        mTextTenses.setTypeface(typeFace);
        mTextQuiz.setTypeface(typeFace);
        mTextBookmarks.setTypeface(typeFace);
        mTextNotes.setTypeface(typeFace);
        mTextReminder.setTypeface(typeFace);
        mTextHistory.setTypeface(typeFace);
        mTextAboutUs.setTypeface(typeFace);
        mTextReminder.setTypeface(typeFace);
        mTextTechnicalDict.setTypeface(typeFace);
        mTextEbooks.setTypeface(typeFace);

        mScrollView = (ScrollView) findViewById(R.id.mScrollView);

        // The theme color is applied only when one is stored. The stored string goes through
        // Color.parseColor, which accepts forms such as "#3F51B5" and throws
        // IllegalArgumentException for anything it cannot parse.
        if (!mSharedPref.getString("Theme_Color", "").equals("")) {
            mScrollView.setBackgroundColor(Color.parseColor(mSharedPref.getString("Theme_Color", "#ffffff")));
            mTxtTitle.setBackgroundColor(Color.parseColor(mSharedPref.getString("Theme_Color", "#ffffff")));
        }

        mImgHistory = (ImageView) findViewById(R.id.mImgHistory);
        // LayoutParams sizes are raw pixels, so 55 here is not scaled by screen density. Changing
        // them before the first layout pass takes effect without a requestLayout call. Each icon
        // below repeats this size and adds a white color filter that tints the drawable whatever
        // its own colors.
        mImgHistory.getLayoutParams().width = 55;
        mImgHistory.getLayoutParams().height = 55;
        mImgHistory.setImageResource(R.drawable.home_history);
        mImgHistory.setColorFilter(Color.WHITE);

        mImgReminder = (ImageView) findViewById(R.id.mImgReminder);
        mImgReminder.getLayoutParams().width = 55;
        mImgReminder.getLayoutParams().height = 55;
        mImgReminder.setImageResource(R.drawable.alarm_icon);
        mImgReminder.setColorFilter(Color.WHITE);

        mImgNotes = (ImageView) findViewById(R.id.mImgNotes);
        mImgNotes.getLayoutParams().width = 55;
        mImgNotes.getLayoutParams().height = 55;
        mImgNotes.setImageResource(R.drawable.notes);
        mImgNotes.setColorFilter(Color.WHITE);

        mImgBookamrks = (ImageView) findViewById(R.id.mImgBookamrks);
        mImgBookamrks.getLayoutParams().width = 55;
        mImgBookamrks.getLayoutParams().height = 55;
        mImgBookamrks.setImageResource(R.drawable.bookmark);
        mImgBookamrks.setColorFilter(Color.WHITE);

        mImgGames = (ImageView) findViewById(R.id.mImgGames);
        mImgGames.getLayoutParams().width = 55;
        mImgGames.getLayoutParams().height = 55;
        mImgGames.setImageResource(R.drawable.game_icon);
        mImgGames.setColorFilter(Color.WHITE);

        mImgTenses = (ImageView) findViewById(R.id.mImgTenses);
        mImgTenses.getLayoutParams().width = 55;
        mImgTenses.getLayoutParams().height = 55;
        mImgTenses.setImageResource(R.drawable.book_tenses);
        mImgTenses.setColorFilter(Color.WHITE);

        mImgGrammar = (ImageView) findViewById(R.id.mImgGrammar);
        mImgGrammar.getLayoutParams().width = 55;
        mImgGrammar.getLayoutParams().height = 55;
        mImgGrammar.setImageResource(R.drawable.book_grammar);
        mImgGrammar.setColorFilter(Color.WHITE);

        mImgCategory = (ImageView) findViewById(R.id.mImgCategory);
        mImgCategory.getLayoutParams().width = 55;
        mImgCategory.getLayoutParams().height = 55;
        mImgCategory.setImageResource(R.drawable.ebook);
        mImgCategory.setColorFilter(Color.WHITE);

        mImgTamiltoEnglish = (ImageView) findViewById(R.id.mImgTamiltoEnglish);
        mImgTamiltoEnglish.getLayoutParams().width = 55;
        mImgTamiltoEnglish.getLayoutParams().height = 55;
        mImgTamiltoEnglish.setImageResource(R.drawable.book);
        mImgTamiltoEnglish.setColorFilter(Color.WHITE);

        mImgEnglishoTamil = (ImageView) findViewById(R.id.mImgEnglishoTamil);
        mImgEnglishoTamil.getLayoutParams().width = 55;
        mImgEnglishoTamil.getLayoutParams().height = 55;
        mImgEnglishoTamil.setImageResource(R.drawable.book);
        mImgEnglishoTamil.setColorFilter(Color.WHITE);

        mImgAboutUs = (ImageView) findViewById(R.id.mImgAboutUs);
        mImgAboutUs.getLayoutParams().width = 55;
        mImgAboutUs.getLayoutParams().height = 55;
        mImgAboutUs.setImageResource(R.drawable.menu_aboutus);
        mImgAboutUs.setColorFilter(Color.WHITE);

        mImgEBooks = (ImageView) findViewById(R.id.mImgEBooks);
        mImgEBooks.getLayoutParams().width = 55;
        mImgEBooks.getLayoutParams().height = 55;
        mImgEBooks.setImageResource(R.drawable.home_new_test);
        mImgEBooks.setColorFilter(Color.WHITE);

        mImgTechnicalDict = (ImageView) findViewById(R.id.mImgTechnicalDict);
        mImgTechnicalDict.getLayoutParams().width = 55;
        mImgTechnicalDict.getLayoutParams().height = 55;
        mImgTechnicalDict.setImageResource(R.drawable.book_technical);
        mImgTechnicalDict.setColorFilter(Color.WHITE);

        // Runs last in init because the quote dialog it may open relies on typeFace, mScreenType
        // and the editor set up above.
        timeCalculation();
    }

    private void onClick() {
        // Tiles that go to MainActivity pass the target screen only through the openFragment
        // extra, then call finish. This removes the home screen from the back stack, so back from
        // MainActivity does not return here.
        mLinearEnglishtoTamil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSelectionActivity.this, MainActivity.class);
                intent.putExtra("openFragment", "englishtotamil");
                startActivity(intent);
                finish();
            }
        });
        mLinearTamiltoEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSelectionActivity.this, MainActivity.class);
                intent.putExtra("openFragment", "tamiltoenglish");
                startActivity(intent);
                finish();
            }
        });

        mLinearCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSelectionActivity.this, MainActivity.class);
                intent.putExtra("openFragment", "category");
                startActivity(intent);
                finish();
            }
        });
        mLinearAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Standalone screens such as this one keep the home activity alive underneath.
                // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of the
                // target in the task and relaunches it, rather than stacking a second copy.
                Intent intent = new Intent(HomeSelectionActivity.this, AboutUsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }
        });

        mLinearNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSelectionActivity.this, AddNotesActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        mLinearGrammar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSelectionActivity.this, MainActivity.class);
                intent.putExtra("openFragment", "grammar");
                startActivity(intent);
                finish();

            }
        });

        mLinearTenses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSelectionActivity.this, MainActivity.class);
                intent.putExtra("openFragment", "tenses");
                startActivity(intent);
                finish();

            }
        });

        mLinearEBooks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSelectionActivity.this, EBookActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        mLinearBookmarks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSelectionActivity.this, BookmarksActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        mLinearHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSelectionActivity.this, HistoryActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        mLinearReminders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSelectionActivity.this, ReminderActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        mLinearTechnicalDict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSelectionActivity.this, MainActivity.class);
                intent.putExtra("openFragment", "technicalDict");
                startActivity(intent);
                finish();
            }
        });

        mLinearQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSelectionActivity.this, MainActivity.class);
                intent.putExtra("openFragment", "quiz");
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The dialog width is a percentage of the size from Utility.getScreenSize: 80% on phones
        // in portrait, 75% on tablets in portrait and 60% in landscape. For a phone 1080 pixels
        // wide in portrait, 1080 * 80 / 100 = 864 pixels. Multiplying before dividing keeps
        // integer rounding to a single step.
        int mScreenWidth = 0, mScreenHeight = 0;
        Point mScreenSize = Utility.getScreenSize(HomeSelectionActivity.this);
        int mConfig = getResources().getConfiguration().orientation;
        if (mConfig == Configuration.ORIENTATION_PORTRAIT) {
            if (!mScreenType.equals("1")) {
                mScreenWidth = (mScreenSize.x * (75)) / 100;
                mScreenHeight = (mScreenSize.y * (70)) / 100;
            } else {
                mScreenWidth = (mScreenSize.x * (80)) / 100;
                mScreenHeight = (mScreenSize.y * (35)) / 100;
            }
        } else {
            mScreenWidth = (mScreenSize.x * (60)) / 100;
            mScreenHeight = (mScreenSize.y * (70)) / 100;
        }

        final Dialog mExitDialog = new Dialog(HomeSelectionActivity.this);
        mExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mExitDialog.setContentView(R.layout.exit_dialog);
        mExitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // A transparent window background means only the exit_dialog layout's own background is
        // drawn, not the default dialog frame.
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mExitDialog.show();

        // The root's layout params are replaced after show, giving it a fixed width, wrapped
        // height and pixel margins of 15 on three sides and 20 at the bottom.
        // FrameLayout.LayoutParams is used because the dialog's content parent is a FrameLayout.
        LinearLayout mLinearExitParent = (LinearLayout) mExitDialog.findViewById(R.id.mLinearExitParent);
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(mScreenWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
        fp.setMargins(15, 15, 15, 20);
        mLinearExitParent.setLayoutParams(fp);

        Button mBtn_Close = (Button) mExitDialog.findViewById(R.id.btn_Close);
        Button mBtn_Ok = (Button) mExitDialog.findViewById(R.id.btn_Ok);

        TextView mTxtExit = (TextView) mExitDialog.findViewById(R.id.mTxtExit);

        // Phone dialogs use a 16sp message and 14sp buttons; tablet dialogs use 17 and 16.
        if (mScreenType.equals("1")) {
            mTxtExit.setTextSize(16);
            mTxtExit.setTypeface(typeFace);

            mBtn_Close.setTextSize(14);
            mBtn_Close.setTypeface(typeFace);

            mBtn_Ok.setTextSize(14);
            mBtn_Ok.setTypeface(typeFace);

        } else {
            mTxtExit.setTextSize(17);
            mTxtExit.setTypeface(typeFace);

            mBtn_Close.setTextSize(16);
            mBtn_Close.setTypeface(typeFace);

            mBtn_Ok.setTextSize(16);
            mBtn_Ok.setTypeface(typeFace);

        }

        // Close only dismisses the dialog, and the activity stays open. The isShowing check makes
        // a tap that arrives after dismissal do nothing.
        mBtn_Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mExitDialog != null && mExitDialog.isShowing())
                    mExitDialog.dismiss();
            }
        });

        mBtn_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish stops the dialog window from outliving the activity,
                // which Android would report as a leaked window.
                mExitDialog.dismiss();
                finish();
            }
        });
    }

    // Shows the next stored quote at most once a day.
    private void timeCalculation() {

        // Builds today's midnight. Clearing HOUR and AM_PM together sets the 12-hour clock to 12
        // AM, and minutes, seconds and milliseconds go to zero, so app_open holds the start of the
        // current day in local time.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.AM_PM, 0);
        c.set(Calendar.MILLISECOND, 0);

        edit.putLong("app_open", c.getTimeInMillis());
        edit.commit();

        // On the first run only, the deadline is set to app_open plus 1000*60*60*24 = 86,400,000
        // ms, which is the next midnight. So no quote is shown on the day the app is first opened.
        // The product is below the int limit of 2,147,483,647, so the sum with the long is exact.
        if (!mSharedPref.getBoolean("First_time_quotes", false)) {

            edit.putBoolean("First_time_quotes", true);
            edit.commit();

            edit.putLong("quotes_time", mSharedPref.getLong("app_open", 0) + (1000 * 60 * 60 * 24));
            edit.commit();

        }

        // A quote is due once the current time passes the stored deadline. The fallback of 0 is
        // not reached in practice, because the first-run block above always stores quotes_time
        // before this read.
        if (System.currentTimeMillis() > mSharedPref.getLong("quotes_time", 0)) {
            dbQuotes = new DBQuotes(HomeSelectionActivity.this);
            mQuotesArrayList = dbQuotes.getQuotes();
            // The list is used only when it holds more than 520 entries. With 520 or fewer, no
            // quote is shown and neither first_quotes nor quotes_time changes, so the same check
            // repeats on every launch.
            if (mQuotesArrayList.size() - 520 > 0) {

                // first_quotes is the index of the next quote to show, and it wraps to 0 once it
                // reaches the list size. With 600 quotes, a stored 600 becomes 0, quote 0 is shown
                // and 1 is stored.
                if (mSharedPref.getInt("first_quotes", 0) == mQuotesArrayList.size()) {
                    edit.putInt("first_quotes", 0);
                    edit.commit();
                }

                // Quote and author are both read at the stored index before it is incremented, so
                // they come from the same entry.
                mQuotes = mQuotesArrayList.get(mSharedPref.getInt("first_quotes", 0)).getQuote();
                mAuthor = mQuotesArrayList.get(mSharedPref.getInt("first_quotes", 0)).getAuthor();

                // The index and the deadline advance in one commit. The new deadline is the old
                // deadline plus one day, not the current time plus one day. For example, a
                // deadline at the start of Tuesday, passed on Tuesday morning, becomes the start
                // of Wednesday.
                edit.putInt("first_quotes", (mSharedPref.getInt("first_quotes", 0)) + 1);
                edit.putLong("quotes_time", mSharedPref.getLong("quotes_time", 0) + (1000 * 60 * 60 * 24));
                edit.commit();
                // The dialog opens only after the commit, so the chosen quote is already recorded
                // as shown even if the dialog is never read.
                quotesDilaog();
            }
        }
    }

    private void quotesDilaog() {
        // The quote dialog gets both a fixed width and a fixed height: 90% by 40% of the screen on
        // phones in portrait, 75% by 70% on tablets in portrait and 60% by 70% in landscape. A
        // 1080 by 1920 phone in portrait gives 972 by 768 pixels.
        int mScreenWidth = 0, mScreenHeight = 0;
        Point mScreenSize = Utility.getScreenSize(HomeSelectionActivity.this);
        int mConfig = getResources().getConfiguration().orientation;
        if (mConfig == Configuration.ORIENTATION_PORTRAIT) {
            if (!mScreenType.equals("1")) {
                mScreenWidth = (mScreenSize.x * (75)) / 100;
                mScreenHeight = (mScreenSize.y * (70)) / 100;
            } else {
                mScreenWidth = (mScreenSize.x * (90)) / 100;
                mScreenHeight = (mScreenSize.y * (40)) / 100;
            }
        } else {
            mScreenWidth = (mScreenSize.x * (60)) / 100;
            mScreenHeight = (mScreenSize.y * (70)) / 100;
        }

        final Dialog mQuotesDilaog = new Dialog(HomeSelectionActivity.this);
        mQuotesDilaog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Setting windowAnimations before show makes the DialogAnimation style apply when the
        // dialog first appears.
        mQuotesDilaog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        mQuotesDilaog.setContentView(R.layout.quotesdialog);
        mQuotesDilaog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mQuotesDilaog.show();

        LinearLayout mLinearQuotesParent = (LinearLayout) mQuotesDilaog.findViewById(R.id.mLinearQuotesParent);

        // Unlike the exit dialog, the height here is fixed too, so long quotes must fit inside it.
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(mScreenWidth, mScreenHeight);
        mLinearQuotesParent.setLayoutParams(fp);

        LinearLayout mLinearQuotesClsBtn = (LinearLayout) mQuotesDilaog.findViewById(R.id.mLinearQuotesClsBtn);

        TextView mTxtQuotes = (TextView) mQuotesDilaog.findViewById(R.id.mTxtQuotes);
        TextView mTxtAuthor = (TextView) mQuotesDilaog.findViewById(R.id.mTxtAuthor);
        TextView mTxtQuotesTitle = (TextView) mQuotesDilaog.findViewById(R.id.mTxtQuotesTitle);

        // Phones get a 17sp title, 15sp quote and 12sp author line; tablets get 16, 16 and 13.
        if (mScreenType.equals("1")) {

            mTxtQuotesTitle.setTextSize(17);
            mTxtQuotes.setTextSize(15);
            mTxtAuthor.setTextSize(12);

        } else {
            mTxtQuotesTitle.setTextSize(16);
            mTxtQuotes.setTextSize(16);
            mTxtAuthor.setTextSize(13);
        }
        // The text comes from the fields that timeCalculation set just before this call, and the
        // author line is prefixed with "-- ".
        mTxtQuotes.setText(mQuotes);
        mTxtQuotes.setTypeface(typeFace);
        mTxtAuthor.setText("-- " + mAuthor);
        mTxtAuthor.setTypeface(typeFace);

        mLinearQuotesClsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null and isShowing check makes a second tap on the close tile after
                // dismissal do nothing.
                if (mQuotesDilaog != null && mQuotesDilaog.isShowing()) {
                    mQuotesDilaog.dismiss();
                }
            }
        });

    }


}
