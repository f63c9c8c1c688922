/*
 * Shows one tense lesson, an HTML page from the app's assets chosen by a child position, together
 * with a banner ad. It reuses the grammar_fragment layout and its view ids. The constructor and
 * saved-state handling match GrammarFragment: "child_position" and "screen_type" are saved and
 * restored, and a screen type of "1" locks the activity to portrait.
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

public class TensesFragment extends Fragment {

	private String mScreenType;

	private Context mContext;

	private SharedPreferences mSharedPref;
	private SharedPreferences.Editor edit;
	private LinearLayout mLinearGrammarAds;
	/**
	 * Tense index; 0 to 12 have pages and other values load nothing.
	 */
	private int mChildPosition;
	private WebView mTensesWebView;

	/**
	 * The context argument is not kept; mContext is set from getActivity() in onCreate.
	 */
	public TensesFragment(Context context, int child_position, String mScreenType) {
		this.mChildPosition = child_position;
		this.mScreenType = mScreenType;
	}

	public TensesFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mContext = getActivity();
		// Restores the values that onSaveInstanceState wrote when the fragment was recreated.
		if (savedInstanceState != null) {
			mChildPosition = savedInstanceState.getInt("child_position");
			mScreenType = savedInstanceState.getString("screen_type");
		} else {
			Bundle bundle = new Bundle();
		}
		// A null mScreenType fails here, so it must come from the constructor or from saved state.
		if (mScreenType.equals("1")) {
			((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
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

		// Uses the grammar layout, so the WebView and ad container are found by their grammar ids.
		View view = inflater.inflate(R.layout.grammar_fragment, container, false);

		this.mTensesWebView = (WebView) view.findViewById(R.id.mGrammarWebView);
		this.mTensesWebView.getSettings().setAllowFileAccess(true);
		this.mTensesWebView.getSettings().setLoadsImagesAutomatically(true);
		this.mTensesWebView.getSettings().setSupportMultipleWindows(true);
		this.mTensesWebView.getSettings().setJavaScriptEnabled(true);

		mLinearGrammarAds = (LinearLayout) view.findViewById(R.id.mLinearGrammarAds);
		// The WebView is configured first, so the page loads with file access and JavaScript
		// enabled.
		onWebViewChange();

		AdView mAdView = new AdView(mContext);
		mAdView.setAdSize(AdSize.BANNER);
		// The ad unit id is taken from preferences, with the literal as the fallback when the key
		// is absent.
		mAdView.setAdUnitId(mSharedPref.getString("ANDROID_ADMOB_ID", "ca-app-pub-3940256099942544/6300978111"));
		mLinearGrammarAds.addView(mAdView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Load ads into Banner Ads
		mAdView.loadAd(adRequest);

		// The container's visibility depends on connectivity when the view is built and is not
		// updated later.
		if (Utility.isOnline(mContext) == true) {
			mLinearGrammarAds.setVisibility(View.VISIBLE);
		}else{
			mLinearGrammarAds.setVisibility(View.GONE);
		}
		return view;
	}
	/**
	 * Maps mChildPosition to a tense page: 0 is the overview page tenses.html, 1 is
	 * simple_present.html, and so on up to 12.
	 */
	private void onWebViewChange() {
		if (mChildPosition == 0) {
			this.mTensesWebView.loadUrl("file:///android_asset/tenses.html");

		} else if (mChildPosition == 1) {
			this.mTensesWebView.loadUrl("file:///android_asset/simple_present.html");

		} else if (mChildPosition == 2) {
			this.mTensesWebView.loadUrl("file:///android_asset/present_continuous.html");

		} else if (mChildPosition == 3) {
			this.mTensesWebView.loadUrl("file:///android_asset/present_perfect_tense.html");

		} else if (mChildPosition == 4) {
			this.mTensesWebView.loadUrl("file:///android_asset/present_perfect_continuous.html");

		} else if (mChildPosition == 5) {
			this.mTensesWebView.loadUrl("file:///android_asset/simple_past.html");

		} else if (mChildPosition == 6) {
			this.mTensesWebView.loadUrl("file:///android_asset/past_continuous.html");

		} else if (mChildPosition == 7) {
			this.mTensesWebView.loadUrl("file:///android_asset/past_perfect.html");

		} else if (mChildPosition == 8) {
			this.mTensesWebView.loadUrl("file:///android_asset/past_perfect_continuous.html");

		} else if (mChildPosition == 9) {
			this.mTensesWebView.loadUrl("file:///android_asset/simple_future.html");

		} else if (mChildPosition == 10) {
			this.mTensesWebView.loadUrl("file:///android_asset/future_continuous.html");

		} else if (mChildPosition == 11) {
			this.mTensesWebView.loadUrl("file:///android_asset/future_perfect.html");

		} else if (mChildPosition == 12) {
			this.mTensesWebView.loadUrl("file:///android_asset/future_perfect_continuous.html");

		} 

	}

}
