/*
 * Shows the saved word-lookup history in a list and lets the user delete one entry or, after a
 * confirmation dialog, every entry. onCreate inflates the shared notes layout, init finds and
 * styles its views from SharedPreferences settings, loads entries from DBUtils into
 * mGetHistoryArrayList and attaches HistoryAdapter, and onClick then wires the back and delete-all
 * controls. The list field is shared state: each delete path replaces it with a fresh
 * db.getHistory() result, resets the empty-message, list and delete-all visibility, and calls
 * notifyDataSetChanged. The adapter reads the field on every call, so it always draws the newest
 * list.
 */
package com.app.dictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.app.dictionary.model.History;
import com.app.dictionary.utils.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class HistoryActivity extends Activity {

	private LinearLayout mLinearHistoryBack;
	private TextView mTxtTitle;
	private Typeface typeFace;
	private SharedPreferences mSharedPref;
	private SharedPreferences.Editor edit;
	private TextView mTxtHistoryDeleteAll;
	private DisplayMetrics metric;
	private DBUtils db;
	private LinearLayout mLinearEbooksAds;
	/**
	 * Shared by init, the delete-all dialog and each row's delete listener; it is reassigned
	 * rather than refilled, so code must read the field each time instead of keeping a reference.
	 */
	private ArrayList<History> mGetHistoryArrayList = new ArrayList<>();
	private TextView mTxtNoHistoryFound;
	private String mScreenType;
	private HistoryAdapter mHistoryAdapter;
	/**
	 * Position of the row bound most recently, used by getView to pick the scroll direction of the
	 * row animation; starting at -1 makes the first row bound, position 0, slide up from the
	 * bottom.
	 */
	private int lastPosition = -1;

	private ListView mHistoryListview;
	private LinearLayout mLinearAddNotes;
	private LinearLayout mLinearTitleBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.add_notes);
		init();
		// Listeners are attached after init because init is what finds mLinearHistoryBack and
		// mTxtHistoryDeleteAll; in the other order both fields would still be null.
		onClick();
		
		
		
	}
	
	private void init() {
		
		db = new DBUtils(HistoryActivity.this);

		// The screen_type string resource drives orientation locking, text sizes and dialog width
		// throughout this class; only the value "1" selects the first branch in each place.
		mScreenType = HistoryActivity.this.getString(R.string.screen_type);
		if (mScreenType.equals("1")) {
			HistoryActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		mSharedPref = this.getSharedPreferences("MY_PREF_NAME", Context.MODE_PRIVATE);
		edit = mSharedPref.edit();
		edit.commit();

		// The typeface comes from an asset path saved under the font_style preference and is
		// reused for every text view here and in the adapter rows.
		typeFace = Typeface.createFromAsset(HistoryActivity.this.getResources().getAssets(), mSharedPref.getString("font_style", ""));
		
		mTxtTitle = (TextView) findViewById(R.id.mTxtTitle);
		mTxtTitle.setText("History");
		metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		
		mLinearAddNotes = (LinearLayout) findViewById(R.id.mLinearAddNotes);
		// The add-note control of the shared layout is hidden because history entries are not
		// created on this screen.
		mLinearAddNotes.setVisibility(View.INVISIBLE);
		
		mLinearTitleBar = (LinearLayout) findViewById(R.id.mLinearTitleBar);
		mLinearHistoryBack = (LinearLayout) findViewById(R.id.mLinearNotesBack);

		mLinearEbooksAds = (LinearLayout) findViewById(R.id.mLinearAddNotesAds);

		mTxtHistoryDeleteAll=(TextView)findViewById(R.id.mTxtAddedNotesDeleteAll);
		mTxtHistoryDeleteAll.setTypeface(typeFace);
		if (mScreenType.endsWith("1")) {
			mTxtHistoryDeleteAll.setTextSize(15);
		}
		else
		{
			mTxtHistoryDeleteAll.setTextSize(17);
		}
		
		mTxtNoHistoryFound=(TextView)findViewById(R.id.mTxtNoNotesFound);
		mTxtNoHistoryFound.setText("No History Found");
		mTxtNoHistoryFound.setTypeface(typeFace);
		if (mScreenType.equals("1")) {
			mTxtNoHistoryFound.setTextSize(14);
		}
		else
		{
			mTxtNoHistoryFound.setTextSize(16);
			
		}
		
		// The title bar is recoloured only when a Theme_Color value has been saved; otherwise the
		// layout's own colour stays.
		if (!mSharedPref.getString("Theme_Color", "").equals("")) {
			mLinearTitleBar.setBackgroundColor(Color.parseColor(mSharedPref.getString("Theme_Color", "#ffffff")));
		}
		
		mHistoryListview=(ListView)findViewById(R.id.mAddNotesListview);
		mHistoryAdapter=new HistoryAdapter();
		mHistoryListview.setAdapter(mHistoryAdapter);

		mGetHistoryArrayList.clear();
		// The list object is replaced by the one the database returns, so the adapter created
		// above sees the new data only because getCount and getView read the field directly.
		mGetHistoryArrayList = db.getHistory();
		if(mGetHistoryArrayList.size()==0)
		{
			mTxtNoHistoryFound.setVisibility(View.VISIBLE);
			mHistoryListview.setVisibility(View.GONE);
			
		}
		else
		{
			mTxtNoHistoryFound.setVisibility(View.GONE);
			mHistoryListview.setVisibility(View.VISIBLE);
		}
		// Delete-all appears only when there are two or more entries; with one entry the user
		// removes it with the row's own delete icon.
		if (mGetHistoryArrayList.size()>=2) {
			mTxtHistoryDeleteAll.setVisibility(View.VISIBLE);
		}
		else
		{
			mTxtHistoryDeleteAll.setVisibility(View.GONE);
		}
		mHistoryAdapter.notifyDataSetChanged();
		

		/*************************************************** Admob****************************************************/
		AdView mAdView = new AdView(HistoryActivity.this);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(mSharedPref.getString("ANDROID_ADMOB_ID", "ca-app-pub-3940256099942544/6300978111"));
		mLinearEbooksAds.addView(mAdView);

		AdRequest request = new AdRequest.Builder().build();
		mAdView.loadAd(request);

		if (Utility.isOnline(HistoryActivity.this)) {
			mLinearEbooksAds.setVisibility(View.VISIBLE);
		} else {
			mLinearEbooksAds.setVisibility(View.GONE);
		}
		/*************************************************** End Admob****************************************************/

	}
	
	private void onClick() {

		mLinearHistoryBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		mTxtHistoryDeleteAll.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                deleteAllHistory();
            }
        });

	}
	
	@Override
	public void onConfigurationChanged(android.content.res.Configuration newConfig) {
		// The display metrics are re-read so that rows redrawn after rotation size their English
		// column from the new screen width.
		metric = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metric);
		if (mHistoryAdapter != null) {
			mHistoryAdapter.notifyDataSetChanged();
		}
		super.onConfigurationChanged(newConfig);
	};

	/**
	 * Builds and shows a confirmation dialog sized from the screen, and clears the whole history
	 * only when the user confirms.
	 */
	private void deleteAllHistory() {
        Point mScreenSize = Utility.getScreenSize(HistoryActivity.this);
        int mDialogueWidth = 0;
        int mDialogueHeight = 0;
        // Width is a share of the screen. Portrait with a screen type other than "1" gives 75%, so
        // a 1080-pixel-wide screen gets 1080 * 75 / 100 = 810 pixels; portrait with type "1" gives
        // 80%, and landscape gives 60%.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            if (!mScreenType.equals("1"))
            {
                mDialogueWidth = (mScreenSize.x * 75) / 100;
                mDialogueHeight = (mScreenSize.y * 70) / 100;
            }
            else
            {
                mDialogueWidth = (mScreenSize.x * 80) / 100;
                mDialogueHeight = (mScreenSize.y * 35) / 100;
                
            }
        }
        else
        {
            mDialogueWidth = (mScreenSize.x * 60) / 100;
            mDialogueHeight = (mScreenSize.y * 70) / 100;
        }

        final Dialog mExitDialog = new Dialog(HistoryActivity.this);
        mExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mExitDialog.setContentView(R.layout.exit_dialog);
        // The dialog uses the DialogAnimation style for its enter and exit, and a transparent
        // window background so only the inflated layout's own shape is visible.
        mExitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (mExitDialog != null) {
            if (!mExitDialog.isShowing())
                mExitDialog.show();
        }
        LinearLayout mLinearExitParent = (LinearLayout) mExitDialog.findViewById(R.id.mLinearExitParent);
        TextView mTxtExit = (TextView) mExitDialog.findViewById(R.id.mTxtExit);
        mTxtExit.setText("Are you sure want to delete all the History?");
        // Only the computed width is applied; height wraps the content, with fixed pixel margins
        // around the dialog body.
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(mDialogueWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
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
        // Close only dismisses the dialog, leaving the history as it was.
        mBtn_Close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExitDialog != null)
                    if (mExitDialog.isShowing())
                        mExitDialog.dismiss();
            }
        });

        mBtn_Ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mExitDialog != null)
                    if (mExitDialog.isShowing())
                        mExitDialog.dismiss();
                // A null word deletes every entry. The list is then reloaded and the empty
                // state is set directly, without checking its size.
                db.deleteHistory(null);
                mGetHistoryArrayList.clear();
    			mGetHistoryArrayList = db.getHistory();
    			mTxtNoHistoryFound.setVisibility(View.VISIBLE);
    			mHistoryListview.setVisibility(View.GONE);
    			mTxtHistoryDeleteAll.setVisibility(View.GONE);
                mHistoryAdapter.notifyDataSetChanged();

            }
        });

    }

	/**
	 * Binds each entry of mGetHistoryArrayList to a row showing its English word and its
	 * translation, plus a delete icon that removes that entry.
	 */
	public class HistoryAdapter extends BaseAdapter { 

		/**
		 * The inflater is fetched when the adapter is constructed, which happens in init after
		 * setContentView, once the activity is set up.
		 */
		private LayoutInflater mInfalater = (LayoutInflater) HistoryActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		@Override
		public int getCount() {
			return mGetHistoryArrayList.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			// A new holder is filled on every call, so each recycled row is looked up and restyled
			// in full, including its listener.
			ViewHolder viewHolder=new ViewHolder();
			
			if (convertView == null) {
				convertView = mInfalater.inflate(R.layout.english_to_tamil, null);
			}
			
			// Moving to a higher position than the last row bound, as when scrolling down, slides
			// the row up from the bottom; moving back slides it down from the top.
			Animation animation = AnimationUtils.loadAnimation(HistoryActivity.this,
					(position > lastPosition) ? R.anim.up_from_bottom
							: R.anim.down_from_top);
			convertView.startAnimation(animation);
			lastPosition = position;
						
			viewHolder.mTxtEnglishtoTamil=(TextView)convertView.findViewById(R.id.mTxtEnglishtoTamil);
			viewHolder.mTxtTamilHistory=(TextView)convertView.findViewById(R.id.mTxtTamilHistory);
			viewHolder.mTxtListDividerHistory=(TextView)convertView.findViewById(R.id.mTxtListDividerHistory);
			
			viewHolder.mLinearBookmarkDelete=(ImageView)convertView.findViewById(R.id.mImgDeleteNotes);
			viewHolder.mLinearBookmarkDelete.setVisibility(View.VISIBLE);
			viewHolder.mImgDeleteNotes=(ImageView)convertView.findViewById(R.id.mImgDeleteNotes);

			viewHolder.mTxtEnglishtoTamil.setTypeface(typeFace);
			viewHolder.mTxtTamilHistory.setTypeface(typeFace);
			if (mScreenType.equals("1")) {
				viewHolder.mTxtEnglishtoTamil.setTextSize(14.0f);
			}
			else
			{
				viewHolder.mTxtEnglishtoTamil.setTextSize(15.0f);
			}
			// Night mode takes precedence: white text on black with the white trash icon, and the
			// saved Txt_Color preference is ignored.
			if (mSharedPref.getBoolean("night_mode", false)) {
				viewHolder.mTxtEnglishtoTamil.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtTamilHistory.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtListDividerHistory.setTextColor(Color.parseColor("#ffffff"));
				convertView.setBackgroundColor(Color.parseColor("#000000"));
				viewHolder.mImgDeleteNotes.setBackgroundResource(R.drawable.trash_white);
			} else {
				// Text colour changes only when a Txt_Color value has been saved; otherwise the
				// layout's colour stays.
				if (!mSharedPref.getString("Txt_Color", "").equals(""))
				{
					viewHolder.mTxtEnglishtoTamil.setTextColor(Color.parseColor(mSharedPref.getString("Txt_Color", "#000000")));
					viewHolder.mTxtTamilHistory.setTextColor(Color.parseColor(mSharedPref.getString("Txt_Color", "#000000")));
					viewHolder.mTxtListDividerHistory.setTextColor(Color.parseColor(mSharedPref.getString("Txt_Color", "#000000")));
				}
				viewHolder.mImgDeleteNotes.setBackgroundResource(R.drawable.delete);
				// Rows alternate backgrounds by position: even positions such as 0 and 2 are
				// white, odd ones light grey.
				if (position % 2 == 0) {
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				} else {
					convertView.setBackgroundColor(Color.parseColor("#E8E8E8"));
				}
			}

			
			// The English column takes half the display width read in init or
			// onConfigurationChanged, for example 540 pixels on a 1080-pixel-wide screen; the
			// translation column gets the rest of the row.
			LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(metric.widthPixels/2, LinearLayout.LayoutParams.WRAP_CONTENT);			
			viewHolder.mTxtEnglishtoTamil.setLayoutParams(lp);

			viewHolder.mTxtEnglishtoTamil.setText(mGetHistoryArrayList.get(position).getEnglish_Words());
			viewHolder.mTxtTamilHistory.setText(mGetHistoryArrayList.get(position).getTamil_word());

			viewHolder.mLinearBookmarkDelete.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					

					// The entry is deleted by its English word, using the position captured when
					// this row was bound; the list is then reloaded and the same visibility rules
					// as in init are applied again.
					db.deleteHistory(mGetHistoryArrayList.get(position).getEnglish_Words());
					mGetHistoryArrayList.clear();
					mGetHistoryArrayList = db.getHistory();
					if(mGetHistoryArrayList.size()==0)
					{
						mTxtNoHistoryFound.setVisibility(View.VISIBLE);
						mHistoryListview.setVisibility(View.GONE);
						
					}
					else
					{
						mTxtNoHistoryFound.setVisibility(View.GONE);
						mHistoryListview.setVisibility(View.VISIBLE);
					}
					if (mGetHistoryArrayList.size()>=2) {
						mTxtHistoryDeleteAll.setVisibility(View.VISIBLE);
					}
					else
					{
						mTxtHistoryDeleteAll.setVisibility(View.GONE);
					}
					mHistoryAdapter.notifyDataSetChanged();

				}
			});
			return convertView;
		}

		/**
		 * Holds the views of one row for the length of a single getView call;
		 * mLinearBookmarkDelete and mImgDeleteNotes are both looked up with the same view id.
		 */
		private class ViewHolder {

			private TextView mTxtEnglishtoTamil;
			private TextView mTxtTamilHistory;
			private TextView mTxtListDividerHistory;
			private ImageView mLinearBookmarkDelete;
			private ImageView mImgDeleteNotes;
		}

	}

}
