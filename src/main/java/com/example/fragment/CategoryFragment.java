/*
 * Shows one category of English and Tamil word pairs from the database as a scrolling list, with a
 * keyword search that swaps in a second list of matches. onCreate restores the category index,
 * screen type and title, then loads preferences, display metrics and the typeface. onCreateView
 * binds the views, sizes the search bar, loads the category rows, wires the search controls and
 * adds a banner ad. Both adapters read the fragment's lists and preferences and restyle each row
 * every time it is bound. Tapping a row records it in history and then asks in a dialog whether to
 * bookmark it.
 */
package com.example.fragment;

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
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.R;
import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.GetCategories;
import com.app.dictionary.utils.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * The fragment owns all list data and preference state; the inner adapters are non-static so they
 * can read and write these fields directly.
 */
@SuppressLint({ "NewApi", "InflateParams" })
public class CategoryFragment extends Fragment {
	private LinearLayout mLinearSearch, mLinearAds,mLinearListParent,mSearchButton,mCloseButton;
	private EditText mEditTextSearch;
	private TextView mCategoryTitle, mTxt_NotFound;
	// Rows of the category list, replaced by the database result in onCreateView; CategoryAdapter
	// reads this field on every call, so a replaced list is seen without re-creating the adapter.
	private ArrayList<GetCategories> getCategoryVocabulary = new ArrayList<GetCategories>();
	// Current search matches, replaced by each non-empty search and cleared when the search button
	// is pressed with empty text; CategorySearchAdapter reads it by position.
	private ArrayList<GetCategories> searchList = new ArrayList<GetCategories>();
	private DBUtils db;
	// Only widthPixels is used, to give the English column half the screen width; onConfig
	// refreshes it.
	private DisplayMetrics metric;
	public CategoryAdapter mCategoryAdapter;
	private ListView mCategoriesList,mCategoriesSearchList;
	public CategorySearchAdapter mCategorySearchAdapter;
	// mScreenType "1" selects smaller text, a wider search bar in portrait and forced portrait
	// orientation; any other value selects the larger sizes.
	private String mScreenType, mChildName;
	// mChildPosition is the category index passed to every database query; -1 makes onCreateView
	// return the bare layout with nothing bound.
	private int width, mChildPosition;
	// The last row bound in each list, used to pick the slide direction of the next row; -1 makes
	// row 0 count as moving down the list.
	private int lastPosition = -1, lastPositionSearch = -1,mScreenOrientation;
	private Point mScreenSize;
	// Loaded from the asset path stored under "font_style" and reloaded in each adapter getView,
	// so a changed font applies on the next bind.
	private Typeface typeFace;
	private SharedPreferences mSharedPref;
	private SharedPreferences.Editor edit;
	private Context mContext;
	private SearchAdapter mSearchAdapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The host activity doubles as the context for the database, inflaters, dialogs and system
		// services used throughout.
		mContext=getActivity();
		// On recreation the three values come from the bundle written by onSaveInstanceState;
		// otherwise they are the ones passed to the five-argument constructor.
		if (savedInstanceState != null) {
			mChildPosition = savedInstanceState.getInt("child_position");
			mScreenType = savedInstanceState.getString("screen_type");
			mChildName = savedInstanceState.getString("child_name");
		} else {
			Bundle args = new Bundle();
		}
		
