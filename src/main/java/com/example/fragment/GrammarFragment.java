/*
 * Shows one grammar lesson, a bundled HTML page in a WebView chosen by a child position, with a
 * banner ad below it. The position and screen type come from the three-argument constructor;
 * onSaveInstanceState stores them and onCreate restores them after the fragment is recreated.
 * onCreateView inflates the layout, sets up the WebView, loads the page, then adds and loads a
 * banner ad. The ad container is shown or hidden by Utility.isOnline.
 */
package com.example.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.app.dictionary.R;
import com.app.dictionary.utils.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class GrammarFragment extends Fragment {

	/**
	 * The value "1" locks the activity to portrait in onCreate; other values leave the orientation
	 * as it is.
	 */
	private String mScreenType;

	private Context mContext;

	private SharedPreferences mSharedPref;
	private SharedPreferences.Editor edit;
	private LinearLayout mLinearGrammarAds;
	/**
	 * Lesson index; onWebViewChange maps 0 to 26 to pages, and any other value loads nothing.
	 */
	private int mChildPosition;
	private WebView mGrammarWebView;

	/**
	 * The context argument is not stored, because onCreate takes mContext from getActivity(). Both
	 * values live only in fields, so after the fragment is recreated they come back from saved
	 * state.
	 */
	public GrammarFragment(Context context, int child_position, String mScreenType) {
		this.mChildPosition = child_position;
		this.mScreenType = mScreenType;
	}

	/**
	 * Used when the fragment is recreated; mChildPosition starts at 0 and mScreenType at null
	 * until onCreate restores them.
	 */
	public GrammarFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mContext = getActivity();
		// The saved state is present only when the fragment is recreated, and it holds the keys
		// written by onSaveInstanceState.
		if (savedInstanceState != null) {
			mChildPosition = savedInstanceState.getInt("child_position");
			mScreenType = savedInstanceState.getString("screen_type");
		} else {
			Bundle bundle = new Bundle();
		}
		// mScreenType must not be null here; it comes from the three-argument constructor or from
		// the restored state.
		if (mScreenType.equals("1")) {
			((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		// The same preferences file supplies the ad unit id read in onCreateView.
		mSharedPref = mContext.getSharedPreferences("MY_PREF_NAME", Context.MODE_PRIVATE);
		edit = mSharedPref.edit();

		edit.commit();


	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("child_position", mChildPosition);
		outState.putString("screen_type", mScreenType);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.grammar_fragment, container, false);

		this.mGrammarWebView = (WebView) view.findViewById(R.id.mGrammarWebView);
		// The settings are applied before onWebViewChange, so the first page load already uses
		// them.
		this.mGrammarWebView.getSettings().setAllowFileAccess(true);
		this.mGrammarWebView.getSettings().setLoadsImagesAutomatically(true);
		this.mGrammarWebView.getSettings().setSupportMultipleWindows(true);
		this.mGrammarWebView.getSettings().setJavaScriptEnabled(true);

		mLinearGrammarAds = (LinearLayout) view.findViewById(R.id.mLinearGrammarAds);
		// Must run after mGrammarWebView is assigned, because it loads the page into that view.
		onWebViewChange();

		// A new AdView is created on every onCreateView and added to the freshly inflated
		// container.
		AdView mAdView = new AdView(mContext);
		mAdView.setAdSize(AdSize.BANNER);
		// The ad unit id comes from the "ANDROID_ADMOB_ID" preference; the literal is used only
		// when that key is absent.
		mAdView.setAdUnitId(mSharedPref.getString("ANDROID_ADMOB_ID", "ca-app-pub-3940256099942544/6300978111"));
		mLinearGrammarAds.addView(mAdView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Load ads into Banner Ads
		mAdView.loadAd(adRequest);

		// The ad is requested either way; only its container is hidden, based on connectivity when
		// the view is created and not checked again.
		if (Utility.isOnline(mContext) == true) {
			mLinearGrammarAds.setVisibility(View.VISIBLE);
		}else{
			mLinearGrammarAds.setVisibility(View.GONE);
		}
		return view;
	}

	/**
	 * Maps mChildPosition to an asset page; for example, 7 loads conditionals.html and 27 leaves
	 * the WebView blank.
	 */
	private void onWebViewChange() {

		if (mChildPosition == 0) {
			this.mGrammarWebView.loadUrl("file:///android_asset/introduction.html");

		} else if (mChildPosition == 1) {
			this.mGrammarWebView.loadUrl("file:///android_asset/active_and_passive.html");

		} else if (mChildPosition == 2) {
			this.mGrammarWebView.loadUrl("file:///android_asset/adjectives.html");

		} else if (mChildPosition == 3) {
			this.mGrammarWebView.loadUrl("file:///android_asset/adverbs.html");

		} else if (mChildPosition == 4) {
			this.mGrammarWebView.loadUrl("file:///android_asset/articles.html");

		} else if (mChildPosition == 5) {
			this.mGrammarWebView.loadUrl("file:///android_asset/auxiliary_verbs.html");

		} else if (mChildPosition == 6) {
			this.mGrammarWebView.loadUrl("file:///android_asset/common_english_errors.html");

		} else if (mChildPosition == 7) {
			this.mGrammarWebView.loadUrl("file:///android_asset/conditionals.html");

		} else if (mChildPosition == 8) {
			this.mGrammarWebView.loadUrl("file:///android_asset/conjunctions.html");

		} else if (mChildPosition == 9) {
			this.mGrammarWebView.loadUrl("file:///android_asset/determiners.html");

		} else if (mChildPosition == 10) {
			this.mGrammarWebView.loadUrl("file:///android_asset/had_better.html");

		} else if (mChildPosition == 11) {
			this.mGrammarWebView.loadUrl("file:///android_asset/idioms.html");

		} else if (mChildPosition == 12) {
			this.mGrammarWebView.loadUrl("file:///android_asset/interjections.html");

		} else if (mChildPosition == 13) {
			this.mGrammarWebView.loadUrl("file:///android_asset/nouns.html");

		} else if (mChildPosition == 14) {
			this.mGrammarWebView.loadUrl("file:///android_asset/phrases.html");

		} else if (mChildPosition == 15) {
			this.mGrammarWebView.loadUrl("file:///android_asset/plurals.html");

		} else if (mChildPosition == 16) {
			this.mGrammarWebView.loadUrl("file:///android_asset/prepositions.html");

		} else if (mChildPosition == 17) {
			this.mGrammarWebView.loadUrl("file:///android_asset/pronouns.html");

		} else if (mChildPosition == 18) {
			this.mGrammarWebView.loadUrl("file:///android_asset/quantifiers.html");

		} else if (mChildPosition == 19) {
			this.mGrammarWebView.loadUrl("file:///android_asset/question_tags.html");

		} else if (mChildPosition == 20) {
			this.mGrammarWebView.loadUrl("file:///android_asset/reported_speech.html");

		} else if (mChildPosition == 21) {
			this.mGrammarWebView.loadUrl("file:///android_asset/type_of_sentence.html");

		} else if (mChildPosition == 22) {
			this.mGrammarWebView.loadUrl("file:///android_asset/shall.html");

		} else if (mChildPosition == 23) {
			this.mGrammarWebView.loadUrl("file:///android_asset/should.html");

		} else if (mChildPosition == 24) {
			this.mGrammarWebView.loadUrl("file:///android_asset/use_of_wish.html");

		} else if (mChildPosition == 25) {
			this.mGrammarWebView.loadUrl("file:///android_asset/used_to.html");

		} else if (mChildPosition == 26) {
			this.mGrammarWebView.loadUrl("file:///android_asset/verbs.html");

		} 
	}

}
