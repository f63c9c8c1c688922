/*
 * Shows a portrait-only about screen whose text sizes, font, title-bar colour and content width
 * come from the screen type resource and from values stored in the "MY_PREF_NAME" preferences.
 * onCreate inflates the layout, then runs init before onClick, because the click wiring uses the
 * views that init looks up. init also starts loading an interstitial ad, and its listener shows
 * the ad as soon as it has loaded. The click handlers close the screen, open a mail view, open the
 * store page, open a share chooser or start OtherApps.
 */
package com.app.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.app.dictionary.utils.Utility;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AboutUsActivity extends Activity {

	private LinearLayout mLinear_AboutUs;
	private LinearLayout mLinearAboutUsBack;
	private FrameLayout mLinearTitleBar;

	private TextView mTxtFeedBack;
	private TextView mTxtExploreMoreApps;
	private TextView mTxtShareThisApp;
	private TextView mTxtRateThisApp;
	private TextView mTxtAboutDeveloper;
	private TextView mTxtAboutFeedback;
	private TextView mTxtAboutMail;

	/**
	 * Content width in pixels, set once in init and applied to mLinear_AboutUs through its layout
	 * params.
	 */
	private int width;
	private Typeface typeFace;
	private Point mScreenSize;

	private SharedPreferences mSharedPref;
	private SharedPreferences.Editor edit;
	/**
	 * A value of "1" selects smaller text and, in portrait, a content width of 90% of the screen.
	 */
	private String mScreenType;
	/**
	 * Opened by the rate button and also sent as the shared text, so both point at the same store
	 * page.
	 */
	public static String RATING_URL = "https://play.google.com/store/apps/details?id=com.app.dictionary"; // application
																											// Url

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android only accepts window features requested before content is set, so this must stay
		// ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about_us);

		// init has to come first: onClick attaches listeners to fields that are still null until
		// init assigns them.
		init();
		onClick();
	}
	
	InterstitialAd interstitial;

	private void init() {

		mScreenType = getString(R.string.screen_type);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		mSharedPref = getSharedPreferences("MY_PREF_NAME", MODE_PRIVATE);
		edit = mSharedPref.edit();
		edit.commit();

		// The stored "font_style" value is used as a path inside the app's assets, so it must name
		// a font file packaged there.
		typeFace = Typeface.createFromAsset(getResources().getAssets(), mSharedPref.getString("font_style", ""));

		mScreenSize = Utility.getScreenSize(this); // Get device width & height
		final int screenOrientation = getResources().getConfiguration().orientation;
		// In portrait with screen type "1", a 1080 px wide screen gives 1080 * 90 / 100 = 972 px.
		// Every other case keeps the full width.
		if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equals("1")) {
				width = mScreenSize.x * 100 / 100;
			} else {
				width = mScreenSize.x * 90 / 100;
			}
		} else {
			width = mScreenSize.x * 100 / 100;
		}

		mLinear_AboutUs = (LinearLayout) findViewById(R.id.mLinear_AboutUs);
		mLinearAboutUsBack = (LinearLayout) findViewById(R.id.mLinearAboutUsBack);
		mLinearTitleBar = (FrameLayout) findViewById(R.id.mLinearTitleBar);

		mTxtFeedBack = (TextView) findViewById(R.id.mTxtFeedBack);
		mTxtExploreMoreApps = (TextView) findViewById(R.id.mTxtExploreMoreApps);
		mTxtShareThisApp = (TextView) findViewById(R.id.mTxtShareThisApp);
		mTxtRateThisApp = (TextView) findViewById(R.id.mTxtRateThisApp);

		mTxtAboutDeveloper = (TextView) findViewById(R.id.mTxtAboutDeveloper);
		mTxtAboutFeedback = (TextView) findViewById(R.id.mTxtAboutFeedback);
		mTxtAboutMail = (TextView) findViewById(R.id.mTxtAboutMail);

		// setTextSize with a bare number uses sp units, so these sizes scale with the user's font
		// setting.
		if (mScreenType.equals("1")) {
			mTxtFeedBack.setTextSize(15);
			mTxtExploreMoreApps.setTextSize(15);
			mTxtShareThisApp.setTextSize(15);
			mTxtRateThisApp.setTextSize(15);
			mTxtAboutDeveloper.setTextSize(14);
			mTxtAboutFeedback.setTextSize(14);
			mTxtAboutMail.setTextSize(14);

			// Set typeFace
			mTxtFeedBack.setTypeface(typeFace);
			mTxtExploreMoreApps.setTypeface(typeFace);
			mTxtShareThisApp.setTypeface(typeFace);
			mTxtRateThisApp.setTypeface(typeFace);
			mTxtAboutDeveloper.setTypeface(typeFace, Typeface.BOLD);
			mTxtAboutFeedback.setTypeface(typeFace);
			mTxtAboutMail.setTypeface(typeFace, Typeface.BOLD);
		} else {
			mTxtFeedBack.setTextSize(17);
			mTxtExploreMoreApps.setTextSize(17);
			mTxtShareThisApp.setTextSize(17);
			mTxtRateThisApp.setTextSize(17);
			mTxtAboutDeveloper.setTextSize(16);
			mTxtAboutFeedback.setTextSize(16);
			mTxtAboutMail.setTextSize(16);

			// Set typeFace
			mTxtFeedBack.setTypeface(typeFace);
			mTxtExploreMoreApps.setTypeface(typeFace);
			mTxtShareThisApp.setTypeface(typeFace);
			mTxtRateThisApp.setTypeface(typeFace);
			mTxtAboutDeveloper.setTypeface(typeFace, Typeface.BOLD);
			mTxtAboutFeedback.setTypeface(typeFace);
			mTxtAboutMail.setTypeface(typeFace, Typeface.BOLD);
		}

		// The title bar keeps its layout colour unless a theme colour has been stored. parseColor
		// needs a string such as "#RRGGBB" and throws on anything it cannot parse.
		if (!mSharedPref.getString("Theme_Color", "").equals("")) {
			mLinearTitleBar.setBackgroundColor(Color
					.parseColor( mSharedPref.getString("Theme_Color",
							"#ffffff")));
		}

		/* New Parameters */
		LinearLayout.LayoutParams l2 = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
		// The margin is 20 raw pixels, not dp. Together with CENTER gravity, this places the
		// narrowed panel in the middle below the top.
		l2.setMargins(0, 20, 0, 0);
		l2.gravity = Gravity.CENTER;

		mLinear_AboutUs.setLayoutParams(l2);

		// Add Admob interstitial ads in app
	    interstitial = new InterstitialAd(this);
	    // The ad unit comes from preferences, with a fixed fallback ID when none is stored.
	    interstitial.setAdUnitId(mSharedPref.getString("ANDROID_INTERSTITIAL_ID",
				"ca-app-pub-3940256099942544/1033173712"));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    interstitial.loadAd(adRequest);
	    // Because onAdLoaded calls displayInterstitial, the ad opens over this screen as soon as
	    // loading finishes, without any user action.
	    interstitial.setAdListener(new AdListener() {
        @Override
        public void onAdLoaded() {
        	displayInterstitial();
        }
     });
	}

	public void displayInterstitial() {
	    // show is only called once loading has finished, so calling this method early does
	    // nothing.
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	}
	private void onClick() {

		mLinearAboutUsBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				finish();
			}
		});

		mTxtFeedBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The first argument is ignored by initShareItent. Only the address is used.
				initShareItent("mail", "feedback@mail.example");
			}
		});

		mTxtRateThisApp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(RATING_URL));
				startActivity(intent);

			}
		});

		mTxtShareThisApp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				try {
					// The package's own versionName is appended to the share subject, so each
					// release shares a subject that names its version.
					PackageInfo pInfo = getPackageManager().getPackageInfo(
							getPackageName(), 0);
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
							"Dictionary Application " + pInfo.versionName);
					sharingIntent.putExtra(Intent.EXTRA_TEXT, RATING_URL);
					startActivity(Intent.createChooser(sharingIntent,
							"Share with..."));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		mTxtExploreMoreApps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(AboutUsActivity.this, OtherApps.class)
						.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			}
		});

	}// end of onClick method

	private void initShareItent(String mail, String mailTo) {
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(
					getPackageName(), 0);
			Intent mailIntent = new Intent(Intent.ACTION_VIEW);
			// This builds a mailto URI with an empty recipient part and passes the subject and
			// recipient as query parameters, e.g. "mailto:?subject=Dictionary Application
			// <versionName>&to=<address>".
			Uri data = Uri.parse("mailto:?subject=Dictionary Application "
					+ pInfo.versionName + "&to=" + mailTo);
			mailIntent.setData(data);
			startActivity(mailIntent);
		} catch (Exception e) {
			// The toast appears for any exception in the try block, not only when no mail app can
			// handle the view intent.
			Toast.makeText(this, "No E-mail clients found", Toast.LENGTH_LONG)
					.show();
			e.printStackTrace();
		}
	}// end of initShareItent method

}
