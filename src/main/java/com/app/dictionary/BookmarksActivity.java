/*
 * Shows the saved bookmarks as a list of word pairs, backed by DBUtils, with a banner ad below.
 * init reads preferences, styles the views, loads the bookmark list and sets which of the list,
 * the empty message and the delete-all button are visible; onClick then wires the back and
 * delete-all controls. The inner adapter reads the activity's mGetBookmarksArrayList field on
 * every call, so each delete replaces that field with a fresh database read and calls
 * notifyDataSetChanged. The single-row delete and the confirm dialog's OK button both change the
 * database and then redraw the list.
 */
package com.app.dictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.Bookmarks;
import com.app.dictionary.utils.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class BookmarksActivity extends Activity {

	/**
	 * Views from the shared add_notes layout; the fields carry bookmark names but are bound to the
	 * notes screen's ids.
	 */
	private LinearLayout mLinearBookmarksBack, mLinearEbooksAds, mLinearTitleBar;
	private ListView mBookmarksListview;
	private TextView mTxtNoBookmarksFound, mTxtBookmarksDeleteAll, mTxtTitle;
	/**
	 * Swapped for a new list after every database read; the adapter reads this field, not a copy,
	 * so the swap reaches the list.
	 */
	private ArrayList<Bookmarks> mGetBookmarksArrayList = new ArrayList<Bookmarks>();
	private BookmarksAdapter mBookmarksAdapter;
	/**
	 * Screen size used by getView to make the English column half the screen wide;
	 * onConfigurationChanged refreshes it.
	 */
	private DisplayMetrics metric;
	/**
	 * The string resource screen_type; the value "1" picks portrait lock and the smaller text
	 * sizes throughout.
	 */
	private String mScreenType;
	private SharedPreferences mSharedPref;
	private Editor edit;
	private Typeface typeFace;
	private DBUtils db;
	/**
	 * Index of the last row bound by getView; it starts at -1, so the first row bound gets the
	 * upward animation.
	 */
	private int lastPosition = -1;
	private LinearLayout mLinearAddNotes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, and init needs the inflated
		// layout to find its views.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.add_notes);
		init();
		onClick();
	}

	private void init() {
		db = new DBUtils(BookmarksActivity.this);
		mScreenType = getString(R.string.screen_type);

		// With screen type "1" the activity is held in portrait.
		if (mScreenType.equals("1")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		mSharedPref = getSharedPreferences("MY_PREF_NAME",
				MODE_PRIVATE);
		edit = mSharedPref.edit();
		edit.commit();
		// The font comes from the asset path stored under "font_style" and is applied to every
		// text view on this screen and in the dialog.
		typeFace = Typeface.createFromAsset(getResources().getAssets(),
				mSharedPref.getString("font_style", ""));
		mTxtTitle = (TextView) findViewById(R.id.mTxtTitle);
		mTxtTitle.setText("Bookmarks");
		metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);

		mLinearAddNotes = (LinearLayout) findViewById(R.id.mLinearAddNotes);
		// The add-note control from the shared layout is hidden because this screen only lists and
		// deletes bookmarks.
		mLinearAddNotes.setVisibility(View.INVISIBLE);
		mLinearTitleBar = (LinearLayout) findViewById(R.id.mLinearTitleBar);
		mLinearBookmarksBack = (LinearLayout) findViewById(R.id.mLinearNotesBack); 
		mLinearEbooksAds = (LinearLayout) findViewById(R.id.mLinearAddNotesAds);
		mTxtBookmarksDeleteAll = (TextView) findViewById(R.id.mTxtAddedNotesDeleteAll);
		mTxtBookmarksDeleteAll.setTypeface(typeFace);
		if (mScreenType.endsWith("1")) {
			mTxtBookmarksDeleteAll.setTextSize(15);
		} else {
			mTxtBookmarksDeleteAll.setTextSize(17);
		}
		mTxtNoBookmarksFound = (TextView) findViewById(R.id.mTxtNoNotesFound);
		mTxtNoBookmarksFound.setText("No Bookmarks Found");
		mTxtNoBookmarksFound.setTypeface(typeFace);
		if (mScreenType.equals("1")) {
			mTxtNoBookmarksFound.setTextSize(14);
		} else {
			mTxtNoBookmarksFound.setTextSize(16);
		}

		// The title bar colour changes only when a theme colour has been saved; otherwise the
		// layout's own colour stays.
		if (!mSharedPref.getString("Theme_Color", "").equals("")) {
			mLinearTitleBar.setBackgroundColor(Color.parseColor(mSharedPref
					.getString("Theme_Color", "#ffffff")));
		}
		mBookmarksListview = (ListView) findViewById(R.id.mAddNotesListview);
		mBookmarksAdapter = new BookmarksAdapter();
		mBookmarksListview.setAdapter(mBookmarksAdapter);

		// An empty result shows "No Bookmarks Found" and hides the list. Delete-all appears only
		// for two or more bookmarks, so with one bookmark the list is shown and the button stays
		// hidden.
		mGetBookmarksArrayList.clear();
		mGetBookmarksArrayList = db.getBookmarks("");
		if (mGetBookmarksArrayList.size() == 0) {
			mTxtNoBookmarksFound.setVisibility(View.VISIBLE);
			mBookmarksListview.setVisibility(View.GONE);
		} else {
			mTxtNoBookmarksFound.setVisibility(View.GONE);
			mBookmarksListview.setVisibility(View.VISIBLE);
		}

		if (mGetBookmarksArrayList.size() >= 2) {
			mTxtBookmarksDeleteAll.setVisibility(View.VISIBLE);
		} else {
			mTxtBookmarksDeleteAll.setVisibility(View.GONE);
		}
		mBookmarksAdapter.notifyDataSetChanged();

		// Load Ads
		AdView mAdView = new AdView(BookmarksActivity.this);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(mSharedPref.getString(
				"ANDROID_ADMOB_ID",
				"ca-app-pub-3940256099942544/6300978111"));

		// The ad is always requested; the online check only decides whether its container is
		// visible.
		mLinearEbooksAds.addView(mAdView);
		AdRequest request = new AdRequest.Builder().build();
		mAdView.loadAd(request);
		if (Utility.isOnline(BookmarksActivity.this)) {
			mLinearEbooksAds.setVisibility(View.VISIBLE);
		} else {
			mLinearEbooksAds.setVisibility(View.GONE);
		}
	}

	private void onClick() {

		mLinearBookmarksBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		mTxtBookmarksDeleteAll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				deleteAllBookmarkss();
			}
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// After a rotation the display metrics are read again and the rows are rebound, so each
		// row's English column takes half of the new width.
		metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		if (mBookmarksAdapter != null) {
			mBookmarksAdapter.notifyDataSetChanged();
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Asks for confirmation in a dialog before removing all bookmarks. The dialog width comes from
	 * the screen size, e.g. a 1080-pixel-wide portrait screen gives 810 pixels with a screen type
	 * other than "1" and 864 with "1"; in landscape it is 60%.
	 */
	private void deleteAllBookmarkss() {
		int mWidth = 0, mHeight = 0;
		Point mScreenSize = Utility.getScreenSize(BookmarksActivity.this);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equals("1")) {
				mWidth = mScreenSize.x * 75 / 100;
				mHeight = mScreenSize.y * 70 / 100;
			} else {
				mWidth = mScreenSize.x * 80 / 100;
				mHeight = mScreenSize.y * 35 / 100;
			}
		} else {
			mWidth = mScreenSize.x * 60 / 100;
			mHeight = mScreenSize.y * 70 / 100;
		}
		// The content view is set before show so that the findViewById calls below can reach the
		// dialog's views.
		final Dialog mExitDialog = new Dialog(BookmarksActivity.this);
		mExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mExitDialog.setContentView(R.layout.exit_dialog);
		mExitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		mExitDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
		if (mExitDialog != null) {
			if (!mExitDialog.isShowing()) {
				mExitDialog.show();
			}
		}
		LinearLayout mLinearExitParent = (LinearLayout) mExitDialog
				.findViewById(R.id.mLinearExitParent);
		TextView mTxtExit = (TextView) mExitDialog.findViewById(R.id.mTxtExit);
		mTxtExit.setText("Are you sure want to delete all the Bookmarks?");

		// Only the computed width is applied, to the dialog's root layout; the height wraps its
		// content.
		FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(mWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
		fp.setMargins(15, 15, 15, 20);
		mLinearExitParent.setLayoutParams(fp);

		Button mBtn_Close = (Button) mExitDialog.findViewById(R.id.btn_Close);
		Button mBtn_Ok = (Button) mExitDialog.findViewById(R.id.btn_Ok);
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

		// Close only dismisses the dialog and leaves the bookmarks untouched.
		mBtn_Close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mExitDialog != null) {
					if (mExitDialog.isShowing()) {
						mExitDialog.dismiss();
					}
				}
			}
		});

		mBtn_Ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mExitDialog != null) {
					if (mExitDialog.isShowing()) {
						mExitDialog.dismiss();
					}
				}
				// A null word asks DBUtils to remove every bookmark. The list is then reloaded
				// from the database.
				db.deleteBookamrks(null);
				mGetBookmarksArrayList.clear();
				mGetBookmarksArrayList = db.getBookmarks("");
				// After deleting everything the empty state is shown without checking the reloaded
				// list's size.
				mTxtNoBookmarksFound.setVisibility(View.VISIBLE);
				mBookmarksListview.setVisibility(View.GONE);
				mTxtBookmarksDeleteAll.setVisibility(View.GONE);
				mBookmarksAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Binds each bookmark to a row showing its English and Tamil words and a delete icon; the
	 * count follows the outer list field.
	 */
	public class BookmarksAdapter extends BaseAdapter {

		private LayoutInflater mInfalater;

		public BookmarksAdapter() {
			mInfalater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return mGetBookmarksArrayList.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			ViewHolder holder = new ViewHolder();
			if (view == null) {

				view = mInfalater.inflate(R.layout.english_to_tamil, null);
			}
			// Rows slide up when the list moves forward and down when it moves back, e.g. last
			// bound 5 and now 6 gives up_from_bottom, then 4 gives down_from_top.
			Animation animation = AnimationUtils.loadAnimation(
					BookmarksActivity.this, (position > lastPosition) ? R.anim.up_from_bottom
							: R.anim.down_from_top);
			view.startAnimation(animation);
			lastPosition = position;
			holder.mTxtEnglishtoTamil = (TextView) view
					.findViewById(R.id.mTxtEnglishtoTamil);
			holder.mTxtTamilHistory = (TextView) view
					.findViewById(R.id.mTxtTamilHistory);
			holder.mTxtListDividerHistory = (TextView) view
					.findViewById(R.id.mTxtListDividerHistory);

			// Both holder image fields point to the same view, so the delete icon is made visible
			// and styled through one and its click is set through the other.
			holder.mLinearBookmarkDelete = (ImageView) view
					.findViewById(R.id.mImgDeleteNotes);
			holder.mLinearBookmarkDelete.setVisibility(View.VISIBLE);
			holder.mImgDeleteNotes = (ImageView) view
					.findViewById(R.id.mImgDeleteNotes);

			holder.mTxtEnglishtoTamil.setTypeface(typeFace);
			holder.mTxtTamilHistory.setTypeface(typeFace);
			if (mScreenType.equals("1")) {
				holder.mTxtEnglishtoTamil.setTextSize(14);
			} else {
				holder.mTxtEnglishtoTamil.setTextSize(15);
			}

			// Night mode makes the text white on black with the white trash icon. Otherwise the
			// saved text colour is used if one exists, and rows alternate: even positions white,
			// odd ones light grey, e.g. position 0 white and 1 #E8E8E8.
			if (mSharedPref.getBoolean("night_mode", false)) {
				holder.mTxtEnglishtoTamil.setTextColor(Color.parseColor("#ffffff"));
				holder.mTxtTamilHistory.setTextColor(Color.parseColor("#ffffff"));
				holder.mTxtListDividerHistory.setTextColor(Color.parseColor("#ffffff"));
				view.setBackgroundColor(Color.parseColor("#000000"));
				holder.mImgDeleteNotes.setBackgroundResource(R.drawable.trash_white);

			} else {
				if (!mSharedPref.getString("Txt_Color", "").equals("")) {
					holder.mTxtEnglishtoTamil.setTextColor(Color.parseColor(mSharedPref.getString("Txt_Color", "#000000")));
					holder.mTxtTamilHistory.setTextColor(Color.parseColor(mSharedPref.getString("Txt_Color", "#000000")));
					holder.mTxtListDividerHistory.setTextColor(Color.parseColor(mSharedPref.getString("Txt_Color", "#000000")));
				}
				holder.mImgDeleteNotes.setBackgroundResource(R.drawable.delete);
				if (position % 2 == 0) {
					view.setBackgroundColor(Color.parseColor("#ffffff"));
				} else {
					view.setBackgroundColor(Color.parseColor("#E8E8E8"));
				}
			}
			// The English column is half the screen width, e.g. 540 pixels on a 1080-pixel-wide
			// screen.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					metric.widthPixels / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
			holder.mTxtEnglishtoTamil.setLayoutParams(lp);
			holder.mTxtEnglishtoTamil.setText(mGetBookmarksArrayList.get(
					position).getEnglish_Words());

			holder.mTxtTamilHistory.setText(mGetBookmarksArrayList
					.get(position).getTamil_Words());

			holder.mLinearBookmarkDelete.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// The bookmark is deleted by its English word, using the position the row was
					// bound with; the list is then read again and the same visibility rules as in
					// init are applied.
					db.deleteBookamrks(mGetBookmarksArrayList.get(position)
							.getEnglish_Words());
					mGetBookmarksArrayList.clear();
					mGetBookmarksArrayList = db.getBookmarks("");
					if (mGetBookmarksArrayList.size() == 0) {
						mTxtNoBookmarksFound.setVisibility(View.VISIBLE);
						mBookmarksListview.setVisibility(View.GONE);
					} else {
						mTxtNoBookmarksFound.setVisibility(View.GONE);
						mBookmarksListview.setVisibility(View.VISIBLE);
					}

					if (mGetBookmarksArrayList.size() >= 2) {
						mTxtBookmarksDeleteAll.setVisibility(View.VISIBLE);
					} else {
						mTxtBookmarksDeleteAll.setVisibility(View.GONE);
					}
					mBookmarksAdapter.notifyDataSetChanged();
				}
			});

			return view;
		}

		private class ViewHolder {
			private TextView mTxtEnglishtoTamil, mTxtTamilHistory,
					mTxtListDividerHistory;
			private ImageView mImgDeleteNotes, mLinearBookmarkDelete;
		}
	}
}