		// Metrics must be filled before any row is bound, because both adapters size the English
		// column from widthPixels.
		metric = new DisplayMetrics();
		db = new DBUtils(mContext);
		((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metric);
		
		mSharedPref = mContext.getSharedPreferences("MY_PREF_NAME",
				Activity.MODE_PRIVATE);
		edit = mSharedPref.edit();
		edit.commit();
		// The font path comes from preferences; createFromAsset throws if no asset exists at that
		// path.
		typeFace = Typeface.createFromAsset(mContext
				.getApplicationContext().getAssets(), mSharedPref.getString(
				"font_style", ""));
		
		// Screen type "1" is locked to portrait, so only the portrait sizing branches apply to it.
		if (mScreenType.equals("1"))
			((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public void onSaveInstanceState(Bundle outState){
		super.onSaveInstanceState(outState);
		// Stores the values the no-argument constructor cannot supply, so a fragment recreated by
		// the system gets them back in onCreate.
		outState.putInt("child_position", mChildPosition);
		outState.putString("screen_type", mScreenType);
		outState.putString("child_name", mChildName);
	}

	// Used when the framework recreates the fragment; the fields are then filled from the saved
	// bundle in onCreate.
	public CategoryFragment() {
	}

	// Only the position, screen type and title are kept; onCreate takes the context from the host
	// activity and creates its own DBUtils.
	public CategoryFragment(Context context, DBUtils db, int mPosition,String mScreenType, String mChildName) {
		this.mChildPosition = mPosition;
		this.mScreenType = mScreenType;
		this.mChildName = mChildName;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.category_fragment, container,false);
		if (mChildPosition != -1){
			mSearchButton=(LinearLayout)view.findViewById(R.id.mSearchButton);
			mCloseButton=(LinearLayout)view.findViewById(R.id.closeButton);
			mLinearSearch=(LinearLayout)view.findViewById(R.id.mLinearSearch);
			mLinearAds = (LinearLayout) view.findViewById(R.id.mLinearAds);
			mTxt_NotFound = (TextView) view.findViewById(R.id.txt_notfound);
			mCategoryTitle = (TextView) view.findViewById(R.id.mCategoryTitle);
			mTxt_NotFound.setTypeface(typeFace);
			mCategoryTitle.setTypeface(typeFace);
			mCategoryTitle.setText(mChildName);
			mLinearListParent=(LinearLayout)view.findViewById(R.id.mLinearListParent);
			// Type "1" gets 14 and 15 sp for the not-found label and title, other types 16 and 18
			// sp.
			if (mScreenType.equals("1")) {
				mTxt_NotFound.setTextSize(14);
				mCategoryTitle.setTextSize(15);
			} else {
				mTxt_NotFound.setTextSize(16);
				mCategoryTitle.setTextSize(18);
			}
			
			mCategoriesSearchList = (ListView) view.findViewById(R.id.mCategoriesSearchList);
			// The search list gets its adapter before any search runs; searchList is still empty,
			// so it shows no rows.
			mCategorySearchAdapter = new CategorySearchAdapter();
			mCategoriesSearchList.setAdapter(mCategorySearchAdapter);
			
			mEditTextSearch=(EditText)view.findViewById(R.id.editTextSearch);
			mCategoriesList = (ListView) view.findViewById(R.id.mCategoriesList);
			mCategoryAdapter = new CategoryAdapter();
			mCategoriesList.setAdapter(mCategoryAdapter);
			getCategoryVocabulary.clear();
			// The fetched list replaces the field; the adapter set just above reads the field at
			// draw time and so shows these rows.
			getCategoryVocabulary = db.getCategories_Vocabulary(mChildPosition);
			mScreenSize = Utility.getScreenSize(mContext);
			mScreenOrientation = getResources().getConfiguration().orientation;
			
			// Search bar width as a share of screen width, truncated by integer division: portrait
			// type "2" on a 1080 px screen gives 1080*45/100 = 486, portrait type "1" gives 864,
			// and landscape on a 1920 px screen gives 576.
			if (mScreenOrientation == Configuration.ORIENTATION_PORTRAIT) {
				if(!mScreenType.equalsIgnoreCase("1"))
					width = (mScreenSize.x * 45) / 100;				
				else
					width = (mScreenSize.x * 80) / 100;					
			} else {
				width = (mScreenSize.x * 30) / 100;				
			}
			
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
			mLinearSearch.setLayoutParams(lp);
			// Both helpers attach a text watcher to the same field, so both run on every text
			// change.
			searchFunctionality();
			onClick();
			// The ad unit id comes from the "ANDROID_ADMOB_ID" preference, falling back to the
			// built-in string; the ad is requested whatever the connectivity, and only its
			// container is hidden when offline.
			AdView mAdView = new AdView(mContext);
			mAdView.setAdSize(AdSize.BANNER);
			mAdView.setAdUnitId(mSharedPref.getString("ANDROID_ADMOB_ID",
			"ca-app-pub-3940256099942544/6300978111"));
			mLinearAds.addView(mAdView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			if (Utility.isOnline(mContext))
				mLinearAds.setVisibility(View.VISIBLE);
			else
				mLinearAds.setVisibility(View.GONE);
		}
		return view;
	}
	
	
	/************ Purpose : searchFunctionality *************/
	private void searchFunctionality(){
		mEditTextSearch.addTextChangedListener(new TextWatcher() { 
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	if (s.toString().length() == 0)
            		mCloseButton.setVisibility(View.INVISIBLE);
            	else
            		mCloseButton.setVisibility(View.VISIBLE);
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void afterTextChanged(Editable s) { }
        }); 
		
		mCloseButton.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Setting empty text fires onTextChanged with length 0 in both watchers, hiding
				// the clear button and switching back to the category list.
				mEditTextSearch.setText("");
				if (mTxt_NotFound.getVisibility() == View.VISIBLE)
					mTxt_NotFound.setVisibility(View.GONE);
			}
		});
	}

