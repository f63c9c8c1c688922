/*
 * Lists English words with their Tamil meanings from DBEnglishtoTamil, loading rows in batches as
 * the list scrolls, and swaps to a second list holding the results of a keyword search. onCreate
 * builds the database helpers, preferences and typeface. onCreateView then inflates the layout,
 * loads the first batch from offset 0, wires the search box, search button and scroll listener,
 * and adds a banner ad. Both inner adapters read the shared lists mGetEnglishTamilArrayList and
 * searchList, and the itemType field tells the scroll listener whether browse-mode paging is
 * active. Tapping a row in either list records it in history and opens a dialog that can add it to
 * bookmarks.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.R;
import com.app.dictionary.db.DBEnglishtoTamil;
import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.EnglishtoTamil;
import com.app.dictionary.utils.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class EnglishtoTamilFragment extends Fragment {
	/**
	 * English to Tamil Screen
	 */
	private Context mContext;
	/**
	 * Preferences read throughout for font style, font size, night mode, text colour and the ad
	 * unit id; the adapters re-read them on every bind, so a changed setting shows on the next
	 * redraw.
	 */
	private SharedPreferences mSharedPref;
	private SharedPreferences.Editor edit;
	private TextView mCategoryTitle, mTxt_NotFound;
	protected DBEnglishtoTamil mDBEnglishtoTamil;
	public EnglishtoTamilAdapter mEnglishtoTamilAdapter;
	public EnglishtoTamilSearchAdapter mEnglishtoTamilSearchAdapter;
	private EditText mEditTextSearch;
	private ListView mCategoriesSearchList, mCategoriesList;
	private LinearLayout mLinearListParent, mLinearSearch, mLinearAds;
	/**
	 * Compared against "1" to pick the smaller text sizes, the portrait lock and different width
	 * percentages; it survives recreation through the "screen_type" key.
	 */
	private String mScreenType;
	/**
	 * Position of the last bound row in each list, used to choose the row animation direction; the
	 * browse and search lists keep separate values.
	 */
	private int lastPosition = -1, lastPositionSearch = -1;
	/**
	 * Rows loaded so far for browsing; it grows by one database batch per paging step, and its
	 * size is the offset for the next fetch.
	 */
	private ArrayList<EnglishtoTamil> mGetEnglishTamilArrayList = new ArrayList<EnglishtoTamil>();
	/**
	 * Current search results; each search replaces it, and an empty search from the button clears
	 * it.
	 */
	private ArrayList<EnglishtoTamil> searchList = new ArrayList<EnglishtoTamil>();
	private Point mScreenSize;
	private int mScreenOrientation, width;
	private DisplayMetrics metric;
	private Typeface typeFace;
	private LinearLayout mSearchButton, mCloseButton;
	private DBUtils db;
	/**
	 * 1 means browse mode, where scrolling pages in more rows; 2 means a search with text has run.
	 * Clearing the box, the close button or an empty search sets it back to 1.
	 */
	private int itemType = 1;

	public EnglishtoTamilFragment() {

	}

	/**
	 * Keeps only the screen type; the context and database helpers are built in onCreate.
	 */
	public EnglishtoTamilFragment(Context context, DBUtils db, String mScreenType) {
		this.mScreenType = mScreenType;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getActivity is non-null only once the fragment is attached, so the context is taken
		// here; every later cast to Activity depends on it.
		mContext = getActivity();
		// After recreation the screen type comes from the bundle written by onSaveInstanceState;
		// otherwise the three-argument constructor must have set it, since the equals check below
		// dereferences it.
		if (savedInstanceState != null) {
			mScreenType = savedInstanceState.getString("screen_type");
		} else {
			Bundle extras = new Bundle();
		}
		mDBEnglishtoTamil = new DBEnglishtoTamil(mContext);
		db = new DBUtils(mContext);
		// Display metrics are captured once here; the adapters size the English column from
		// widthPixels, and onConfig refreshes them.
		metric = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay()
				.getMetrics(metric);
		mSharedPref = mContext.getSharedPreferences("MY_PREF_NAME",
				Context.MODE_PRIVATE);
		edit = mSharedPref.edit();
		edit.commit();
		// The typeface is loaded from an asset path stored under "font_style"; the adapters reload
		// it on each bind so a new choice takes effect.
		typeFace = Typeface.createFromAsset(mContext.getApplicationContext()
				.getAssets(), mSharedPref.getString("font_style", ""));
		// Screen type "1" locks the activity to portrait, which the width rules in onCreateView
		// and addToBookmark then see.
		if (mScreenType.equals("1")) {
			((Activity) mContext)
					.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/** The title above the list. TamiltoEnglishFragment shows its own direction. */
	protected String getTitle() {
		return "English - Tamil";
	}

	/** The search button's lookup. TamiltoEnglishFragment searches by the Tamil word. */
	protected ArrayList<EnglishtoTamil> searchKeywords(String keyword) {
		return mDBEnglishtoTamil.searchEnglishtoTamilKeywords(keyword);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Pairs with the read in onCreate, so a fragment rebuilt through the no-argument
		// constructor still gets its screen type.
		outState.putString("screen_type", mScreenType);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.category_fragment, container,
				false);
		mSearchButton = (LinearLayout) view.findViewById(R.id.mSearchButton);
		mCloseButton = (LinearLayout) view.findViewById(R.id.closeButton);
		mLinearSearch = (LinearLayout) view.findViewById(R.id.mLinearSearch);
		mLinearAds = (LinearLayout) view.findViewById(R.id.mLinearAds);
		mTxt_NotFound = (TextView) view.findViewById(R.id.txt_notfound);
		mCategoryTitle = (TextView) view.findViewById(R.id.mCategoryTitle);
		mCategoryTitle.setText(getTitle());
		mCategoryTitle.setTypeface(typeFace);
		mTxt_NotFound.setTypeface(typeFace);
		mLinearListParent = (LinearLayout) view
				.findViewById(R.id.mLinearListParent);

		if (mScreenType.equals("1")) {
			mTxt_NotFound.setTextSize(14);
		} else {
			mTxt_NotFound.setTextSize(16);
		}

		// The old list is cleared and then replaced by the first batch from offset 0; the scroll
		// listener later appends to the list this call returns.
		mGetEnglishTamilArrayList.clear();
		mGetEnglishTamilArrayList = mDBEnglishtoTamil.getEnglishtoTamil(0);
		mCategoriesSearchList = (ListView) view.findViewById(R.id.mCategoriesSearchList);
		mEnglishtoTamilSearchAdapter = new EnglishtoTamilSearchAdapter();
		mCategoriesSearchList.setAdapter(mEnglishtoTamilSearchAdapter);
		mEditTextSearch = (EditText) view.findViewById(R.id.editTextSearch);
		mCategoriesList = (ListView) view.findViewById(R.id.mCategoriesList);
		mEnglishtoTamilAdapter = new EnglishtoTamilAdapter();
		mCategoriesList.setAdapter(mEnglishtoTamilAdapter);
		mScreenSize = Utility.getScreenSize(mContext);
		mScreenOrientation = getResources().getConfiguration().orientation;

		// The search box width is a share of the screen width: in portrait 80% for screen type
		// "1", otherwise 45%; in landscape 30%. For example, a 1080-pixel portrait screen of type
		// "1" gives 1080 * 80 / 100 = 864 pixels, and integer division drops any fraction.
		if (mScreenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equalsIgnoreCase("1"))
				width = mScreenSize.x * 45 / 100;
			else
				width = mScreenSize.x * 80 / 100;
		} else {
			width = mScreenSize.x * 30 / 100;
		}

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mLinearSearch.setLayoutParams(lp);
		// Listeners are attached only after every view is found and both adapters are set, because
		// their callbacks use those fields.
		searchFunctionality();
		onClick();

		// Create the adView.
		AdView mAdView = new AdView(mContext);
		mAdView.setAdSize(AdSize.BANNER);
		// The ad unit id comes from preferences and falls back to a fixed default id when none is
		// stored.
		mAdView.setAdUnitId(mSharedPref.getString("ANDROID_ADMOB_ID",
				"ca-app-pub-3940256099942544/6300978111"));
		mLinearAds.addView(mAdView);
		// Initiate a generic request to load it with an ad.
		AdRequest request = new AdRequest.Builder().build();
		mAdView.loadAd(request);
		// The ad container shows only when Utility reports a connection. The ad request is made
		// either way, and every row bind repeats this check.
		if (Utility.isOnline(mContext)) {
			mLinearAds.setVisibility(View.VISIBLE);
		} else {
			mLinearAds.setVisibility(View.GONE);
		}
		return view;
	}

	@Override
	public void onDestroy() {
		// Hides the keyboard tied to the search box and sets the activity window to keep it
		// hidden, so it does not stay up once this fragment is gone.
		InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(mEditTextSearch.getWindowToken(), 0);
		((Activity) mContext)
				.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onDestroy();
	}

	private void searchFunctionality() {
		// Two watchers sit on the same box. This one only toggles the close button, and the one
		// added in onClick resets the browse list; both run on each change, this one first.
		mEditTextSearch.addTextChangedListener(new TextWatcher() { // TextChangeListener
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {
					}

					public void onTextChanged(CharSequence s, int start,
							int before, int count) {
						if (s.toString().length() == 0) {
							mCloseButton.setVisibility(View.INVISIBLE);
						} else {
							mCloseButton.setVisibility(View.VISIBLE);
						}
					}

					public void afterTextChanged(Editable s) {
					}
				});

		// Setting empty text also fires the second watcher, which restores the browse list and
		// hides the keyboard, so this handler only resets the mode and the not-found label.
		mCloseButton.setOnClickListener(new View.OnClickListener() { // clearSearch
								@Override
							public void onClick(View view) {
								itemType = 1;
								mEditTextSearch.setText("");
								if (mTxt_NotFound.getVisibility() == View.VISIBLE) {
									mTxt_NotFound.setVisibility(View.GONE);
									
								}
							}});
	}

	private void onClick() {
		mSearchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The mode is set to search first and set back to 1 on the empty branch.
				itemType = 2;
				String mSearchText = mEditTextSearch.getText().toString();
				// An empty search returns to the browse list, keeping the rows already loaded and
				// dropping any old results.
				if (mSearchText.length() == 0) {
					itemType = 1;
					searchList.clear();
					mTxt_NotFound.setVisibility(View.GONE);
					mCategoriesSearchList.setVisibility(View.GONE);
					mCategoriesList.setVisibility(View.VISIBLE);
					mEnglishtoTamilAdapter.notifyDataSetChanged();
				} else {
					mTxt_NotFound.setVisibility(View.GONE);
					mCategoriesList.setVisibility(View.GONE);
					mCategoriesSearchList.setVisibility(View.VISIBLE);

					String keywordStr = mSearchText;
					// The query is bound as a parameter, so "don't" is searched as typed.
					searchList = searchKeywords(keywordStr);
					// With no matches the results list is hidden and the not-found label shown;
					// the adapter then has zero rows.
					if (searchList.size() == 0) {
						mCategoriesSearchList.setVisibility(View.GONE);
						mTxt_NotFound.setVisibility(View.VISIBLE);
					}
				}
				// Runs on both branches so the results list redraws from the current searchList.
				mEnglishtoTamilSearchAdapter.notifyDataSetChanged();
			}
		});

		mEditTextSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Empty text, whether typed or set by the close button, returns to browse mode
				// with the loaded rows kept, so paging resumes where it stopped; searchList is
				// left as it was.
				if (s.toString().length() == 0) {
					itemType = 1;
					mTxt_NotFound.setVisibility(View.GONE);
					mCategoriesSearchList.setVisibility(View.GONE);
					mCategoriesList.setVisibility(View.VISIBLE);
					mEnglishtoTamilAdapter.notifyDataSetChanged();
					mEditTextSearch.requestFocus();
					InputMethodManager imm = (InputMethodManager) mContext
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(mEditTextSearch.getWindowToken(), 0);
				}
			}
		});

		// Paging listener is attached to the browse list only; the results list never fetches more
		// rows.
		mCategoriesList.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Paging runs only in browse mode (itemType 1). A search with text switches to 2,
				// so scrolling then fetches nothing more until the search is cleared.
				if (itemType == 1) {
					int last_item = firstVisibleItem + visibleItemCount;
					// Paging rule: the next batch is fetched only when the last visible row is
					// also the last loaded row, and the list size matches that position. The
					// offset passed is the current count, the first row not yet loaded. For
					// example, with 40 rows loaded and rows 30 to 39 visible, last_item is 40 and
					// the call asks from offset 40.
					// The count cap stops further loading once the list passes 65491 rows.
					if (mEnglishtoTamilAdapter != null && last_item > 0
							&& totalItemCount > 0 && last_item >= totalItemCount
							&& mEnglishtoTamilAdapter.getCount() <= 65491
							&& last_item == mGetEnglishTamilArrayList.size()) {
						// The batch is appended rather than swapped in, so earlier rows keep their
						// positions and the adapter count becomes the next offset. If a fetch adds
						// nothing, the size still equals last_item and the same offset is
						// requested on the next scroll event.
						mGetEnglishTamilArrayList.addAll(mDBEnglishtoTamil
								.getEnglishtoTamil(mEnglishtoTamilAdapter
										.getCount()));
						mEnglishtoTamilAdapter.notifyDataSetChanged();
					}
				}
			}
		});
	}

	/**
	 * Holds the three text views of one row; a fresh holder is made on every bind and the views
	 * are looked up again each time.
	 */
	private class ViewHolder {
		private TextView mtxtEnglish, mTxtCatTamil, mTxtListDivider;
	}

	/**
	 * Browse-list adapter backed by mGetEnglishTamilArrayList, so rows appended by paging appear
	 * after notifyDataSetChanged.
	 */
	@SuppressLint("InflateParams")
	public class EnglishtoTamilAdapter extends BaseAdapter {

		private LayoutInflater mInfalater;

		public EnglishtoTamilAdapter() {
			mInfalater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			// The scroll listener compares this count with the visible range and passes it as the
			// next offset.
			return mGetEnglishTamilArrayList.size();
		}

		@Override
		public Object getItem(int position) {
			return mGetEnglishTamilArrayList.size();
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			final ViewHolder viewHolder = new ViewHolder();
			// A recycled row view is reused when offered; otherwise the row layout is inflated
			// without a parent.
			if (convertView == null) {
				convertView = mInfalater.inflate(R.layout.category_listview,
						null);
			}
			// Scrolling down from row 9 to row 10 gives 10 > 9, so the row slides up from the
			// bottom; going back to row 8 gives 8 < 10, so it comes down from the top.
			Animation animation = AnimationUtils.loadAnimation(mContext,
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

			// A stored font_size of 0, or none at all, means default sizes: 12 for screen type
			// "1", otherwise 16. Any other stored value is applied to both texts directly.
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

			// Night mode paints the row, the list parent and the title on every bind. In day mode
			// rows alternate by position parity (row 0 white, row 1 light grey), and a non-empty
			// Txt_Color sets all three text colours.
			if (mSharedPref.getBoolean("night_mode", false)) {
				viewHolder.mtxtEnglish.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtCatTamil.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtListDivider.setTextColor(Color
						.parseColor("#ffffff"));
				convertView.setBackgroundColor(Color.parseColor("#000000"));
				mLinearListParent.setBackgroundColor(Color.parseColor("#000000"));
				mCategoryTitle.setTextColor(Color.parseColor("#ffffff"));
			} else {
				if (!mSharedPref.getString("Txt_Color", "").equals("")) {
					viewHolder.mtxtEnglish.setTextColor(Color
							.parseColor(mSharedPref.getString("Txt_Color",
									"#000000")));
					viewHolder.mTxtCatTamil.setTextColor(Color
							.parseColor(mSharedPref.getString("Txt_Color",
									"#000000")));
					viewHolder.mTxtListDivider.setTextColor(Color
							.parseColor(mSharedPref.getString("Txt_Color",
									"#000000")));
				}
				if ((position % 2) == 0)
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				else
					convertView.setBackgroundColor(Color.parseColor("#E8E8E8"));
				mLinearListParent
						.setBackgroundColor(Color.parseColor("#ffffff"));
				mCategoryTitle.setTextColor(Color.parseColor("#000000"));
			}
			if (Utility.isOnline(mContext)) {
				mLinearAds.setVisibility(View.VISIBLE);
			} else {
				mLinearAds.setVisibility(View.GONE);
			}
			// Reloaded on each bind so a font change in preferences reaches rows without
			// recreating the fragment.
			typeFace = Typeface.createFromAsset(mContext.getApplicationContext()
					.getAssets(), mSharedPref.getString("font_style", ""));
			// The English column is half the display width held in metric; for example, 1080
			// pixels wide gives 540.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					metric.widthPixels / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
			viewHolder.mtxtEnglish.setLayoutParams(lp);
			viewHolder.mtxtEnglish.setPadding(10, 5, 0, 5);
			viewHolder.mtxtEnglish.setText(mGetEnglishTamilArrayList
					.get(position).getEnglish_word());
			viewHolder.mTxtCatTamil.setText(mGetEnglishTamilArrayList
					.get(position).getTamil_meaning());
			viewHolder.mtxtEnglish.setTypeface(typeFace);
			viewHolder.mTxtCatTamil.setTypeface(typeFace);
			// A new listener is set on each bind, so the captured position matches the row now
			// shown. A tap writes the pair to history first, then asks about the bookmark, so
			// history is recorded even if the dialog is closed.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Add into History
					db.insert_EnglishTamilHistory(
									mGetEnglishTamilArrayList.get(position).getEnglish_word(),
									mGetEnglishTamilArrayList.get(position).getTamil_meaning());
					addToBookmark(mGetEnglishTamilArrayList.get(position).getEnglish_word(),
							mGetEnglishTamilArrayList.get(position).getTamil_meaning());
				}
			});
			return convertView;
		}
	}

	/**
	 * Same row binding as the browse adapter, but backed by searchList and using its own
	 * lastPositionSearch for animations; it has no paging.
	 */
	public class EnglishtoTamilSearchAdapter extends BaseAdapter {

		private LayoutInflater mInfalater;

		public EnglishtoTamilSearchAdapter() {
			mInfalater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
			final ViewHolder viewHolder = new ViewHolder();
			if (convertView == null) {
				convertView = mInfalater.inflate(R.layout.category_listview,
						null);
			}
			Animation animation = AnimationUtils.loadAnimation(mContext,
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
				viewHolder.mTxtCatTamil.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtListDivider.setTextColor(Color
						.parseColor("#ffffff"));
				convertView.setBackgroundColor(Color.parseColor("#000000"));
				mLinearListParent.setBackgroundColor(Color.parseColor("#000000"));
				mCategoryTitle.setTextColor(Color.parseColor("#ffffff"));
			} else {
				if (!mSharedPref.getString("Txt_Color", "").equals("")) {
					viewHolder.mtxtEnglish.setTextColor(Color
							.parseColor(mSharedPref.getString("Txt_Color",
									"#000000")));
					viewHolder.mTxtCatTamil.setTextColor(Color
							.parseColor(mSharedPref.getString("Txt_Color",
									"#000000")));
					viewHolder.mTxtListDivider.setTextColor(Color
							.parseColor(mSharedPref.getString("Txt_Color",
									"#000000")));
				}
				if ((position % 2) == 0)
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				else
					convertView.setBackgroundColor(Color.parseColor("#E8E8E8"));
				mLinearListParent
						.setBackgroundColor(Color.parseColor("#ffffff"));
				mCategoryTitle.setTextColor(Color.parseColor("#000000"));
			}
			if (Utility.isOnline(mContext)) {
				mLinearAds.setVisibility(View.VISIBLE);
			} else {
				mLinearAds.setVisibility(View.GONE);
			}
			typeFace = Typeface.createFromAsset(mContext.getApplicationContext()
					.getAssets(), mSharedPref.getString("font_style", ""));
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					metric.widthPixels / 2, LinearLayout.LayoutParams.WRAP_CONTENT);
			viewHolder.mtxtEnglish.setLayoutParams(lp);
			viewHolder.mtxtEnglish.setPadding(10, 5, 0, 5);
			// Rows are read from searchList as it stands at bind time; a new search replaces the
			// list, and the button handler's notifyDataSetChanged redraws it.
			viewHolder.mtxtEnglish.setText(searchList.get(position).getEnglish_word());
			viewHolder.mTxtCatTamil.setText(searchList.get(position).getTamil_meaning());
			viewHolder.mtxtEnglish.setTypeface(typeFace);
			viewHolder.mTxtCatTamil.setTypeface(typeFace);
			// As in the browse list, a tap records history first and then opens the bookmark
			// dialog.
			convertView.setOnClickListener(new View.OnClickListener() {
								@Override
				public void onClick(View v) {
						// Add into History
					db.insert_EnglishTamilHistory(
									searchList.get(position).getEnglish_word(),
									searchList.get(position).getTamil_meaning());
					addToBookmark(searchList.get(position).getEnglish_word(),
							searchList.get(position).getTamil_meaning());
				}
			});
			return convertView;
		}
	}

	/**
	 * Re-reads the display metrics and redraws both lists, so the half-width English column
	 * follows the new display width.
	 */
	public void onConfig() {
		metric = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay()
				.getMetrics(metric);
		if (mEnglishtoTamilAdapter != null)
			mEnglishtoTamilAdapter.notifyDataSetChanged();
		if (mEnglishtoTamilSearchAdapter != null)
			mEnglishtoTamilSearchAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Shows a confirm dialog for one word pair and writes a bookmark only when OK is pressed;
	 * Close just dismisses. The dialog width in portrait is 75% of the screen, or 80% for screen
	 * type "1", and 60% in landscape; for example, 720 pixels in landscape gives 432.
	 */
	private void addToBookmark(final String mEnglisgWord, final String mTamilWord) {
		int width;

		Point mScreenSize = Utility.getScreenSize(mContext);
		int mScreenOrientation = getResources().getConfiguration().orientation;

		if (mScreenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equals("1")) {
				width = mScreenSize.x * 75 / 100;
				int mScreenHeight = mScreenSize.y * 70 / 100;
			} else {
				width = mScreenSize.x * 80 / 100;
				int mScreenHeight = mScreenSize.y * 35 / 100;
			}
		} else {
			width = mScreenSize.x * 60 / 100;
			int mScreenHeight = mScreenSize.y * 70 / 100;
		}
		// A new dialog is built for each tap, and it is shown before its views are looked up and
		// sized.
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
		TextView mTxtExit = (TextView) mExitDialog.findViewById(R.id.mTxtExit);
		mTxtExit.setText("Do you want to add this to Bookmark?");
		// The width goes on the dialog's root layout through FrameLayout params with fixed margins
		// of 15 on three sides and 20 at the bottom.
		FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		fp.setMargins(15, 15, 15, 20);
		mLinearExitParent.setLayoutParams(fp);

		final Button mBtn_Close = (Button) mExitDialog.findViewById(R.id.btn_Close);
		final Button mBtn_Ok = (Button) mExitDialog.findViewById(R.id.btn_Ok);

		// Screen type "1" uses 16 for the message and 14 for the buttons; other screens use 17 and
		// 16.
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

		mBtn_Ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed first, then the bookmark is inserted; the insert runs
				// even if the dialog was no longer showing.
				if (mExitDialog != null && mExitDialog.isShowing()) {
					mExitDialog.dismiss();
				}
				db.insert_EnglishTamilBookmark(mEnglisgWord, mTamilWord);
			}
		});
	}
}
