/*
 * Prepares the app on launch and then hands over to HomeSelectionActivity. It writes default
 * preferences (ad IDs, theme colour and font) only where none is stored, sets up the quote,
 * dictionary and utility databases, and styles the splash text and background. After a
 * three-second delay it starts the home screen and finishes itself.
 */
package com.app.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dictionary.db.DBEnglishtoTamil;
import com.app.dictionary.db.DBQuotes;
import com.app.dictionary.db.DBUtils;

public class SplashScreen extends Activity {

	private SharedPreferences mSharedPref;

	private SharedPreferences.Editor edit;

	private DBQuotes dbQuotes;

	private DBEnglishtoTamil mDBEnglishtoTamil;

	private DBUtils db;

	public static String ROOT_DIRECTORY;
	private WebView mWebviewSplashs;
	
	private TextView mTxtSplash;
	
	private Typeface tf;
	
	private String mScreenType;
	
	private LinearLayout mLinearSplash;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);
		mSharedPref = getSharedPreferences("MY_PREF_NAME", MODE_PRIVATE);
		edit = mSharedPref.edit();
		edit.commit();
		
		mScreenType = getResources().getString(R.string.screen_type);
		
		// Placeholder ad IDs are written only when no banner ID is stored, so a saved ID is kept.
		if (mSharedPref.getString("ANDROID_ADMOB_ID", "").equals("")) {
			edit.putString("ANDROID_ADMOB_ID","YOUR_ADMOB_BANNER_ID");
			edit.putString("ANDROID_INTERSTITIAL_ID","YOUR_ADMOB_INTERSTITIAL_ID");
			edit.commit();
		}
		tf = Typeface.createFromAsset(getResources().getAssets(), "FlamaSemicondensed-Bold.otf");
		
		// Database setup failures are printed and the splash screen carries on.
		try {
			dbQuotes = new DBQuotes(this);
			DBQuotes.GetDataBase();
			dbQuotes.CreateDataBase();
			mDBEnglishtoTamil = new DBEnglishtoTamil(this);
			mDBEnglishtoTamil.CreateDataBase();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Defaults are staged here and saved by the commit below; ReminderActivity reads
		// "font_style" as an asset file name and "Theme_Color" for its title bars.
		if (mSharedPref.getString("Theme_Color", "").equals("")) {
			edit.putString("Theme_Color", "#3C9175");
		}
		
		if (mSharedPref.getString("font_style", "").equals("")) {
			edit.putString("font_style", "Coda-Regular.ttf");
			edit.putInt("font_style_position", 0);
		}
		
		edit.commit();
		
		mTxtSplash = (TextView) findViewById(R.id.mTxtSplash);
		if (mScreenType.equals("1")) {
			mTxtSplash.setTextSize(30);
			mTxtSplash.setTypeface(tf, Typeface.BOLD);
		} else {
			mTxtSplash.setTextSize(40);
			mTxtSplash.setTypeface(tf, Typeface.BOLD);
		}

		try {
			// Opening and closing the asset only checks that it can be read; a failure is printed.
			getAssets().open("piggy.gif").close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		mLinearSplash = (LinearLayout) findViewById(R.id.mLinearSplash);
		// Uses the stored theme colour, which is the default set above when none was saved before.
		mLinearSplash.setBackgroundColor(Color.parseColor(mSharedPref.getString("Theme_Color","#000000")));
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		db = new DBUtils(this);
		try {
			db.CreateDataBase();
		} catch (Exception e) {
			e.printStackTrace();
		}

		DBUtils.GetDataBase();
		db.create_table_MYTable();

		Handler handler = new Handler();
		// 3 * 1000 ms later the home activity starts; finishing the splash keeps it off the back
		// stack.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {

				startActivity(new Intent(SplashScreen.this,
						HomeSelectionActivity.class).setFlags(
						Intent.FLAG_ACTIVITY_CLEAR_TOP));
				finish();
			}
		}, 3 * 1000);

	}

}
