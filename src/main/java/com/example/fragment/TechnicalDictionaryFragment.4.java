package com.example.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dictionary.R;
import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.TechnicalDictionary;
import com.app.dictionary.utils.Utility;
import com.app.dictionary.views.MagzterProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class TechnicalDictionaryFragment extends Fragment  {

	private ArrayList<TechnicalDictionary> getTechnicalDict = new ArrayList<TechnicalDictionary>();
	private LinearLayout mLinearListParent;
	private TextView mCategoryTitle;
	private DisplayMetrics metric;
	private DBUtils db;
	private String mScreenType;
	private Typeface typeFace;
	private SharedPreferences mSharedPref;
	private LinearLayout mLinearAds;
	private ArrayList<TechnicalDictionary> searchList = new ArrayList<TechnicalDictionary>();
	private Context mContext;
	/**
	 * Starting at -1 makes the first bound row (position 0) slide up from the bottom; each list
	 * keeps its own tracker so one list cannot change the other's direction.
	 */
	private int lastPosition = -1, lastPositionSearch = -1;
	private MagzterProgress mProgressDialog;
	public CategoryAdapter mCategoryAdapter;
	public CategorySearchAdapter mCategorySearchAdapter;
	int downloadedSize = 0, totalSize = 0;

	/**
	 * Refreshes the display metrics and then rebinds both lists, so rows pick up the new
	 * half-width after a size or rotation change. mContext must be an Activity.
	 */
	public void onConfig() {

		// Get Handset Size
		metric = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay()
				.getMetrics(metric);

		if (mCategoryAdapter != null) {
			mCategoryAdapter.notifyDataSetChanged();
		}

		if (mCategorySearchAdapter != null) {
			mCategorySearchAdapter.notifyDataSetChanged();
		}
		
	}

	/**
	 * Binds getTechnicalDict rows with the same styling and click flow as the search adapter.
	 */
	@SuppressLint("InflateParams")
	public class CategoryAdapter extends BaseAdapter {

		private LayoutInflater mInfalater;

		public CategoryAdapter() {
			mInfalater = (LayoutInflater) mContext
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return getTechnicalDict.size();
		}

		@Override
		public Object getItem(int position) {
			return getTechnicalDict.size();
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A fresh holder is filled on every bind, so each view lookup runs again even for a
			// recycled row.
			ViewHolder viewHolder = new ViewHolder();

			if (convertView == null) {
				convertView = mInfalater.inflate(R.layout.category_listview,
						null);
			}

			// A position past the last one bound means scrolling down, which uses up_from_bottom;
			// otherwise the row uses down_from_top.
			Animation animation = AnimationUtils
					.loadAnimation(mContext,
							(position > lastPosition) ? R.anim.up_from_bottom
									: R.anim.down_from_top);
			convertView.startAnimation(animation);
			lastPosition = position;

			viewHolder.mtxtEnglish = (TextView) convertView
					.findViewById(R.id.mTxtCatEnglish);
			viewHolder.mTxtCatTamil = (TextView) convertView
					.findViewById(R.id.mTxtCatTamil);
			viewHolder.mTxtListDivider = (TextView) convertView
					.findViewById(R.id.mTxtListDivider);

			// A font_size of 0 means no saved choice: 12 for screen type "1", 16 otherwise. Any
			// nonzero value overrides both.
			if (mSharedPref.getInt("font_size", 0) == 0) {
				if (mScreenType.equals("1")) {
					viewHolder.mtxtEnglish.setTextSize(12);
					viewHolder.mTxtCatTamil.setTextSize(12);
				} else {
					viewHolder.mtxtEnglish.setTextSize(16);
					viewHolder.mTxtCatTamil.setTextSize(16);
				}
			}

			if (mSharedPref.getInt("font_size", 0) != 0) {
				viewHolder.mtxtEnglish.setTextSize(mSharedPref.getInt(
						"font_size", 0));
				viewHolder.mTxtCatTamil.setTextSize(mSharedPref.getInt(
						"font_size", 0));
			}

			// Night mode also recolors the shared list parent and the title on every row bind, not
			// just this row.
			if (mSharedPref.getBoolean("night_mode", false)) {
				viewHolder.mtxtEnglish.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtCatTamil
						.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtListDivider
						.setTextColor(Color.parseColor("#ffffff"));
				convertView.setBackgroundColor(Color.parseColor("#000000"));
				mLinearListParent
						.setBackgroundColor(Color.parseColor("#000000"));
				mCategoryTitle.setTextColor(Color.parseColor("#ffffff"));

			} else {

				// Txt_Color applies only when it is non-empty, and it must be a color string that
				// Color.parseColor accepts, or that call throws.
				if (!mSharedPref.getString("Txt_Color", "").equals("")) {

					viewHolder.mtxtEnglish.setTextColor(Color
							.parseColor(mSharedPref.getString(
									"Txt_Color", "#000000")));
					viewHolder.mTxtCatTamil.setTextColor(Color
							.parseColor(mSharedPref.getString(
									"Txt_Color", "#000000")));
					viewHolder.mTxtListDivider.setTextColor(Color
							.parseColor(mSharedPref.getString(
									"Txt_Color", "#000000")));

				}
				// Day mode stripes the rows: even positions are white and odd positions are
				// #E8E8E8.
				if ((position % 2) == 0) {
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				} else {
					convertView.setBackgroundColor(Color.parseColor("#E8E8E8"));
				}
				mLinearListParent
						.setBackgroundColor(Color.parseColor("#ffffff"));
				mCategoryTitle.setTextColor(Color.parseColor("#000000"));
			}

			// Ad visibility is rechecked against connectivity each time a row is bound.
			if (Utility.isOnline(mContext)) {
				mLinearAds.setVisibility(View.VISIBLE);
			} else {
				mLinearAds.setVisibility(View.GONE);
			}

			// Set Fonts
			typeFace = Typeface.createFromAsset(mContext
					.getApplicationContext().getAssets(), mSharedPref.getString(
							"font_style", ""));

			// The English column is half the screen width, such as 540px on a 1080px display;
			// metric must already be set by onConfig() before the first row is bound.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					metric.widthPixels / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
			viewHolder.mtxtEnglish.setLayoutParams(lp);
			viewHolder.mtxtEnglish.setPadding(10, 5, 0, 5);

			viewHolder.mtxtEnglish.setText(getTechnicalDict.get(position).getEnglish());

			viewHolder.mTxtCatTamil.setText(getTechnicalDict.get(position).getTamil());

			viewHolder.mtxtEnglish.setTypeface(typeFace);
			viewHolder.mTxtCatTamil.setTypeface(typeFace);

			// Bookmark
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The word goes to history before the bookmark prompt, so it is logged even if
					// the user declines.
					db.insert_EnglishTamilHistory(getTechnicalDict.get(position).getEnglish(), getTechnicalDict.get(position).getTamil());

					addToBookmark(getTechnicalDict.get(position).getEnglish(),
						getTechnicalDict.get(position).getTamil());
				}
			});

			return convertView;
		}

		private class ViewHolder {

			private TextView mtxtEnglish, mTxtCatTamil, mTxtListDivider;
		}
	}

	// Bookmark this
	private void addToBookmark(final String mEnglisgWord,
			final String mTamilWord) {

		int mDialogWidth = 0, mDialogHeight = 0;

		Point mScreenSize = Utility.getScreenSize(mContext);

		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equals("1")) {
				// Dialog width depends on screen type and orientation; a 1080px portrait screen
				// with type "1" gives 1080 * 80 / 100 = 864px.
				mDialogWidth = mScreenSize.x * 75 / 100;
				mDialogHeight = mScreenSize.y * 70 / 100;
			} else {
				mDialogWidth = mScreenSize.x * 80 / 100;
				mDialogHeight = mScreenSize.y * 35 / 100;
			}
		} else {
			mDialogWidth = mScreenSize.x * 60 / 100;
			mDialogHeight = mScreenSize.y * 70 / 100;
		}

		final Dialog mExitDialog = new Dialog(mContext);
		mExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mExitDialog.setContentView(R.layout.exit_dialog);
		mExitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		mExitDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));

		if (mExitDialog != null && !mExitDialog.isShowing()) {
			mExitDialog.show();
		}

		LinearLayout mLinearExitParent = (LinearLayout) mExitDialog
				.findViewById(R.id.mLinearExitParent);

		TextView mTxtExit = (TextView) mExitDialog
				.findViewById(R.id.mTxtExit);

		mTxtExit.setText("Do you want to add this to Bookmark?");

		// The width goes on the dialog layout's root through FrameLayout params, so that root must
		// sit in a FrameLayout.
		FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
				mDialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

		fp.setMargins(15, 15, 15, 20);
		mLinearExitParent.setLayoutParams(fp);

		Button mBtn_Close = (Button) mExitDialog
				.findViewById(R.id.btn_Close);

		Button mBtn_Ok = (Button) mExitDialog
				.findViewById(R.id.btn_Ok);

		// set fonts according to the screen size

		if (mScreenType.equals("1")) {

			mTxtExit.setTextSize(16);
			// typeFace is the one last created while binding a row, so the dialog uses the current
			// font_style.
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

		mBtn_Close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mExitDialog != null && mExitDialog.isShowing()) {
					mExitDialog.dismiss();
				}
			}
		});
		
		// OK closes the dialog and then saves the bookmark; Close only dismisses it.
		mBtn_Ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mExitDialog != null && mExitDialog.isShowing()) {
					mExitDialog.dismiss();
				}
				db.insert_EnglishTamilBookmark(mEnglisgWord, mTamilWord);
			}
		});

	}

	/**
	 * Binds searchList rows; it mirrors CategoryAdapter but has its own animation tracker.
	 */
	@SuppressLint("InflateParams")
	public class CategorySearchAdapter extends BaseAdapter {

		private LayoutInflater mInfalater;

		public CategorySearchAdapter() {
			mInfalater = (LayoutInflater) mContext
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return searchList.size();
		}

		@Override
		public Object getItem(int position) {
			return searchList.size();
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			ViewHolder viewHolder = new ViewHolder();

			if (convertView == null) {
				convertView = mInfalater.inflate(R.layout.category_listview,
						null);
			}

			Animation animation = AnimationUtils
					.loadAnimation(mContext,
							(position > lastPositionSearch) ? R.anim.up_from_bottom
									: R.anim.down_from_top);
			convertView.startAnimation(animation);
			lastPositionSearch = position;

			viewHolder.mtxtEnglish = (TextView) convertView
					.findViewById(R.id.mTxtCatEnglish);
			viewHolder.mTxtCatTamil = (TextView) convertView
					.findViewById(R.id.mTxtCatTamil);
			viewHolder.mTxtListDivider = (TextView) convertView
					.findViewById(R.id.mTxtListDivider);

			if (mSharedPref.getInt("font_size", 0) == 0) {
				if (mScreenType.equals("1")) {
					viewHolder.mtxtEnglish.setTextSize(12);
					viewHolder.mTxtCatTamil.setTextSize(12);
				} else {
					viewHolder.mtxtEnglish.setTextSize(16);
					viewHolder.mTxtCatTamil.setTextSize(16);
				}
			}

			if (mSharedPref.getInt("font_size", 0) != 0) {
				viewHolder.mtxtEnglish.setTextSize(mSharedPref.getInt(
						"font_size", 0));
				viewHolder.mTxtCatTamil.setTextSize(mSharedPref.getInt(
						"font_size", 0));
			}

			if (mSharedPref.getBoolean("night_mode", false)) {
				viewHolder.mtxtEnglish.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtCatTamil
						.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtListDivider
						.setTextColor(Color.parseColor("#ffffff"));
				convertView.setBackgroundColor(Color.parseColor("#000000"));
				mLinearListParent
						.setBackgroundColor(Color.parseColor("#000000"));
				mCategoryTitle.setTextColor(Color.parseColor("#ffffff"));

			} else {

				if (!mSharedPref.getString("Txt_Color", "").equals("")) {

					viewHolder.mtxtEnglish.setTextColor(Color
							.parseColor(mSharedPref.getString(
									"Txt_Color", "#000000")));
					viewHolder.mTxtCatTamil.setTextColor(Color
							.parseColor(mSharedPref.getString(
									"Txt_Color", "#000000")));
					viewHolder.mTxtListDivider.setTextColor(Color
							.parseColor(mSharedPref.getString(
									"Txt_Color", "#000000")));

				}
				if ((position % 2) == 0) {
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				} else {
					convertView.setBackgroundColor(Color.parseColor("#E8E8E8"));
				}
				mLinearListParent
						.setBackgroundColor(Color.parseColor("#ffffff"));
				mCategoryTitle.setTextColor(Color.parseColor("#000000"));
			}

			if (Utility.isOnline(mContext)) {
				mLinearAds.setVisibility(View.VISIBLE);
			} else {
				mLinearAds.setVisibility(View.GONE);
			}

			// Set Fonts
			typeFace = Typeface.createFromAsset(mContext
					.getApplicationContext().getAssets(), mSharedPref.getString(
					"font_style", ""));

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					metric.widthPixels / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
			viewHolder.mtxtEnglish.setLayoutParams(lp);
			viewHolder.mtxtEnglish.setPadding(10, 5, 0, 5);

			viewHolder.mtxtEnglish
					.setText(searchList.get(position).getEnglish());
			viewHolder.mTxtCatTamil.setText(searchList.get(position).getTamil());

			viewHolder.mtxtEnglish.setTypeface(typeFace);
			viewHolder.mTxtCatTamil.setTypeface(typeFace);

			// Bookmark
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					db.insert_EnglishTamilHistory(
							searchList.get(position).getEnglish(), searchList
									.get(position).getTamil());

					addToBookmark(searchList.get(position).getEnglish(),
							searchList.get(position).getTamil());
				}
			});

			return convertView;
		}

		private class ViewHolder {

			private TextView mtxtEnglish, mTxtCatTamil, mTxtListDivider;
		}
	}

	/**
	 * path[0] is the URL. The file is written under the app's data directory and named by the
	 * URL's last path segment.
	 */
	public class DownloadPdf extends AsyncTask<String, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			mProgressDialog = new MagzterProgress(mContext,false);
			if (mProgressDialog != null && !mProgressDialog.isShowing()) {
			}
			mProgressDialog.show();
		}

		@Override
		protected Void doInBackground(String... path) {

			try {

				// These fragment fields are reset on each run and then written from the background
				// thread.
				totalSize = 0;
				downloadedSize = 0;

				// Spaces become %20 and each apostrophe becomes a backslash plus apostrophe before
				// the URL is built; the same rewrite is repeated at the key lookup below.
				URL url = new URL(path[0].replace(" ", "%20").replace("'",
						"\\'"));
				HttpURLConnection urlConnection = (HttpURLConnection) url
						.openConnection();
				urlConnection.setRequestMethod("GET");
				urlConnection.setDoOutput(true);
				urlConnection.connect();

				// "/data" twice yields "/data/data/<package>/"
				String ROOT_DIRECTORY = Environment.getDataDirectory()
						.getAbsolutePath()
						+ Environment.getDataDirectory().getAbsolutePath()
						+ "/" + mContext.getPackageName() + "/";
				File directory = new File(ROOT_DIRECTORY);

				if (!directory.exists()) {
					directory.mkdirs();
				}

				int slashIndex = path[0].lastIndexOf('/');
				String filenameWithoutExtension = path[0]
						.substring(slashIndex + 1);
				File file = new File(ROOT_DIRECTORY, filenameWithoutExtension);
				FileOutputStream fileOutput = new FileOutputStream(file);

				InputStream inputStream = urlConnection.getInputStream();
				// getContentLength() gives -1 when the server sends no length, and that -1 is
				// stored as the text "-1".
				totalSize = urlConnection.getContentLength();

				int index = path[0].replace(" ", "%20").replace("'", "\\'")
						.lastIndexOf('/');

				String filepathExtension = path[0].replace(" ", "%20")
						.replace("'", "\\'").substring(index + 1);

				// The length is recorded before any bytes are read, so a row exists even when the
				// copy below fails partway.
				db.insert_TechnicalDictFileLength(filepathExtension, ""
						+ totalSize);

				byte[] buffer = new byte[1024];
				int bufferLength = 0;

				// read() returns -1 at end of stream, which ends the loop; downloadedSize then
				// equals the bytes written.
				while ((bufferLength = inputStream.read(buffer)) > 0) {
					fileOutput.write(buffer, 0, bufferLength);
					downloadedSize += bufferLength;
				}

				fileOutput.close();

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
	}

}