	/************ Purpose : navigate search list *************/
	private void onClick() {
		mSearchButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String mSearchText = mEditTextSearch.getText().toString();
				// With empty text the old matches are dropped and the category list is shown
				// again.
				if (mSearchText.length() == 0) {
					searchList.clear();
					mTxt_NotFound.setVisibility(View.GONE);
					mCategoriesSearchList.setVisibility(View.GONE);
					mCategoriesList.setVisibility(View.VISIBLE);
					mCategoryAdapter.notifyDataSetChanged();
				} else {
					mTxt_NotFound.setVisibility(View.GONE);
					mCategoriesList.setVisibility(View.GONE);
					mCategoriesSearchList.setVisibility(View.VISIBLE);
					String temp1 = mSearchText;
					// Matches for the typed text within the current category replace searchList;
					// zero matches hide the search list and show the not-found label instead.
					searchList = db.searchCategoryKeywords(temp1,mChildPosition);
					if (searchList.size() == 0) {
						mCategoriesSearchList.setVisibility(View.GONE);
						mTxt_NotFound.setVisibility(View.VISIBLE);
					}
				}
				// Runs in both branches so the search list re-reads its count, which is 0 after
				// the clear above.
				mCategorySearchAdapter.notifyDataSetChanged();
			}
		});

		mEditTextSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
				// Empty text restores the category list and hides the soft keyboard, so deleting
				// the last character acts like pressing clear.
				if (s.toString().length() == 0) {
					mTxt_NotFound.setVisibility(View.GONE);
					mCategoriesSearchList.setVisibility(View.GONE);
					mCategoriesList.setVisibility(View.VISIBLE);
					mCategoryAdapter.notifyDataSetChanged();
					mEditTextSearch.requestFocus();
					InputMethodManager imm = (InputMethodManager) mContext
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(mEditTextSearch.getWindowToken(), 0); 
				}
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
					int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
	}

	// Re-reads the display metrics so the next bound rows use the new half-width English column;
	// the adapters are null when onCreateView skipped binding for index -1.
	public void onConfig() {
		metric=new DisplayMetrics();
		((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(metric);
		if(mCategoryAdapter!=null){
			mCategoryAdapter.notifyDataSetChanged();
		}
		if(mCategorySearchAdapter!=null)
			mCategorySearchAdapter.notifyDataSetChanged();
	}
	

	@SuppressLint("InflateParams")
	public class SearchAdapter extends BaseAdapter {

		private LayoutInflater mInfalater;

		public SearchAdapter() {
			mInfalater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return searchList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("DefaultLocale") 
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder mHolder = null;
			if (convertView == null) {
				convertView = mInfalater.inflate(
						android.R.layout.simple_list_item_1, null);
				mHolder = new ViewHolder();
				mHolder.mtxmtEnglish = (TextView) convertView
						.findViewById(android.R.id.text1);
				convertView.setTag(mHolder);
			} else {
				mHolder = (ViewHolder) convertView.getTag();
			}
			mHolder.mtxmtEnglish.setText(searchList.get(position).getENGLISH());
			return null;
		}

		private class ViewHolder {
			private TextView mtxmtEnglish;
		}
	}
	
	// Asks whether to bookmark the tapped pair; only the Ok button writes it to the database.
	private void addToBookmark(String mEnglisgWord,String mTamilWord) {
		Point mScreenSize = Utility.getScreenSize(mContext);
		int width, height;
		// Dialog width as a share of screen width: portrait type "1" on a 1080 px screen gives
		// 1080*80/100 = 864, other portrait types 75 percent and landscape 60 percent.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equals("1")) {
				width = (mScreenSize.x * 75) / 100;
				height = (mScreenSize.y * 70) / 100;
			} else {
				width = (mScreenSize.x * 80) / 100;
				height = (mScreenSize.y * 35) / 100;
			}

		} else {
			width = (mScreenSize.x * 60) / 100;
			height = (mScreenSize.y * 70) / 100;
		}

		// The dialog reuses the exit_dialog layout with a transparent window background, and only
		// its message text is replaced.
		final Dialog mExitDialog = new Dialog(mContext);
		mExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mExitDialog.setContentView(R.layout.exit_dialog);
		mExitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		if (mExitDialog != null && !mExitDialog.isShowing()) {
			mExitDialog.show();
		}

		LinearLayout mLinearExitParent = (LinearLayout) mExitDialog.findViewById(R.id.mLinearExitParent);
		TextView mTxtExit = (TextView) mExitDialog.findViewById(R.id.mTxtExit);
		mTxtExit.setText("Do you want to add this to Bookmark?");
		// The computed width is applied to the dialog's root layout with margins of 15 px on three
		// sides and 20 px at the bottom.
		FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
		fp.setMargins(15, 15, 15, 20);
		mLinearExitParent.setLayoutParams(fp);

		Button mBtn_Close = (Button) mExitDialog.findViewById(R.id.btn_Close);
		Button mBtn_Ok = (Button) mExitDialog.findViewById(R.id.btn_Ok);

		// Type "1" uses 16 sp for the message and 14 sp for the buttons, other types 17 and 16 sp.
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

		mBtn_Close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mExitDialog != null && mExitDialog.isShowing()) {
					mExitDialog.dismiss();
				}
			}
		});

		// The dialog closes before the pair is stored, so the insert runs after the dialog is
		// gone.
		mBtn_Ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mExitDialog != null && mExitDialog.isShowing()) {
					mExitDialog.dismiss();
				}
				db.insert_EnglishTamilBookmark(mEnglisgWord,mTamilWord);
			}
		});
	}
	
	@SuppressLint("InflateParams")
	public class CategoryAdapter extends BaseAdapter {
		private LayoutInflater mInfalater;

		public CategoryAdapter() {
			mInfalater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return getCategoryVocabulary.size();
		}

		@Override
		public Object getItem(int position) {
			return getCategoryVocabulary.size();
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@SuppressLint("DefaultLocale")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder mHolder;
			// A fresh holder is filled on every call and never stored in the view's tag, so a
			// recycled view only saves the inflation.
			mHolder = new ViewHolder();

			if (convertView == null) {
				convertView = mInfalater.inflate(R.layout.category_listview, null);
			}
			// Slide direction follows scroll direction: binding row 5 after row 4 plays
			// up_from_bottom, binding row 3 after row 8 plays down_from_top.
			Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
			convertView.startAnimation(animation);
			lastPosition = position;

			mHolder.mtxtEnglish = (TextView) convertView.findViewById(R.id.mTxtCatEnglish);
			mHolder.mTxtCatTamil = (TextView) convertView.findViewById(R.id.mTxtCatTamil);
			mHolder.mTxtListDivider=(TextView)convertView.findViewById(R.id.mTxtListDivider);
			
			// set text size to both text views
			if (mSharedPref.getInt("font_size", 0) == 0) {
				if (mScreenType.equals("1")) {
					mHolder.mtxtEnglish.setTextSize(12);
					mHolder.mTxtCatTamil.setTextSize(12);
				} else {
					mHolder.mtxtEnglish.setTextSize(16);
					mHolder.mTxtCatTamil.setTextSize(16);
				}
			}
			if (mSharedPref.getInt("font_size", 0) != 0) {
				mHolder.mtxtEnglish.setTextSize(mSharedPref.getInt("font_size", 0));
				mHolder.mTxtCatTamil.setTextSize(mSharedPref.getInt("font_size", 0));
			}

			// Night mode also recolours the list parent and the title, which belong to the
			// fragment, so every row bind repaints them.
			if (mSharedPref.getBoolean("night_mode", false)) {
				mHolder.mtxtEnglish.setTextColor(Color.parseColor("#ffffff"));
				mHolder.mTxtCatTamil.setTextColor(Color.parseColor("#ffffff"));
				mHolder.mTxtListDivider.setTextColor(Color.parseColor("#ffffff"));
				convertView.setBackgroundColor(Color.parseColor("#000000"));
				mLinearListParent.setBackgroundColor(Color.parseColor("#000000"));
				mCategoryTitle.setTextColor(Color.parseColor("#ffffff"));
			} else {
				// A stored text colour applies only when non-empty; parseColor throws on a string
				// it cannot parse.
				if (!mSharedPref.getString("Txt_Color", "").equals("")) {
					mHolder.mtxtEnglish.setTextColor(Color.parseColor(mSharedPref.getString("Txt_Color","#000000")));
					mHolder.mTxtCatTamil.setTextColor(Color.parseColor(mSharedPref.getString("Txt_Color","#000000")));
					mHolder.mTxtListDivider.setTextColor(Color.parseColor(mSharedPref.getString("Txt_Color","#000000")));
				}
				
				// Rows alternate white for even positions and grey for odd ones, and these stripes
				// apply only outside night mode.
				if (position % 2 == 0)
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));						
				else
					convertView.setBackgroundColor(Color.parseColor("#E8E8E8"));
				
				mLinearListParent.setBackgroundColor(Color.parseColor("#ffffff"));
				mCategoryTitle.setTextColor(Color.parseColor("#000000"));
			}
			
			// Ad visibility is re-checked on every row bind, so it follows connectivity changes as
			// the list scrolls.
			if (Utility.isOnline(mContext))
				mLinearAds.setVisibility(View.VISIBLE);
			else
				mLinearAds.setVisibility(View.GONE);
			
			typeFace = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), mSharedPref.getString("font_style", ""));
			// On a 1080 px wide display the English column is 540 px wide, leaving the rest of the
			// row for the Tamil text.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(metric.widthPixels / 2,LayoutParams.WRAP_CONTENT);
			
			mHolder.mtxtEnglish.setLayoutParams(lp);
			mHolder.mtxtEnglish.setPadding(10, 5, 0, 5);
			mHolder.mtxtEnglish.setText(getCategoryVocabulary.get(position).getENGLISH());
			mHolder.mTxtCatTamil.setText(getCategoryVocabulary.get(position).getTAMIL());
			
			// An English text one character long gets bold text at 16 or 18 sp by screen type;
			// other rows get the plain typeface, which also resets bold on a recycled view.
			if (mHolder.mtxtEnglish.getText().toString().length() == 1) {
				if (mScreenType.equals("1")) {
					mHolder.mtxtEnglish.setTextSize(16);
					mHolder.mtxtEnglish.setTypeface(typeFace, Typeface.BOLD);
					mHolder.mTxtCatTamil.setTextSize(16);
					mHolder.mTxtCatTamil.setTypeface(typeFace, Typeface.BOLD);
				} else {
					mHolder.mtxtEnglish.setTextSize(18);
					mHolder.mtxtEnglish.setTypeface(typeFace, Typeface.BOLD);
					mHolder.mTxtCatTamil.setTextSize(18);
					mHolder.mTxtCatTamil.setTypeface(typeFace, Typeface.BOLD);
				}
			} else {
				mHolder.mtxtEnglish.setTypeface(typeFace);
				mHolder.mTxtCatTamil.setTypeface(typeFace);
			}
			
			// The listener captures the row position and reads the list when tapped; history is
			// written before the dialog opens, so it is recorded even if the bookmark is declined.
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					db.insert_EnglishTamilHistory(getCategoryVocabulary.get(position).getENGLISH(),getCategoryVocabulary.get(position).getTAMIL());
					addToBookmark(getCategoryVocabulary.get(position).getENGLISH(),getCategoryVocabulary.get(position).getTAMIL());
				}
			});
			return convertView;
		}

		private class ViewHolder {
			private TextView mtxtEnglish;
			private TextView mTxtCatTamil;
			private TextView mTxtListDivider;
		}
		
	}

	// Binds search matches from searchList with the same styling as CategoryAdapter, except that
	// single-character entries get no bold case.
	public class CategorySearchAdapter extends BaseAdapter {
		private LayoutInflater mInfalater;

		public CategorySearchAdapter() {
			mInfalater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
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

		@SuppressLint("DefaultLocale")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder mHolder;
			mHolder = new ViewHolder();

			if (convertView == null) {
				convertView = mInfalater.inflate(R.layout.category_listview, null);
			}
			// Tracks its own last row, so scrolling the search list does not disturb the category
			// list's slide direction.
			Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPositionSearch) ? R.anim.up_from_bottom : R.anim.down_from_top);
			convertView.startAnimation(animation);
			lastPositionSearch = position;

			mHolder.mtxtEnglish = (TextView) convertView.findViewById(R.id.mTxtCatEnglish);
			mHolder.mTxtCatTamil = (TextView) convertView.findViewById(R.id.mTxtCatTamil);
			mHolder.mTxtListDivider=(TextView)convertView.findViewById(R.id.mTxtListDivider);
			
			// set text size to both text views
			if (mSharedPref.getInt("font_size", 0) == 0) {
				if (mScreenType.equals("1")) {
					mHolder.mtxtEnglish.setTextSize(12);
					mHolder.mTxtCatTamil.setTextSize(12);
				} else {
					mHolder.mtxtEnglish.setTextSize(16);
					mHolder.mTxtCatTamil.setTextSize(16);
				}
			}
			if (mSharedPref.getInt("font_size", 0) != 0) {
				mHolder.mtxtEnglish.setTextSize(mSharedPref.getInt("font_size", 0));
				mHolder.mTxtCatTamil.setTextSize(mSharedPref.getInt("font_size", 0));
			}

			if (mSharedPref.getBoolean("night_mode", false)) {
				mHolder.mtxtEnglish.setTextColor(Color.parseColor("#ffffff"));
				mHolder.mTxtCatTamil.setTextColor(Color.parseColor("#ffffff"));
				mHolder.mTxtListDivider.setTextColor(Color.parseColor("#ffffff"));
				convertView.setBackgroundColor(Color.parseColor("#000000"));
				mLinearListParent.setBackgroundColor(Color.parseColor("#000000"));
				mCategoryTitle.setTextColor(Color.parseColor("#ffffff"));
			} else {
				if (!mSharedPref.getString("Txt_Color", "").equals("")) {
					mHolder.mtxtEnglish.setTextColor(Color.parseColor(mSharedPref.getString("Txt_Color","#000000")));
					mHolder.mTxtCatTamil.setTextColor(Color.parseColor(mSharedPref.getString("Txt_Color","#000000")));
					mHolder.mTxtListDivider.setTextColor(Color.parseColor(mSharedPref.getString("Txt_Color","#000000")));
				}
				
				if (position % 2 == 0)
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));						
				else
					convertView.setBackgroundColor(Color.parseColor("#E8E8E8"));
				
				mLinearListParent.setBackgroundColor(Color.parseColor("#ffffff"));
				mCategoryTitle.setTextColor(Color.parseColor("#000000"));
			}
			
			if (Utility.isOnline(mContext))
				mLinearAds.setVisibility(View.VISIBLE);
			else
				mLinearAds.setVisibility(View.GONE);
			
			typeFace = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(), mSharedPref.getString("font_style", ""));
			// The English column is half the display width here too, refreshed after onConfig
			// re-reads the metrics.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(metric.widthPixels / 2,LayoutParams.WRAP_CONTENT);
			
			mHolder.mtxtEnglish.setLayoutParams(lp);
			mHolder.mtxtEnglish.setPadding(10, 5, 0, 5);
			mHolder.mtxtEnglish.setText(searchList.get(position).getENGLISH());
			mHolder.mTxtCatTamil.setText(searchList.get(position).getTAMIL());
			
			mHolder.mtxtEnglish.setTypeface(typeFace);
			mHolder.mTxtCatTamil.setTypeface(typeFace);
			
			// The position indexes searchList at tap time; a newer search that returns fewer rows
			// replaces the list while older rows may still hold listeners.
			convertView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					db.insert_EnglishTamilHistory(searchList.get(position).getENGLISH(),searchList.get(position).getTAMIL());
					addToBookmark(searchList.get(position).getENGLISH(),searchList.get(position).getTAMIL());
				}
			});
			return convertView;
		}

		private class ViewHolder {
			private TextView mtxtEnglish;
			private TextView mTxtCatTamil;
			private TextView mTxtListDivider;
		}

	}

}
