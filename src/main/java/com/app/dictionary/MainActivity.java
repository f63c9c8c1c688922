/*
 * Hosts the dictionary's main screen: a title bar, a content frame where one of seven fragment
 * types is swapped in, a left navigation drawer and a right settings drawer. Left-drawer taps
 * either start other activities or replace the fragment in Frame_Layout. Right-drawer taps open
 * dialogs for brightness, font size, font style, colours and night mode, or reset those settings
 * at once. Font, colour and night-mode choices are written through one SharedPreferences editor to
 * the MY_PREF_NAME file, and the adapters of the category, technical dictionary and both
 * translation fragments are then told to redraw. When the device is online at creation, a
 * background task downloads an XML file and stores two ad unit IDs in the same preferences.
 */
package com.app.dictionary;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.app.dictionary.db.DBQuotes;
import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.ColorPicker;
import com.app.dictionary.model.GetQuotes;
import com.app.dictionary.utils.Utility;
import com.app.dictionary.utils.XMLParser;
import com.app.dictionary.views.CustomExpandableListLeft;
import com.app.dictionary.views.CustomExpandableListRight;
import com.app.dictionary.views.CustomExpandableListRight.OnRightMenuclickListener;
import com.example.fragment.CategoryFragment;
import com.example.fragment.EnglishtoTamilFragment;
import com.example.fragment.GrammarFragment;
import com.example.fragment.QuizFragment;
import com.example.fragment.TamiltoEnglishFragment;
import com.example.fragment.TechnicalDictionaryFragment;
import com.example.fragment.TensesFragment;

import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

@SuppressLint("InflateParams")
public class MainActivity extends FragmentActivity {

	/**
	 * The drawer layout holds both side lists; every open and close request for mDrawerList_Left
	 * and mDrawerList_Right goes through it.
	 */
	private DrawerLayout mDrawerlayout;
	private CustomExpandableListLeft mDrawerList_Left;
	private CustomExpandableListRight mDrawerList_Right;
	private ActionBarDrawerToggle mDrawerToggle;
	private LinearLayout mLinearMenu, mLinearSettings, mLinearTitleBar;
	private ImageView mImgSettings, mImgMenu;
	/**
	 * Last position tapped in the right drawer. colorTheme() serves entries 3, 4 and 5 and reads
	 * this value both when it opens and when Select is pressed, to decide which preference key it
	 * shows and writes.
	 */
	private int mRightDrawerChildPosition;
	private TextView mTxtHomeTitle;

	private ToggleButton mToggleButton;

	private ListView mListFontStyle;

	/**
	 * A single editor shared by every dialog, the reset branch and the download task; each change
	 * is followed by commit(), so values reach the file immediately rather than in a batch.
	 */
	private SharedPreferences.Editor edit;
	/**
	 * Preferences file read by this activity for font, colour and night-mode state and for the
	 * font_size gate in fontSize().
	 */
	private SharedPreferences mSharedPref;

	private CustomTextViewStyle mCustomTextViewStyle;

	private Typeface type_face;

	/**
	 * Each fragment field keeps the last instance of its type created by openFragment() or
	 * SelectItem(). Setting changes and onConfigurationChanged() reach the fragments only through
	 * these fields, and a field stays set after another fragment replaces it.
	 */
	private CategoryFragment fragmentCategory = null;

	private EnglishtoTamilFragment fragmentEnglishtoTamil = null;
	
	private TamiltoEnglishFragment fragmentTamiltoEnglish = null;
	
	private GrammarFragment fragmentGrammar = null;
	
	private TensesFragment fragmentTenses = null;
	
	private TechnicalDictionaryFragment fragmentTechnicalDictionary = null;
	
	private QuizFragment fragmentQuiz = null;
	
	/**
	 * mScreenType is the screen_type string resource, where "1" selects the small-screen sizes.
	 * mSelectedTxtColor is the colour that Select in the colour dialog will store: it starts as
	 * the stored value and changes on each swatch tap.
	 */
	private String mScreenType, mSelectedTxtColor;

	private String mQuotes = "", mAuthor = "";

	private ImageView mImageViewSelected;

	/**
	 * Screen size from Utility.getScreenSize, refreshed at the start of each dialog method and
	 * used for the percentage-based panel sizes.
	 */
	private Point mScreenSize;

	private ImageButton mImageViewTheme;

	private DBQuotes dbQuotes;
	
	private DBUtils db;

	/**
	 * Display names for the font list, kept in the same order as the asset file names chosen in
	 * fontStyle(). Position 1 here is paired with euphemia.ttf there, so both places must change
	 * together.
	 */
	private ArrayList<String> mTxtArrayList = new ArrayList<String>();
	
	private ArrayList<GetQuotes> mQuotesArrayList = new ArrayList<GetQuotes>();

	/**
	 * Panel size shared by the settings dialogs; every dialog method recomputes both values before
	 * it uses them, so no value carries over between dialogs.
	 */
	private int width, height;

	/**
	 * Palette for the colour grid; it is rebuilt by intializeColorArray() each time colorTheme()
	 * opens.
	 */
	private ArrayList<ColorPicker> mColorPickerArray;
	
	// download admob id from xml file
	private String URL = "http://dictionary.example/admob_id.xml";

	/**
	 * Builds the screen in a fixed order. The no-title feature must be requested before the
	 * content view is set. init() must find the views and create db before onClick() attaches
	 * listeners to them. openFragment() needs db and mScreenType from init() to build the first
	 * fragment.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		init();

		onClick();

		openFragment();
	}

	/**
	 * Reads the screen class, creates the database helper, fills the font-name list, opens
	 * preferences, finds and sizes the title bar and both drawers, applies a stored theme colour
	 * and starts the ad-ID download when online.
	 */
	private void init() {

		mScreenType = getString(R.string.screen_type);
		// The screen_type resource marks the layout class. "1" is treated throughout as the
		// small-screen case, and here it also locks the activity to portrait.
		if (mScreenType.equals("1")) {
			// if small screen portrait mode only
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		db = new DBUtils(MainActivity.this);

		mTxtArrayList.add("Coda-Regular");
		mTxtArrayList.add("Euphemia");
		mTxtArrayList.add("FlamaSemicondensed-Basic");
		mTxtArrayList.add("FlamaSemicondensed-Book");
		mTxtArrayList.add("FlamaSemicondensed-Light");
		mTxtArrayList.add("FlamaSemicondensed-Medium");
		mTxtArrayList.add("Roboto-Light");
		mTxtArrayList.add("Roboto-Regular");

		// All settings live in the private MY_PREF_NAME file. The editor is created once here and
		// reused for the rest of the activity's life.
		mSharedPref = getSharedPreferences("MY_PREF_NAME", MODE_PRIVATE);
		edit = mSharedPref.edit();
		edit.commit();

		// Loads the typeface from the asset file name stored under font_style by fontStyle() or by
		// the reset option. type_face is read only here, so the title and the exit dialog keep the
		// font loaded at creation until the activity is recreated.
		type_face = Typeface.createFromAsset(getApplicationContext()
				.getAssets(), mSharedPref.getString("font_style", ""));

		mTxtHomeTitle = (TextView) findViewById(R.id.mTxtHomeTitle);
		mTxtHomeTitle.setTypeface(type_face, Typeface.BOLD);

		mDrawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList_Left = (CustomExpandableListLeft) findViewById(R.id.drawer_list_left);
		mDrawerList_Right = (CustomExpandableListRight) findViewById(R.id.drawer_list_right);

		// setData fills the entries of each drawer. fontStyle() calls it again after the user
		// picks a new font.
		mDrawerList_Left.setData();
		mDrawerList_Right.setData();

		mImgSettings = (ImageView) findViewById(R.id.mImgSettings);
		// Layout parameter sizes are raw pixels, so these icons measure 35 and 30 physical pixels
		// on every density.
		mImgSettings.getLayoutParams().width = 35;
		mImgSettings.getLayoutParams().height = 35;
		mImgSettings.setImageResource(R.drawable.settings_new);
		mImgSettings.setColorFilter(Color.WHITE);

		mImgMenu = (ImageView) findViewById(R.id.mImgMenu);
		mImgMenu.getLayoutParams().width = 30;
		mImgMenu.getLayoutParams().height = 30;
		mImgMenu.setImageResource(R.drawable.menu);
		mImgMenu.setColorFilter(Color.WHITE);

		DisplayMetrics mDisplay = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(mDisplay);

		// Drawer widths come from the display width in pixels. On a 1080-pixel-wide small screen
		// each drawer gets 1080/2+50 = 590 px. Any other screen type at that width gives
		// 1080/3+100 = 460 px.
		if (!mScreenType.equals("1")) {
			mTxtHomeTitle.setTextSize(20);
			mDrawerList_Left.getLayoutParams().width = (mDisplay.widthPixels / 3) + 100;
			mDrawerList_Right.getLayoutParams().width = (mDisplay.widthPixels / 3) + 100;
		} else {
			mTxtHomeTitle.setTextSize(18);
			mDrawerList_Left.getLayoutParams().width = (mDisplay.widthPixels / 2) + 50;
			mDrawerList_Right.getLayoutParams().width = (mDisplay.widthPixels / 2) + 50;
		}

		mLinearMenu = (LinearLayout) findViewById(R.id.mLinearMenu);
		mLinearSettings = (LinearLayout) findViewById(R.id.mLinearSettings);

		mDrawerlayout.setDrawerListener(mDrawerToggle);

		mLinearTitleBar = (LinearLayout) findViewById(R.id.mLinearTitleBar);

		// The title bar is recoloured only when a theme colour has been stored; otherwise it keeps
		// the layout's own background. The #ffffff fallback is not reached, because the key is
		// known to be non-empty at this point.
		if (!mSharedPref.getString("Theme_Color", "").equals(""))
			mLinearTitleBar.setBackgroundColor(Color.parseColor(mSharedPref
					.getString("Theme_Color", "#ffffff")));

		// The download runs on a background thread and is skipped when Utility.isOnline reports no
		// connection, which leaves any IDs stored earlier in place.
		if (Utility.isOnline(MainActivity.this)) {
			new DownloadAdMobxml().execute();
		} 
	}

	/**
	 * Wires the two title-bar buttons and both drawer lists. Each button toggles its own drawer
	 * and closes the opposite drawer before opening, so a tap never requests both drawers open.
	 */
	private void onClick() {
		mLinearMenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (mDrawerlayout.isDrawerOpen(mDrawerList_Left)) {
					mDrawerlayout.closeDrawer(mDrawerList_Left);
				} else {
					if (mDrawerlayout.isDrawerOpen(mDrawerList_Right)) {
						mDrawerlayout.closeDrawer(mDrawerList_Right);
					}
					mDrawerlayout.openDrawer(mDrawerList_Left);
				}
			}
		});

		mLinearSettings.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (mDrawerlayout.isDrawerOpen(mDrawerList_Right)) {
					mDrawerlayout.closeDrawer(mDrawerList_Right);
				} else {
					if (mDrawerlayout.isDrawerOpen(mDrawerList_Left)) {
						mDrawerlayout.closeDrawer(mDrawerList_Left);
					}
					mDrawerlayout.openDrawer(mDrawerList_Right);
				}
			}
		});

		// Group taps go to the one-argument SelectItem, which decides case by case whether to
		// close the drawer. Child taps close and collapse the drawer here first, then
		// SelectItem(pos, childpos, childname) swaps the fragment.
		mDrawerList_Left
				.setOnclickListener(new CustomExpandableListLeft.onClickListener() {

					@Override
					public void onGroupPositionClicked(int pos) {
						SelectItem(pos);
					}

					@Override
					public void onChildPositionClicked(int pos, int childpos,
							String childname) {

						mDrawerlayout.closeDrawer(mDrawerList_Left);
						mDrawerList_Left.collapseGroup();
						SelectItem(pos, childpos, childname);
					}
				});

		mDrawerList_Right
				.setOnRightMenuclickListener(new OnRightMenuclickListener() {

					@Override
					public void onGroupPositionClicked(int pos) {

						// The position must be stored before the delayed dialog runs, because
						// colorTheme() reads it to choose between text colour, text background and
						// theme colour.
						mRightDrawerChildPosition = pos;

						mDrawerlayout.closeDrawer(mDrawerList_Right);
						mDrawerList_Right.collapseGroup();

						// Each dialog is posted 100 or 200 ms after closeDrawer, so the drawer is
						// already closing when the dialog appears. Positions 3, 4 and 5 all open
						// the same colour dialog and differ only through
						// mRightDrawerChildPosition.
						if (pos == 0) {

							// Application Brightness
							Handler handlerDilaog = new Handler();
							handlerDilaog.postDelayed(new Runnable() {
								public void run() {
									appBrightness();
								}
							}, 100);

						} else if (pos == 1) {

							// Font Size
							Handler handlerDilaog = new Handler();
							handlerDilaog.postDelayed(new Runnable() {
								public void run() {
									fontSize();
								}
							}, 100);

						} else if (pos == 2) {

							// Font Style
							Handler handlerDilaog = new Handler();
							handlerDilaog.postDelayed(new Runnable() {
								public void run() {
									fontStyle();
								}
							}, 100);

						} else if (pos == 3) {

							// Text Color
							Handler handlerDilaog = new Handler();
							handlerDilaog.postDelayed(new Runnable() {
								public void run() {
									colorTheme();
								}
							}, 200);

						} else if (pos == 4) {

							// Back ground Color
							Handler handlerDilaog = new Handler();
							handlerDilaog.postDelayed(new Runnable() {
								public void run() {
									colorTheme();
								}
							}, 200);

						} else if (pos == 5) {

							// Application Theme
							Handler handlerDilaog = new Handler();
							handlerDilaog.postDelayed(new Runnable() {
								public void run() {
									colorTheme();
								}
							}, 200);

						} else if (pos == 6) {

							// Night Mode
							Handler handlerDilaog = new Handler();
							handlerDilaog.postDelayed(new Runnable() {
								public void run() {
									nightModeDialog();
								}
							}, 100);
						} else if (pos == 7) {

							// Position 7 restores defaults at once without a dialog. It sets font
							// size 0, which makes fontSize() skip restoring the slider, selects
							// the first font in the list, turns night mode off and writes fixed
							// text and theme colours. Txt_Background_Color and font_size_progress
							// are not touched.
							edit.putInt("font_size", 0);
							edit.putString("Theme_Color", "#3C9175");
							edit.putString("font_style", "Coda-Regular.ttf");
							edit.putInt("font_style_position", 0);
							edit.putBoolean("night_mode", false);
							edit.putString("Txt_Color", "#000000");
							edit.putBoolean("toggle_button_enabled", false);
							edit.commit();

							// Applies the theme colour just written to the title bar; the #000000
							// fallback is unused because the key was set above.
							mLinearTitleBar.setBackgroundColor(Color
									.parseColor(mSharedPref.getString(
											"Theme_Color", "#000000")));

							// Every settings change ends with these four null-guarded blocks. They
							// call notifyDataSetChanged on the list and search adapters of the
							// category, technical dictionary and both translation fragments so
							// visible rows redraw. Fragments that were never opened, or whose
							// adapters are not built yet, are skipped.
							if (fragmentCategory != null) {
								if (fragmentCategory.mCategoryAdapter != null) {
									fragmentCategory.mCategoryAdapter.notifyDataSetChanged();
								}

								if (fragmentCategory.mCategorySearchAdapter != null) {
									fragmentCategory.mCategorySearchAdapter.notifyDataSetChanged();
								}
							}

							if (fragmentTechnicalDictionary != null) {
								if (fragmentTechnicalDictionary.mCategoryAdapter != null) {
									fragmentTechnicalDictionary.mCategoryAdapter.notifyDataSetChanged();
								}

								if (fragmentTechnicalDictionary.mCategorySearchAdapter != null) {
									fragmentTechnicalDictionary.mCategorySearchAdapter.notifyDataSetChanged();
								}
							}

							if (fragmentEnglishtoTamil != null) {
								if (fragmentEnglishtoTamil.mEnglishtoTamilAdapter != null) {
									fragmentEnglishtoTamil.mEnglishtoTamilAdapter.notifyDataSetChanged();
								}

								if (fragmentEnglishtoTamil.mEnglishtoTamilSearchAdapter != null) {
									fragmentEnglishtoTamil.mEnglishtoTamilSearchAdapter.notifyDataSetChanged();
								}
							}

							if (fragmentTamiltoEnglish != null) {
								if (fragmentTamiltoEnglish.mEnglishtoTamilAdapter != null) {
									fragmentTamiltoEnglish.mEnglishtoTamilAdapter.notifyDataSetChanged();
								}

								if (fragmentTamiltoEnglish.mEnglishtoTamilSearchAdapter != null) {
									fragmentTamiltoEnglish.mEnglishtoTamilSearchAdapter.notifyDataSetChanged();
								}
							}
						} 
					}
				});
	}

	/**
	 * Handles taps on left-drawer groups in this switch. Most cases close and collapse the drawer,
	 * then start an activity after a 200 to 350 ms delay with FLAG_ACTIVITY_CLEAR_TOP. If that
	 * activity is already in the task, it is brought forward and the activities above it are
	 * removed. Positions with no case, such as 2 to 6 and 8, do nothing here; their children go to
	 * the three-argument overload.
	 */
	@SuppressLint("NewApi")
	public void SelectItem(int possition) {

		switch (possition) {

		// Home does not close the drawer first. It returns to HomeSelectionActivity after 200 ms
		// and clears any activities above it.
		case 0:
			// Home

			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					startActivity(new Intent(MainActivity.this,
							HomeSelectionActivity.class)
							.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
				}
			}, 200);

			break;

		case 1:
			// Profile

			mDrawerlayout.closeDrawer(mDrawerList_Left);
			mDrawerList_Left.collapseGroup();

			// Profile waits 350 ms, slightly longer than the 300 ms used by the other entries,
			// before starting the login screen.
			Handler handlerPofile = new Handler();// Create handler
			handlerPofile.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							startActivity(new Intent(MainActivity.this,
									LoginActivity.class)
									.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						}
					}, 350);

			break;

		case 7:
			// E-Books

			mDrawerlayout.closeDrawer(mDrawerList_Left);
			mDrawerList_Left.collapseGroup();

			Handler handlerEbooks = new Handler();// Create handler
			handlerEbooks.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							startActivity(new Intent(MainActivity.this,
									EBookActivity.class)
									.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						}
					}, 300);

			break;

		case 9:
			// Notes

			mDrawerlayout.closeDrawer(mDrawerList_Left);
			mDrawerList_Left.collapseGroup();

			Handler handlerAddNotes = new Handler();// Create handler
			handlerAddNotes.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							startActivity(new Intent(MainActivity.this,
									AddNotesActivity.class)
									.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						}
					}, 300);

			break;

		case 10:
			// Bookmarks

			mDrawerlayout.closeDrawer(mDrawerList_Left);
			mDrawerList_Left.collapseGroup();

			Handler handlerBookmarks = new Handler();// Create handler
			handlerBookmarks.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							startActivity(new Intent(MainActivity.this,
									BookmarksActivity.class)
									.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						}
					}, 300);

			break;

		case 11:
			// History

			mDrawerlayout.closeDrawer(mDrawerList_Left);
			mDrawerList_Left.collapseGroup();

			Handler handlerHistory = new Handler();// Create handler
			handlerHistory.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							startActivity(new Intent(MainActivity.this,
									HistoryActivity.class)
									.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						}
					}, 300);

			break;

		case 12:
			// Reminder

			mDrawerlayout.closeDrawer(mDrawerList_Left);
			mDrawerList_Left.collapseGroup();

			Handler handlerReminder = new Handler();// Create handler
			handlerReminder.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							startActivity(new Intent(MainActivity.this,
									ReminderActivity.class)
									.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						}
					}, 300);

			break;

		// Settings swaps drawers with no delay: the left drawer collapses and closes, and the
		// right settings drawer opens in its place.
		case 13:
			// Settings

			mDrawerList_Left.collapseGroup();
			mDrawerlayout.closeDrawer(mDrawerList_Left);
			mDrawerlayout.openDrawer(mDrawerList_Right);

			break;

		case 14: // about us

			mDrawerlayout.closeDrawer(mDrawerList_Left);
			mDrawerList_Left.collapseGroup();

			Handler handlerAboutUs = new Handler();// Create handler
			handlerAboutUs.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							startActivity(new Intent(MainActivity.this,
									AboutUsActivity.class)
									.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						}
					}, 300);

			break;

		case 15:
			// Buy App

			mDrawerlayout.closeDrawer(mDrawerList_Left);
			mDrawerList_Left.collapseGroup();

			Handler handlerBuyApp = new Handler();// Create handler
			handlerBuyApp.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							// Hands a store URI to the system through ACTION_VIEW, so the system
							// picks which app shows it.
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("https://play.google.com/store/apps/details?id=com.app.adf.dictionary")));
						}
					}, 300);

			break;
		}
	}

	/**
	 * Handles child taps. It builds a fresh fragment for the chosen group and replaces whatever is
	 * in Frame_Layout after a 300 ms delay that follows the closeDrawer issued by the child
	 * listener. The new instance is saved in its type's field so later setting and configuration
	 * changes reach it. childPosition and childname are passed through to the constructor
	 * unchanged.
	 */
	@SuppressLint("NewApi")
	public void SelectItem(int possition, final int childPosition,
			final String childname) {

		switch (possition) {

		case 2:

			// Group 2 has two outcomes: child 0 opens the English-to-Tamil fragment, and any other
			// child opens Tamil-to-English.
			if (childPosition == 0) {
				Handler handlerDictionary = new Handler();// Create handler
				handlerDictionary.postDelayed(new Runnable() {// Define Runnable
							public void run() {
								// The translation fragments get the activity, the shared database
								// helper and the screen type, but no child position or name.
								fragmentEnglishtoTamil = new EnglishtoTamilFragment(MainActivity.this, db, mScreenType);
								FragmentTransaction frgManager = getSupportFragmentManager()
										.beginTransaction();
								frgManager
										.replace(R.id.Frame_Layout, fragmentEnglishtoTamil)
										.commit();
							}
						}, 300);

			} else {
				Handler handlerDictionary = new Handler();// Create handler
				handlerDictionary.postDelayed(new Runnable() {// Define Runnable
							public void run() {
								fragmentTamiltoEnglish = new TamiltoEnglishFragment(MainActivity.this, db, mScreenType);
								FragmentTransaction frgManager = getSupportFragmentManager()
										.beginTransaction();
								frgManager
										.replace(R.id.Frame_Layout, fragmentTamiltoEnglish)
										.commit();
							}
						}, 300);

			}

			break;

		case 3:
			// Category

			Handler handler = new Handler();// Create handler
			handler.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							// Category and technical dictionary also receive the database helper,
							// plus the child position and name that select the list to show.
							fragmentCategory = new CategoryFragment(MainActivity.this, db, childPosition, mScreenType, childname);
							FragmentTransaction frgManager = getSupportFragmentManager()
									.beginTransaction();
							frgManager
									.replace(R.id.Frame_Layout, fragmentCategory)
									.commit();
						}
					}, 300);

			break;
		
		case 4:
			// Grammar
			
			Handler handlerGrammer = new Handler();// Create handler
			handlerGrammer.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							// Grammar and tenses are built without the database helper; only the
							// child position and screen type select their content.
							fragmentGrammar = new GrammarFragment(MainActivity.this, childPosition, mScreenType);
							FragmentTransaction frgManager = getSupportFragmentManager()
									.beginTransaction();
							frgManager
									.replace(R.id.Frame_Layout, fragmentGrammar)
									.commit();
						}
					}, 300);
			
			break;
		
		case 5:
			// Technical Dictionary
			
			Handler handlerTechnicalDict = new Handler();// Create handler
			handlerTechnicalDict.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							fragmentTechnicalDictionary = new TechnicalDictionaryFragment(MainActivity.this, db, childPosition, mScreenType ,childname);
							FragmentTransaction frgManager = getSupportFragmentManager()
									.beginTransaction();
							frgManager
									.replace(R.id.Frame_Layout, fragmentTechnicalDictionary)
									.commit();
						}
					}, 300);
			
			break;
			
		case 6:
			// Tenses
			
			Handler handlerTenses = new Handler();// Create handler
			handlerTenses.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							fragmentTenses = new TensesFragment(MainActivity.this, childPosition, mScreenType);
							FragmentTransaction frgManager = getSupportFragmentManager()
									.beginTransaction();
							frgManager
									.replace(R.id.Frame_Layout, fragmentTenses)
									.commit();
						}
					}, 300);
								
			break;
			
		case 8:
			// Quiz
			
			Handler handlerQuiz = new Handler();// Create handler
			handlerQuiz.postDelayed(new Runnable() {// Define Runnable
						public void run() {
							// Quiz takes neither the activity nor db, only the child position,
							// screen type and child name.
							fragmentQuiz = new QuizFragment(childPosition, mScreenType, childname);
							FragmentTransaction frgManager = getSupportFragmentManager()
									.beginTransaction();
							frgManager.replace(R.id.Frame_Layout, fragmentQuiz)
									.commit();
						}
					}, 300);

			break;
		}
	}

	// Open Fragment
	private void openFragment() {
		// Picks the first fragment from the openFragment string extra of the launching intent,
		// compared case-insensitively. The extras bundle and the key are used without checks, so
		// every caller must supply the extra. A value that matches none of the seven keys leaves
		// Frame_Layout empty. Fragments that take a child position open at child 0 with a fixed
		// group name.
		Bundle extras = getIntent().getExtras();
		String mKey = extras.getString("openFragment");

		if (mKey.equalsIgnoreCase("englishtotamil")) {
			fragmentEnglishtoTamil = new EnglishtoTamilFragment(MainActivity.this, db, mScreenType);
			FragmentTransaction frgManager = getSupportFragmentManager()
					.beginTransaction();
			// This first transaction runs synchronously inside onCreate, unlike the delayed swaps
			// triggered from the drawer.
			frgManager.replace(R.id.Frame_Layout, fragmentEnglishtoTamil)
					.commit();
			
		} else if(mKey.equalsIgnoreCase("tamiltoenglish")){
			
			fragmentTamiltoEnglish = new TamiltoEnglishFragment(MainActivity.this, db, mScreenType);
			FragmentTransaction frgManager = getSupportFragmentManager()
					.beginTransaction();
			frgManager
					.replace(R.id.Frame_Layout, fragmentTamiltoEnglish)
					.commit();
			
		} else if(mKey.equalsIgnoreCase("category")){
			fragmentCategory = new CategoryFragment(MainActivity.this, db, 0, mScreenType, "Adjectives Describing People and Personal Qualities Vocabulary");
			// An empty bundle is attached as arguments; the position, screen type and name reach
			// the fragment only through its constructor.
			Bundle args = new Bundle();
			fragmentCategory.setArguments(args);
			FragmentTransaction frgManager = getSupportFragmentManager()
					.beginTransaction();
			frgManager.replace(R.id.Frame_Layout, fragmentCategory)
					.commit();
			
		} else if(mKey.equalsIgnoreCase("grammar")){
			fragmentGrammar = new GrammarFragment(MainActivity.this, 0, mScreenType);
			Bundle args = new Bundle();
			fragmentGrammar.setArguments(args);
			FragmentTransaction frgManager = getSupportFragmentManager()
					.beginTransaction();
			frgManager.replace(R.id.Frame_Layout, fragmentGrammar)
					.commit();
		} else if(mKey.equalsIgnoreCase("tenses")){
			fragmentTenses = new TensesFragment(MainActivity.this, 0, mScreenType);
			Bundle args = new Bundle();
			fragmentTenses.setArguments(args);
			FragmentTransaction frgManager = getSupportFragmentManager()
					.beginTransaction();
			frgManager.replace(R.id.Frame_Layout, fragmentTenses)
					.commit();
			
		} else if(mKey.equalsIgnoreCase("technicalDict")){
			
			fragmentTechnicalDictionary = new TechnicalDictionaryFragment(MainActivity.this, db, 0, mScreenType, "Administration");
			FragmentTransaction frgManager = getSupportFragmentManager()
					.beginTransaction();
			frgManager.replace(R.id.Frame_Layout, fragmentTechnicalDictionary)
					.commit();
		} else if(mKey.equalsIgnoreCase("quiz")){
			
			fragmentQuiz = new QuizFragment(0, mScreenType, "Articles");
			FragmentTransaction frgManager = getSupportFragmentManager()
					.beginTransaction();
			frgManager.replace(R.id.Frame_Layout, fragmentQuiz)
					.commit();
		}
	}

	// ///////////////////////////////// Font Size start
	// //////////////////////////////
	private void fontSize() {

		// Opens the font-size dialog. The panel is sized from the screen and orientation: 80% by
		// 50% in portrait on small screens, 50% by 30% on other portrait screens, and 30% by 50%
		// in landscape. On a 1080x1920 portrait small screen that is 1080*80/100 = 864 by
		// 1920*50/100 = 960 pixels.
		mScreenSize = Utility.getScreenSize(MainActivity.this);

		final int screenOrientation = getResources().getConfiguration().orientation;

		if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equals("1")) {
				width = mScreenSize.x * 50 / 100;
				height = mScreenSize.y * 30 / 100;
			} else {
				width = mScreenSize.x * 80 / 100;
				height = mScreenSize.y * 50 / 100;
			}
		} else {
			width = mScreenSize.x * 30 / 100;
			height = mScreenSize.y * 50 / 100;
		}

		final Dialog dialog = new Dialog(MainActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A zero ColorDrawable makes the dialog window background fully transparent, so only the
		// inflated layout is visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.font_size);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}

		final TextView t1 = (TextView) dialog.findViewById(R.id.textView1);

		SeekBar sk = (SeekBar) dialog.findViewById(R.id.seekBar1);
		LinearLayout mLinearFontSizeClsBtn = (LinearLayout) dialog
				.findViewById(R.id.mLinearFontSizeClsBtn);

		LinearLayout mLinearFontSizeLay = (LinearLayout) dialog
				.findViewById(R.id.mLinearFontSizeLay);

		// The saved text size and slider position are restored only when font_size is non-zero.
		// After a reset it is 0, so the preview text and slider keep their layout defaults until
		// the slider moves.
		if (mSharedPref.getInt("font_size", 0) != 0) {
			t1.setTextSize(mSharedPref.getInt("font_size", 0));
			sk.setProgress(mSharedPref.getInt("font_size_progress", 0));
		}

		// ---- Dialog Size -------------------

		if (mScreenType.equals("1")) {

			// Both branches apply the same size; the screen-type difference was already applied
			// when width and height were computed.
			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
					height);
			mLinearFontSizeLay.setLayoutParams(fp);

		} else {
			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
					height);
			mLinearFontSizeLay.setLayoutParams(fp);
		}

		sk.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {

				// Each slider step adds one to the size. Progress 5 shows 15 and stores font_size
				// 15 and font_size_progress 5, so reopening restores both. Values are committed on
				// every step, not only when the drag ends.
				if (progress <= 3) {
					t1.setTextSize(progress + 10);
				} else {
					t1.setTextSize(progress + 10);
				}

				edit.putInt("font_size", progress + 10);
				edit.putInt("font_size_progress", progress);
				edit.commit();

				// The same four refresh blocks as the reset branch, so the open lists redraw while
				// the slider is still being dragged.
				if (fragmentCategory != null) {
					if (fragmentCategory.mCategoryAdapter != null) {
						fragmentCategory.mCategoryAdapter
								.notifyDataSetChanged();
					}

					if (fragmentCategory.mCategorySearchAdapter != null) {
						fragmentCategory.mCategorySearchAdapter.notifyDataSetChanged();
					}
				}

				if (fragmentTechnicalDictionary != null) {
					if (fragmentTechnicalDictionary.mCategoryAdapter != null) {
						fragmentTechnicalDictionary.mCategoryAdapter.notifyDataSetChanged();
					}

					if (fragmentTechnicalDictionary.mCategorySearchAdapter != null) {
						fragmentTechnicalDictionary.mCategorySearchAdapter.notifyDataSetChanged();
					}
				}

				if (fragmentEnglishtoTamil != null) {
					if (fragmentEnglishtoTamil.mEnglishtoTamilAdapter != null) {
						fragmentEnglishtoTamil.mEnglishtoTamilAdapter.notifyDataSetChanged();
					}

					if (fragmentEnglishtoTamil.mEnglishtoTamilSearchAdapter != null) {
						fragmentEnglishtoTamil.mEnglishtoTamilSearchAdapter.notifyDataSetChanged();
					}
				}
				
				if (fragmentTamiltoEnglish != null) {
					if (fragmentTamiltoEnglish.mEnglishtoTamilAdapter != null) {
						fragmentTamiltoEnglish.mEnglishtoTamilAdapter.notifyDataSetChanged();
					}

					if (fragmentTamiltoEnglish.mEnglishtoTamilSearchAdapter != null) {
						fragmentTamiltoEnglish.mEnglishtoTamilSearchAdapter.notifyDataSetChanged();
					}
				}
			}
		});

		// Closing needs no save, since every slider change was already committed.
		mLinearFontSizeClsBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (dialog != null && dialog.isShowing()) {
					dialog.dismiss();
				}
			}
		});

	}

	// /////////////////////////////// Font Size End
	// ////////////////////////
	// ///////////////////////// Application Brightness Start
	// ///////////////////////////
	@SuppressLint("DefaultLocale")
	private void appBrightness() {

		// Opens the brightness dialog, sized like the font-size dialog. It reads the system
		// SCREEN_BRIGHTNESS value and falls back to 0 if the read throws. The label shows value
		// divided by 2.25: a reading of 180 gives 80 and is shown as "80 %".
		mScreenSize = Utility.getScreenSize(MainActivity.this);

		final int screenOrientation = getResources().getConfiguration().orientation;

		if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equals("1")) {
				width = mScreenSize.x * 50 / 100;
				height = mScreenSize.y * 30 / 100;
			} else {
				width = mScreenSize.x * 80 / 100;
				height = mScreenSize.y * 50 / 100;
			}
		} else {
			width = mScreenSize.x * 30 / 100;
			height = mScreenSize.y * 50 / 100;
		}

		final Dialog dialogBrightness = new Dialog(MainActivity.this);
		dialogBrightness.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogBrightness.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialogBrightness.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialogBrightness.setContentView(R.layout.brightness);
		if (dialogBrightness != null && !dialogBrightness.isShowing()) {
			dialogBrightness.show();
		}

		final TextView t1 = (TextView) dialogBrightness
				.findViewById(R.id.textView1);

		SeekBar seekBar = (SeekBar) dialogBrightness
				.findViewById(R.id.seekBar1);
		LinearLayout mLinearFontSizeClsBtn = (LinearLayout) dialogBrightness
				.findViewById(R.id.mLinearFontSizeClsBtn);

		LinearLayout mLinearFontSizeLay = (LinearLayout) dialogBrightness
				.findViewById(R.id.mLinearFontSizeLay);

		if (mScreenType.equals("1")) {

			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
					height);
			mLinearFontSizeLay.setLayoutParams(fp);

		} else {
			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
					height);
			mLinearFontSizeLay.setLayoutParams(fp);
		}

		float curBrightnessValue = 0;
		try {
			curBrightnessValue = android.provider.Settings.System.getInt(
					getContentResolver(),
					android.provider.Settings.System.SCREEN_BRIGHTNESS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		int screen_brightness = (int) curBrightnessValue;
		double percentage = (double) screen_brightness / 2.25;
		// %.0f rounds to a whole number, so a value of 100 becomes 44.4 and is shown as 44.
		String mTxtPercentage = String.format("%.0f", percentage);
		t1.setText(mTxtPercentage + " " + "%");
		// The slider works in raw brightness units, not percent; only the label is converted.
		seekBar.setProgress(screen_brightness);

		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			// The listener keeps the last slider value so the system setting is written once, when
			// the finger lifts, rather than on every step. The write changes the device-wide
			// brightness setting through Settings.System, which needs the app to hold permission
			// to modify system settings.
			int progress = screen_brightness;

			@Override
			public void onProgressChanged(SeekBar seekBar, int progresValue,
					boolean fromUser) {

				progress = progresValue;

				double percentage = (double) progress / 2.25;
				String mTxtPercentage = String.format("%.0f", percentage);
				t1.setText(mTxtPercentage + " " + "%");
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				Settings.System.putInt(getContentResolver(),
						Settings.System.SCREEN_BRIGHTNESS, progress);
			}
		});

		mLinearFontSizeClsBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (dialogBrightness != null && dialogBrightness.isShowing()) {
					dialogBrightness.dismiss();
				}
			}
		});
	}

	// ///////////////////////////////// Application Brightness End
	// //////////////////////

	// ///////////////////////////////// Color Theme Start
	// ///////////////////////////
	private void colorTheme() {

		// Opens the colour grid shared by the text colour (3), text background (4) and theme (5)
		// entries, chosen by mRightDrawerChildPosition. The panel is larger than the others: 85%
		// by 70% in portrait on small screens, 60% by 40% on other portrait screens, and 40% by
		// 60% in landscape. The preview square starts at the stored colour for the active key, or
		// black when nothing is stored.
		mScreenSize = Utility.getScreenSize(MainActivity.this);

		final int screenOrientation = getResources().getConfiguration().orientation;

		if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equals("1")) {
				width = mScreenSize.x * 60 / 100;
				height = mScreenSize.y * 40 / 100;
			} else {
				width = mScreenSize.x * 85 / 100;
				height = mScreenSize.y * 70 / 100;
			}
		} else {
			width = mScreenSize.x * 40 / 100;
			height = mScreenSize.y * 60 / 100;
		}

		final Dialog dialogColorTheme = new Dialog(MainActivity.this);
		dialogColorTheme.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogColorTheme.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialogColorTheme.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialogColorTheme.setContentView(R.layout.color_picker_grid);
		if (dialogColorTheme != null && !dialogColorTheme.isShowing()) {
			dialogColorTheme.show();
		}

		GridView mGridView = (GridView) dialogColorTheme
				.findViewById(R.id.color_grid);

		mImageViewSelected = (ImageView) dialogColorTheme
				.findViewById(R.id.selected_color);

		if (mRightDrawerChildPosition == 3) {

			// With no colour stored, the preview shows black.
			// Select without a tap keeps the stored colour.
			mSelectedTxtColor = mSharedPref.getString("Txt_Color", null);
			if (mSharedPref.getString("Txt_Color", "").equals("")) {
				mImageViewSelected.setBackgroundColor(Color.parseColor("#000000"));
			} else {
				mImageViewSelected.setBackgroundColor(Color.parseColor(mSharedPref.getString("Txt_Color", "#000000")));
			}

		} else if (mRightDrawerChildPosition == 4) {

			// Select without a tap keeps the stored colour.
			mSelectedTxtColor = mSharedPref.getString("Txt_Background_Color", null);
			if (mSharedPref.getString("Txt_Background_Color", "").equals("")) {
				mImageViewSelected.setBackgroundColor(Color.parseColor("#000000"));
			} else {
				mImageViewSelected.setBackgroundColor(Color.parseColor(mSharedPref.getString("Txt_Background_Color", "#000000")));
			}

		} else if (mRightDrawerChildPosition == 5) {

			// Select without a tap keeps the stored colour.
			mSelectedTxtColor = mSharedPref.getString("Theme_Color", null);
			if (mSharedPref.getString("Theme_Color", "").equals("")) {
				mImageViewSelected.setBackgroundColor(Color.parseColor("#000000"));
			} else {
				mImageViewSelected.setBackgroundColor(Color.parseColor(mSharedPref.getString("Theme_Color", "#000000")));
			}
		}

		LinearLayout mSeleted = (LinearLayout) dialogColorTheme
				.findViewById(R.id.mLinear_select_color);

		LinearLayout mLinearColorThemeClsBtn = (LinearLayout) dialogColorTheme
				.findViewById(R.id.mLinearColorThemeClsBtn);

		LinearLayout mLinearFontSizeLay = (LinearLayout) dialogColorTheme
				.findViewById(R.id.mLinearColorTheme);

		// ---- Dialog Size -------------------

		if (mScreenType.equals("1")) {

			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
					height);
			mLinearFontSizeLay.setLayoutParams(fp);

		} else {
			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
					height);
			mLinearFontSizeLay.setLayoutParams(fp);
		}

		// The palette is rebuilt on every opening before the adapter is attached; the adapter
		// reads it by position for both count and colour.
		intializeColorArray();

		ColorPickerAdapter colorPickerAdapter = new ColorPickerAdapter();
		mGridView.setAdapter(colorPickerAdapter);

		// Select is the only path that saves. It closes the dialog, writes mSelectedTxtColor under
		// the key for the active entry, recolours the title bar if a theme colour exists, then
		// refreshes the fragments. If nothing was stored and no swatch was tapped, the value is
		// null, and putString with null removes the key. Closing with the other button discards a
		// tapped swatch.
		mSeleted.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				if (dialogColorTheme != null && dialogColorTheme.isShowing()) {
					dialogColorTheme.dismiss();
				}

				if (mRightDrawerChildPosition == 3) {

					edit.putString("Txt_Color", mSelectedTxtColor);

				} else if (mRightDrawerChildPosition == 4) {

					edit.putString("Txt_Background_Color", mSelectedTxtColor);

				} else if (mRightDrawerChildPosition == 5) {

					edit.putString("Theme_Color", mSelectedTxtColor);

				}
				edit.commit();

				// Runs for all three entries, so saving a text colour also reapplies the current
				// theme colour to the title bar.
				if (!mSharedPref.getString("Theme_Color", "").equals(""))
					mLinearTitleBar.setBackgroundColor(Color.parseColor(mSharedPref.getString("Theme_Color","#ffffff")));

				if (fragmentCategory != null) {
					if (fragmentCategory.mCategoryAdapter != null) {
						fragmentCategory.mCategoryAdapter.notifyDataSetChanged();
					}

					if (fragmentCategory.mCategorySearchAdapter != null) {
						fragmentCategory.mCategorySearchAdapter.notifyDataSetChanged();
					}
				}

				if (fragmentTechnicalDictionary != null) {
					if (fragmentTechnicalDictionary.mCategoryAdapter != null) {
						fragmentTechnicalDictionary.mCategoryAdapter.notifyDataSetChanged();
					}

					if (fragmentTechnicalDictionary.mCategorySearchAdapter != null) {
						fragmentTechnicalDictionary.mCategorySearchAdapter.notifyDataSetChanged();
					}
				}

				if (fragmentEnglishtoTamil != null) {
					if (fragmentEnglishtoTamil.mEnglishtoTamilAdapter != null) {
						fragmentEnglishtoTamil.mEnglishtoTamilAdapter.notifyDataSetChanged();
					}

					if (fragmentEnglishtoTamil.mEnglishtoTamilSearchAdapter != null) {
						fragmentEnglishtoTamil.mEnglishtoTamilSearchAdapter.notifyDataSetChanged();
					}
				}

				if (fragmentTamiltoEnglish != null) {
					if (fragmentTamiltoEnglish.mEnglishtoTamilAdapter != null) {
						fragmentTamiltoEnglish.mEnglishtoTamilAdapter.notifyDataSetChanged();
					}

					if (fragmentTamiltoEnglish.mEnglishtoTamilSearchAdapter != null) {
						fragmentTamiltoEnglish.mEnglishtoTamilSearchAdapter.notifyDataSetChanged();
					}
				}

			}
		});

		// Dismisses without writing; mSelectedTxtColor keeps the tapped value until the next
		// colorTheme() call resets it from preferences.
		mLinearColorThemeClsBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if (dialogColorTheme != null && dialogColorTheme.isShowing()) {
					dialogColorTheme.dismiss();
				}
			}
		});
	}

	/**
	 * Fills the palette in display order with #RRGGBB strings, which Color.parseColor must accept
	 * when each swatch is bound. The grid shows one swatch per entry, so the list length is the
	 * grid's item count.
	 */
	private void intializeColorArray() {
		mColorPickerArray = new ArrayList<ColorPicker>();

		mColorPickerArray.add(new ColorPicker("#000000"));
		mColorPickerArray.add(new ColorPicker("#ff0000"));
		mColorPickerArray.add(new ColorPicker("#00FFFF"));
		mColorPickerArray.add(new ColorPicker("#0000FF"));
		mColorPickerArray.add(new ColorPicker("#0000A0"));
		mColorPickerArray.add(new ColorPicker("#ADD8E6"));
		mColorPickerArray.add(new ColorPicker("#800080"));
		mColorPickerArray.add(new ColorPicker("#FFFF00"));
		mColorPickerArray.add(new ColorPicker("#00FF00"));
		mColorPickerArray.add(new ColorPicker("#FF00FF"));
		mColorPickerArray.add(new ColorPicker("#C0C0C0"));
		mColorPickerArray.add(new ColorPicker("#FFA500"));
		mColorPickerArray.add(new ColorPicker("#A52A2A"));
		mColorPickerArray.add(new ColorPicker("#800000"));
		mColorPickerArray.add(new ColorPicker("#008000"));
		mColorPickerArray.add(new ColorPicker("#808000"));
		mColorPickerArray.add(new ColorPicker("#0C090A"));
		mColorPickerArray.add(new ColorPicker("#2C3539"));
		mColorPickerArray.add(new ColorPicker("#2B1B17"));
		mColorPickerArray.add(new ColorPicker("#34282C"));
		mColorPickerArray.add(new ColorPicker("#34282C"));
		mColorPickerArray.add(new ColorPicker("#25383C"));
		mColorPickerArray.add(new ColorPicker("#3B3131"));
		mColorPickerArray.add(new ColorPicker("#413839"));
		mColorPickerArray.add(new ColorPicker("#3D3C3A"));
		mColorPickerArray.add(new ColorPicker("#848482"));
		mColorPickerArray.add(new ColorPicker("#4C4646"));
		mColorPickerArray.add(new ColorPicker("#625D5D"));
		mColorPickerArray.add(new ColorPicker("#6D7B8D"));
		mColorPickerArray.add(new ColorPicker("#616D7E"));
		mColorPickerArray.add(new ColorPicker("#566D7E"));
		mColorPickerArray.add(new ColorPicker("#4863A0"));
		mColorPickerArray.add(new ColorPicker("#2B547E"));
		mColorPickerArray.add(new ColorPicker("#2B3856"));
		mColorPickerArray.add(new ColorPicker("#151B54"));
		mColorPickerArray.add(new ColorPicker("#342D7E"));
		mColorPickerArray.add(new ColorPicker("#15317E"));
		mColorPickerArray.add(new ColorPicker("#151B8D"));
		mColorPickerArray.add(new ColorPicker("#0041C2"));
		mColorPickerArray.add(new ColorPicker("#2554C7"));
		mColorPickerArray.add(new ColorPicker("#2B60DE"));
		mColorPickerArray.add(new ColorPicker("#6960EC"));
		mColorPickerArray.add(new ColorPicker("#3090C7"));
		mColorPickerArray.add(new ColorPicker("#659EC7"));
		mColorPickerArray.add(new ColorPicker("#728FCE"));
		mColorPickerArray.add(new ColorPicker("#95B9C7"));
		mColorPickerArray.add(new ColorPicker("#306EFF"));
		mColorPickerArray.add(new ColorPicker("#1589FF"));
		mColorPickerArray.add(new ColorPicker("#6698FF"));
		mColorPickerArray.add(new ColorPicker("#56A5EC"));
		mColorPickerArray.add(new ColorPicker("#7FFFD4"));
		mColorPickerArray.add(new ColorPicker("#5CB3FF"));
		mColorPickerArray.add(new ColorPicker("#48CCCD"));
		mColorPickerArray.add(new ColorPicker("#43C6DB"));
		mColorPickerArray.add(new ColorPicker("#43BFC7"));
		mColorPickerArray.add(new ColorPicker("#3EA99F"));
		mColorPickerArray.add(new ColorPicker("#438D80"));
		mColorPickerArray.add(new ColorPicker("#348781"));
		mColorPickerArray.add(new ColorPicker("#5E7D7E"));
		mColorPickerArray.add(new ColorPicker("#008080"));
		mColorPickerArray.add(new ColorPicker("#617C58"));
		mColorPickerArray.add(new ColorPicker("#728C00"));
		mColorPickerArray.add(new ColorPicker("#667C26"));
		mColorPickerArray.add(new ColorPicker("#254117"));
		mColorPickerArray.add(new ColorPicker("#347235"));
		mColorPickerArray.add(new ColorPicker("#437C17"));
		mColorPickerArray.add(new ColorPicker("#347C2C"));
		mColorPickerArray.add(new ColorPicker("#387C44"));
		mColorPickerArray.add(new ColorPicker("#348017"));
		mColorPickerArray.add(new ColorPicker("#4E9258"));
		mColorPickerArray.add(new ColorPicker("#6AA121"));
		mColorPickerArray.add(new ColorPicker("#4AA02C"));
		mColorPickerArray.add(new ColorPicker("#3EA055"));
		mColorPickerArray.add(new ColorPicker("#6CBB3C"));
		mColorPickerArray.add(new ColorPicker("#54C571"));
		mColorPickerArray.add(new ColorPicker("#AF7817"));
		mColorPickerArray.add(new ColorPicker("#C58917"));
		mColorPickerArray.add(new ColorPicker("#AF7817"));
		mColorPickerArray.add(new ColorPicker("#806517"));
		mColorPickerArray.add(new ColorPicker("#827839"));
		mColorPickerArray.add(new ColorPicker("#7F462C"));
		mColorPickerArray.add(new ColorPicker("#000033"));
		mColorPickerArray.add(new ColorPicker("#000066"));
		mColorPickerArray.add(new ColorPicker("#000099"));
		mColorPickerArray.add(new ColorPicker("#0000CC"));
		mColorPickerArray.add(new ColorPicker("#0000FF"));
		mColorPickerArray.add(new ColorPicker("#003300"));
		mColorPickerArray.add(new ColorPicker("#003333"));
		mColorPickerArray.add(new ColorPicker("#003399"));
		mColorPickerArray.add(new ColorPicker("#0033CC"));
		mColorPickerArray.add(new ColorPicker("#0033FF"));
		mColorPickerArray.add(new ColorPicker("#006600"));
		mColorPickerArray.add(new ColorPicker("#006633"));
		mColorPickerArray.add(new ColorPicker("#006666"));
		mColorPickerArray.add(new ColorPicker("#006699"));
		mColorPickerArray.add(new ColorPicker("#0066CC"));
		mColorPickerArray.add(new ColorPicker("#0066FF"));
		mColorPickerArray.add(new ColorPicker("#009900"));
		mColorPickerArray.add(new ColorPicker("#009933"));
		mColorPickerArray.add(new ColorPicker("#009966"));
		mColorPickerArray.add(new ColorPicker("#009999"));
		mColorPickerArray.add(new ColorPicker("#0099CC"));
		mColorPickerArray.add(new ColorPicker("#0099FF"));
		mColorPickerArray.add(new ColorPicker("#00CC00"));
		mColorPickerArray.add(new ColorPicker("#00CC33"));
		mColorPickerArray.add(new ColorPicker("#00CC66"));
		mColorPickerArray.add(new ColorPicker("#00CC99"));
		mColorPickerArray.add(new ColorPicker("#00CCCC"));
		mColorPickerArray.add(new ColorPicker("#00CCFF"));
		mColorPickerArray.add(new ColorPicker("#00FF00"));
		mColorPickerArray.add(new ColorPicker("#00FF33"));
		mColorPickerArray.add(new ColorPicker("#00FF66"));
		mColorPickerArray.add(new ColorPicker("#00FF99"));
		mColorPickerArray.add(new ColorPicker("#00FFCC"));
		mColorPickerArray.add(new ColorPicker("#00FFFF"));
		mColorPickerArray.add(new ColorPicker("#330000"));
		mColorPickerArray.add(new ColorPicker("#330033"));
		mColorPickerArray.add(new ColorPicker("#330066"));
		mColorPickerArray.add(new ColorPicker("#330099"));
		mColorPickerArray.add(new ColorPicker("#3300CC"));
		mColorPickerArray.add(new ColorPicker("#3300FF"));
		mColorPickerArray.add(new ColorPicker("#333300"));
		mColorPickerArray.add(new ColorPicker("#333333"));
		mColorPickerArray.add(new ColorPicker("#333366"));
		mColorPickerArray.add(new ColorPicker("#333399"));
		mColorPickerArray.add(new ColorPicker("#3333CC"));
		mColorPickerArray.add(new ColorPicker("#3333FF"));
		mColorPickerArray.add(new ColorPicker("#336600"));
		mColorPickerArray.add(new ColorPicker("#336633"));
		mColorPickerArray.add(new ColorPicker("#336666"));
		mColorPickerArray.add(new ColorPicker("#336699"));
		mColorPickerArray.add(new ColorPicker("#3366CC"));
		mColorPickerArray.add(new ColorPicker("#3366FF"));
		mColorPickerArray.add(new ColorPicker("#339900"));
		mColorPickerArray.add(new ColorPicker("#339933"));
		mColorPickerArray.add(new ColorPicker("#339966"));
		mColorPickerArray.add(new ColorPicker("#339999"));
		mColorPickerArray.add(new ColorPicker("#3399CC"));
		mColorPickerArray.add(new ColorPicker("#3399FF"));
		mColorPickerArray.add(new ColorPicker("#33CC00"));
		mColorPickerArray.add(new ColorPicker("#33CC33"));
		mColorPickerArray.add(new ColorPicker("#33CC66"));
		mColorPickerArray.add(new ColorPicker("#33CC99"));
		mColorPickerArray.add(new ColorPicker("#33CCCC"));
		mColorPickerArray.add(new ColorPicker("#33CCFF"));
		mColorPickerArray.add(new ColorPicker("#33FF00"));
		mColorPickerArray.add(new ColorPicker("#33FF33"));
		mColorPickerArray.add(new ColorPicker("#33FF66"));
		mColorPickerArray.add(new ColorPicker("#33FF99"));
		mColorPickerArray.add(new ColorPicker("#33FFCC"));
		mColorPickerArray.add(new ColorPicker("#33FFFF"));
		mColorPickerArray.add(new ColorPicker("#660000"));
		mColorPickerArray.add(new ColorPicker("#660033"));
		mColorPickerArray.add(new ColorPicker("#660066"));
		mColorPickerArray.add(new ColorPicker("#660099"));
		mColorPickerArray.add(new ColorPicker("#6600CC"));
		mColorPickerArray.add(new ColorPicker("#6600FF"));
		mColorPickerArray.add(new ColorPicker("#663300"));
		mColorPickerArray.add(new ColorPicker("#663333"));
		mColorPickerArray.add(new ColorPicker("#663366"));
		mColorPickerArray.add(new ColorPicker("#663399"));
		mColorPickerArray.add(new ColorPicker("#6633CC"));
		mColorPickerArray.add(new ColorPicker("#6633FF"));
		mColorPickerArray.add(new ColorPicker("#666600"));
		mColorPickerArray.add(new ColorPicker("#666633"));
		mColorPickerArray.add(new ColorPicker("#666666"));
		mColorPickerArray.add(new ColorPicker("#666699"));
		mColorPickerArray.add(new ColorPicker("#6666CC"));
		mColorPickerArray.add(new ColorPicker("#6666FF"));
		mColorPickerArray.add(new ColorPicker("#669900"));
		mColorPickerArray.add(new ColorPicker("#669933"));
		mColorPickerArray.add(new ColorPicker("#669966"));
		mColorPickerArray.add(new ColorPicker("#669999"));
		mColorPickerArray.add(new ColorPicker("#6699CC"));
		mColorPickerArray.add(new ColorPicker("#6699FF"));
		mColorPickerArray.add(new ColorPicker("#66CC00"));
		mColorPickerArray.add(new ColorPicker("#66CC33"));
		mColorPickerArray.add(new ColorPicker("#66CC66"));
		mColorPickerArray.add(new ColorPicker("#66CC99"));
		mColorPickerArray.add(new ColorPicker("#66CCCC"));
		mColorPickerArray.add(new ColorPicker("#66CCFF"));
		mColorPickerArray.add(new ColorPicker("#66FF00"));
		mColorPickerArray.add(new ColorPicker("#66FF33"));
		mColorPickerArray.add(new ColorPicker("#66FF66"));
		mColorPickerArray.add(new ColorPicker("#66FF99"));
		mColorPickerArray.add(new ColorPicker("#66FFCC"));
		mColorPickerArray.add(new ColorPicker("#66FFFF"));
		mColorPickerArray.add(new ColorPicker("#990000"));
		mColorPickerArray.add(new ColorPicker("#990033"));
		mColorPickerArray.add(new ColorPicker("#990066"));
		mColorPickerArray.add(new ColorPicker("#990099"));
		mColorPickerArray.add(new ColorPicker("#9900CC"));
		mColorPickerArray.add(new ColorPicker("#9900FF"));
		mColorPickerArray.add(new ColorPicker("#993300"));
		mColorPickerArray.add(new ColorPicker("#993333"));
		mColorPickerArray.add(new ColorPicker("#993366"));
		mColorPickerArray.add(new ColorPicker("#993399"));
		mColorPickerArray.add(new ColorPicker("#9933CC"));
		mColorPickerArray.add(new ColorPicker("#9933FF"));
		mColorPickerArray.add(new ColorPicker("#996600"));
		mColorPickerArray.add(new ColorPicker("#996633"));
		mColorPickerArray.add(new ColorPicker("#996666"));
		mColorPickerArray.add(new ColorPicker("#996699"));
		mColorPickerArray.add(new ColorPicker("#9966CC"));
		mColorPickerArray.add(new ColorPicker("#9966FF"));
		mColorPickerArray.add(new ColorPicker("#999900"));
		mColorPickerArray.add(new ColorPicker("#999933"));
		mColorPickerArray.add(new ColorPicker("#999966"));
		mColorPickerArray.add(new ColorPicker("#999999"));
		mColorPickerArray.add(new ColorPicker("#9999CC"));
		mColorPickerArray.add(new ColorPicker("#9999FF"));
		mColorPickerArray.add(new ColorPicker("#99CC00"));
		mColorPickerArray.add(new ColorPicker("#99CC33"));
		mColorPickerArray.add(new ColorPicker("#99CC66"));
		mColorPickerArray.add(new ColorPicker("#99CC99"));
		mColorPickerArray.add(new ColorPicker("#99CCCC"));
		mColorPickerArray.add(new ColorPicker("#99CCFF"));
		mColorPickerArray.add(new ColorPicker("#99FF00"));
		mColorPickerArray.add(new ColorPicker("#99FF33"));
		mColorPickerArray.add(new ColorPicker("#99FF66"));
		mColorPickerArray.add(new ColorPicker("#99FF99"));
		mColorPickerArray.add(new ColorPicker("#99FFCC"));
		mColorPickerArray.add(new ColorPicker("#99FFFF"));
		mColorPickerArray.add(new ColorPicker("#CC0000"));
		mColorPickerArray.add(new ColorPicker("#CC0033"));
		mColorPickerArray.add(new ColorPicker("#CC0066"));
		mColorPickerArray.add(new ColorPicker("#CC0099"));
		mColorPickerArray.add(new ColorPicker("#CC00CC"));
		mColorPickerArray.add(new ColorPicker("#CC00FF"));
		mColorPickerArray.add(new ColorPicker("#CC3300"));
		mColorPickerArray.add(new ColorPicker("#CC3333"));
		mColorPickerArray.add(new ColorPicker("#CC3366"));
		mColorPickerArray.add(new ColorPicker("#CC3399"));
		mColorPickerArray.add(new ColorPicker("#CC33CC"));
		mColorPickerArray.add(new ColorPicker("#CC33FF"));
		mColorPickerArray.add(new ColorPicker("#CC6600"));
		mColorPickerArray.add(new ColorPicker("#CC6633"));
		mColorPickerArray.add(new ColorPicker("#CC6666"));
		mColorPickerArray.add(new ColorPicker("#CC6699"));
		mColorPickerArray.add(new ColorPicker("#CC66CC"));
		mColorPickerArray.add(new ColorPicker("#CC66FF"));
		mColorPickerArray.add(new ColorPicker("#CC9900"));
		mColorPickerArray.add(new ColorPicker("#CC9933"));
		mColorPickerArray.add(new ColorPicker("#CC9966"));
		mColorPickerArray.add(new ColorPicker("#CC9999"));
		mColorPickerArray.add(new ColorPicker("#CC99CC"));
		mColorPickerArray.add(new ColorPicker("#CC99FF"));
		mColorPickerArray.add(new ColorPicker("#CCCC00"));
		mColorPickerArray.add(new ColorPicker("#CCCC33"));
		mColorPickerArray.add(new ColorPicker("#CCCC66"));
		mColorPickerArray.add(new ColorPicker("#CCCC99"));
		mColorPickerArray.add(new ColorPicker("#CCCCCC"));
		mColorPickerArray.add(new ColorPicker("#CCCCFF"));
		mColorPickerArray.add(new ColorPicker("#CCFF00"));
		mColorPickerArray.add(new ColorPicker("#CCFF33"));
		mColorPickerArray.add(new ColorPicker("#CCFF66"));
		mColorPickerArray.add(new ColorPicker("#CCFF99"));
		mColorPickerArray.add(new ColorPicker("#CCFFCC"));
		mColorPickerArray.add(new ColorPicker("#CCFFFF"));
		mColorPickerArray.add(new ColorPicker("#FF0000"));
		mColorPickerArray.add(new ColorPicker("#FF0033"));
		mColorPickerArray.add(new ColorPicker("#FF0066"));
		mColorPickerArray.add(new ColorPicker("#FF0099"));
		mColorPickerArray.add(new ColorPicker("#FF00CC"));
		mColorPickerArray.add(new ColorPicker("#FF00FF"));
		mColorPickerArray.add(new ColorPicker("#FF3300"));
		mColorPickerArray.add(new ColorPicker("#FF3333"));
		mColorPickerArray.add(new ColorPicker("#FF3366"));
		mColorPickerArray.add(new ColorPicker("#FF3399"));
		mColorPickerArray.add(new ColorPicker("#FF33CC"));
		mColorPickerArray.add(new ColorPicker("#FF33FF"));
		mColorPickerArray.add(new ColorPicker("#FF6600"));
		mColorPickerArray.add(new ColorPicker("#FF6633"));
		mColorPickerArray.add(new ColorPicker("#FF6666"));
		mColorPickerArray.add(new ColorPicker("#FF6699"));
		mColorPickerArray.add(new ColorPicker("#FF66CC"));
		mColorPickerArray.add(new ColorPicker("#FF66FF"));
		mColorPickerArray.add(new ColorPicker("#FF9900"));
		mColorPickerArray.add(new ColorPicker("#FF9933"));
		mColorPickerArray.add(new ColorPicker("#FF9966"));
		mColorPickerArray.add(new ColorPicker("#FF9999"));
		mColorPickerArray.add(new ColorPicker("#FF99CC"));
		mColorPickerArray.add(new ColorPicker("#FF99FF"));
		mColorPickerArray.add(new ColorPicker("#FFCC00"));
		mColorPickerArray.add(new ColorPicker("#FFCC33"));
		mColorPickerArray.add(new ColorPicker("#FFCC66"));
		mColorPickerArray.add(new ColorPicker("#FFCC99"));
		mColorPickerArray.add(new ColorPicker("#FFCCCC"));
		mColorPickerArray.add(new ColorPicker("#FFCCFF"));
		mColorPickerArray.add(new ColorPicker("#FFFF00"));
		mColorPickerArray.add(new ColorPicker("#FFFF33"));
		mColorPickerArray.add(new ColorPicker("#FFFF66"));
		mColorPickerArray.add(new ColorPicker("#FFFF99"));
		mColorPickerArray.add(new ColorPicker("#FFFFCC"));
		mColorPickerArray.add(new ColorPicker("#FFFFFF"));
	}

	private void handleColorClick(String colorPicker) {
		// A picker starts mSelectedTxtColor at its stored colour; a tapped swatch replaces it.
		mSelectedTxtColor = colorPicker;
		// Only the preview and the pending value change here; nothing is written until Select is
		// pressed.
		mImageViewSelected
				.setBackgroundColor(Color.parseColor(colorPicker));
	}

	/**
	 * Grid adapter over mColorPickerArray. Taps do not go through the grid's item callbacks; each
	 * swatch button has its own click listener, so getItem and getItemId return fixed
	 * placeholders.
	 */
	private class ColorPickerAdapter extends BaseAdapter {

		/**
		 * Scratch value for the swatch being bound, overwritten on every getView call.
		 */
		String color;

		public int getCount() {
			return mColorPickerArray.size();
		}

		public Object getItem(int arg0) {
			return null;
		}

		public long getItemId(int arg0) {
			return 0;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View gridView;

			LayoutInflater inflater = (LayoutInflater) MainActivity.this
					.getApplicationContext().getSystemService(
							Context.LAYOUT_INFLATER_SERVICE);

			// Recycled cells are reused as they are; the colour and listener are bound again
			// below, so a reused cell is repainted for its new position.
			if (convertView == null) {

				gridView = inflater.inflate(R.layout.color_imageview, null);

			} else {
				gridView = convertView;
			}

			// mImageViewTheme is an activity field overwritten on every bind, so it refers only to
			// the cell currently being bound.
			mImageViewTheme = (ImageButton) gridView
					.findViewById(R.id.color_image);

			color = mColorPickerArray.get(position).getColor();

			if (mImageViewTheme != null) {
				mImageViewTheme
						.setBackgroundColor(Color.parseColor(color));
			}

			if (mImageViewTheme != null) {
				// The listener captures position and looks the colour up at tap time. A recycled
				// cell gets a new listener that replaces the old one, so a tap reports the colour
				// of the position the cell shows now.
				mImageViewTheme.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						handleColorClick(mColorPickerArray.get(position)
								.getColor());
					}
				});
			}

			return gridView;
		}
	}

	// ///////////////////////////////// Color Theme End
	// //////////////////////////

	// ///////////////////////////////// Night Mode Start
	// //////////////////////////
	private void nightModeDialog() {

		// Opens the night-mode switch, sized like the font-size dialog. The toggle starts from
		// toggle_button_enabled. Each tap writes that key and night_mode to the same value, then
		// refreshes the fragments. The reset option sets both keys to false.
		mScreenSize = Utility.getScreenSize(MainActivity.this);

		final int screenOrientation = getResources().getConfiguration().orientation;

		if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equals("1")) {
				width = mScreenSize.x * 50 / 100;
				height = mScreenSize.y * 30 / 100;
			} else {
				width = mScreenSize.x * 80 / 100;
				height = mScreenSize.y * 50 / 100;
			}
		} else {
			width = mScreenSize.x * 30 / 100;
			height = mScreenSize.y * 50 / 100;
		}

		final Dialog dialogNightMode = new Dialog(MainActivity.this);
		dialogNightMode.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogNightMode.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialogNightMode.setContentView(R.layout.night_mode_dialog);
		dialogNightMode.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		dialogNightMode.show();

		mToggleButton = (ToggleButton) dialogNightMode
				.findViewById(R.id.toggleButton);

		LinearLayout mLinearLayNightMode = (LinearLayout) dialogNightMode
				.findViewById(R.id.mLinearLayNightMode);

		LinearLayout mLinearNightModeClsBtn = (LinearLayout) dialogNightMode
				.findViewById(R.id.mLinearNightModeClsBtn);

		// ---- Dialog Size -------------------

		if (mScreenType.equals("1")) {

			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
					height);
			mLinearLayNightMode.setLayoutParams(fp);

		} else {
			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
					height);
			mLinearLayNightMode.setLayoutParams(fp);
		}

		// Night Mode

		if (mSharedPref.getBoolean("toggle_button_enabled", false)) {
			// setTextOn and setTextOff set the label for one state only; the checked state decides
			// which label is displayed.
			mToggleButton.setChecked(true);
			mToggleButton.setTextOn("ON");
		} else {
			mToggleButton.setChecked(false);
			mToggleButton.setTextOff("OFF");
		}

		mToggleButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The click listener runs after the toggle has flipped, so isChecked() already
				// holds the new state, and the setChecked calls repeat that state.
				if (mToggleButton.isChecked()) {
					edit.putBoolean("toggle_button_enabled", true);
					edit.putBoolean("night_mode", true);
					edit.commit();

					mToggleButton.setChecked(true);
					mToggleButton.setTextOn("ON");
				} else {
					edit.putBoolean("toggle_button_enabled", false);
					edit.putBoolean("night_mode", false);
					edit.commit();

					mToggleButton.setChecked(false);
					mToggleButton.setTextOff("OFF");
				}

				if (fragmentCategory != null) {
					if (fragmentCategory.mCategoryAdapter != null) {
						fragmentCategory.mCategoryAdapter.notifyDataSetChanged();
					}

					if (fragmentCategory.mCategorySearchAdapter != null) {
						fragmentCategory.mCategorySearchAdapter.notifyDataSetChanged();
					}
				}

				if (fragmentTechnicalDictionary != null) {
					if (fragmentTechnicalDictionary.mCategoryAdapter != null) {
						fragmentTechnicalDictionary.mCategoryAdapter.notifyDataSetChanged();
					}

					if (fragmentTechnicalDictionary.mCategorySearchAdapter != null) {
						fragmentTechnicalDictionary.mCategorySearchAdapter.notifyDataSetChanged();
					}
				}

				if (fragmentEnglishtoTamil != null) {
					if (fragmentEnglishtoTamil.mEnglishtoTamilAdapter != null) {
						fragmentEnglishtoTamil.mEnglishtoTamilAdapter.notifyDataSetChanged();
					}

					if (fragmentEnglishtoTamil.mEnglishtoTamilSearchAdapter != null) {
						fragmentEnglishtoTamil.mEnglishtoTamilSearchAdapter.notifyDataSetChanged();
					}
				}
				
				if (fragmentTamiltoEnglish != null) {
					if (fragmentTamiltoEnglish.mEnglishtoTamilAdapter != null) {
						fragmentTamiltoEnglish.mEnglishtoTamilAdapter.notifyDataSetChanged();
					}

					if (fragmentTamiltoEnglish.mEnglishtoTamilSearchAdapter != null) {
						fragmentTamiltoEnglish.mEnglishtoTamilSearchAdapter.notifyDataSetChanged();
					}
				}
			}
		});

		mLinearNightModeClsBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Closing needs no save, since every toggle tap is committed immediately.
				dialogNightMode.dismiss();
			}
		});

	}

	// ////////////////////////////////////// Night Mode End
	// ////////////////////////

	// //////////////////////// Font Style Start
	// ////////////////////////////////////
	private void fontStyle() {

		// Opens the font list with the saved font_style_position marked. Small portrait screens
		// get 90% by 70% of the screen; other portrait screens get 50% by 30%, and landscape gets
		// 30% by 50%. A tap stores the asset file name and position, refreshes the fragments and
		// rebuilds both drawers; the dialog stays open until closed.
		mScreenSize = Utility.getScreenSize(MainActivity.this);

		final int screenOrientation = getResources().getConfiguration().orientation;

		if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equals("1")) {
				width = mScreenSize.x * 50 / 100;
				height = mScreenSize.y * 30 / 100;
			} else {
				width = mScreenSize.x * 90 / 100;
				height = mScreenSize.y * 70 / 100;
			}
		} else {
			width = mScreenSize.x * 30 / 100;
			height = mScreenSize.y * 50 / 100;
		}

		final Dialog mDialogFontStyle = new Dialog(MainActivity.this);
		mDialogFontStyle.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mDialogFontStyle.getWindow()
				.setBackgroundDrawable(new ColorDrawable(0));
		mDialogFontStyle.setContentView(R.layout.font_style);
		mDialogFontStyle.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		mDialogFontStyle.show();

		LinearLayout mLinearFontStyleClsBtn = (LinearLayout) mDialogFontStyle
				.findViewById(R.id.mLinearFontStyleClsBtn);

		LinearLayout mLinearFontStyleLay = (LinearLayout) mDialogFontStyle
				.findViewById(R.id.mLinearFontStyleLay);

		mListFontStyle = (ListView) mDialogFontStyle
				.findViewById(R.id.mListFontStyle);

		// ---- Dialog Size -------------------

		if (mScreenType.equals("1")) {

			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
					height);
			mLinearFontStyleLay.setLayoutParams(fp);

		} else {
			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
					height);
			mLinearFontStyleLay.setLayoutParams(fp);
		}

		// The adapter lists mTxtArrayList, so list position n pairs with the nth branch in the
		// click handler below.
		mCustomTextViewStyle = new CustomTextViewStyle(MainActivity.this);
		mListFontStyle.setAdapter(mCustomTextViewStyle);

		mListFontStyle.setSelected(true);
		// Scrolls the saved font into view and marks it checked, using the same position stored by
		// the click handler.
		mListFontStyle.setSelection(mSharedPref.getInt("font_style_position",
				0));

		mListFontStyle.setItemChecked(
				mSharedPref.getInt("font_style_position", 0), true);

		mLinearFontStyleClsBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				mDialogFontStyle.dismiss();
			}
		});

		mListFontStyle.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				
				// Positions 0 to 7 map to asset file names. A position above 7 would store only
				// the position and keep the previous file name.
				if (position == 0) {

					edit.putString("font_style", "Coda-Regular.ttf");
					
				} else if (position == 1) {

					edit.putString("font_style", "euphemia.ttf");
					
				} else if (position == 2) {

					edit.putString("font_style", "FlamaSemicondensed-Basic.otf");
					
				} else if (position == 3) {

					edit.putString("font_style", "FlamaSemicondensed-Book.otf");
					
				} else if (position == 4) {

					edit.putString("font_style", "FlamaSemicondensed-Light.otf");
					
				} else if (position == 5) {

					edit.putString("font_style", "FlamaSemicondensed-Medium.otf");
					
				} else if (position == 6) {

					edit.putString("font_style", "Roboto-Light.ttf");
					
				} else if (position == 7) {

					edit.putString("font_style", "Roboto-Regular.ttf");
				}

				edit.putInt("font_style_position", position);
				edit.commit();

				// Moves the selection and check mark to the tapped row so the list matches what
				// was just saved.
				mListFontStyle.setSelected(true);
				mListFontStyle.setSelection(position);
				mListFontStyle.setItemChecked(position, true);

				if (fragmentCategory != null) {
					if (fragmentCategory.mCategoryAdapter != null) {
						fragmentCategory.mCategoryAdapter.notifyDataSetChanged();
					}

					if (fragmentCategory.mCategorySearchAdapter != null) {
						fragmentCategory.mCategorySearchAdapter.notifyDataSetChanged();
					}
				}

				if (fragmentTechnicalDictionary != null) {
					if (fragmentTechnicalDictionary.mCategoryAdapter != null) {
						fragmentTechnicalDictionary.mCategoryAdapter.notifyDataSetChanged();
					}

					if (fragmentTechnicalDictionary.mCategorySearchAdapter != null) {
						fragmentTechnicalDictionary.mCategorySearchAdapter.notifyDataSetChanged();
					}
				}

				if (fragmentEnglishtoTamil != null) {
					if (fragmentEnglishtoTamil.mEnglishtoTamilAdapter != null) {
						fragmentEnglishtoTamil.mEnglishtoTamilAdapter.notifyDataSetChanged();
					}

					if (fragmentEnglishtoTamil.mEnglishtoTamilSearchAdapter != null) {
						fragmentEnglishtoTamil.mEnglishtoTamilSearchAdapter.notifyDataSetChanged();
					}
				}
				
				if (fragmentTamiltoEnglish != null) {
					if (fragmentTamiltoEnglish.mEnglishtoTamilAdapter != null) {
						fragmentTamiltoEnglish.mEnglishtoTamilAdapter.notifyDataSetChanged();
					}

					if (fragmentTamiltoEnglish.mEnglishtoTamilSearchAdapter != null) {
						fragmentTamiltoEnglish.mEnglishtoTamilSearchAdapter.notifyDataSetChanged();
					}
				}

				// setData runs again on both drawers after the change, rebuilding their entries;
				// the null check covers a call before init() assigned them.
				if (mDrawerList_Left != null && mDrawerList_Right != null) {
					mDrawerList_Left.setData();
					mDrawerList_Right.setData();
				}
			}
		});
	}

	// //////////////////////// Font Style End ///////////////////

	// ///////////////////// Font Style List View
	// /////////////////////////////////
	public class CustomTextViewStyle extends BaseAdapter {

		/**
		 * Adapter for the font list. It shows each name from mTxtArrayList in a CheckedTextView
		 * row and reuses rows through a ViewHolderLanguage tag.
		 */
		private LayoutInflater mInflater;
		private Context mContext;

		public CustomTextViewStyle(Context context) {
			mContext = context;
			mInflater = LayoutInflater.from(mContext);
		}

		@Override
		public int getCount() {
			return mTxtArrayList.size();
		}

		@Override
		public Object getItem(int position) {
			return mTxtArrayList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolderLanguage holder;
			// New rows are inflated once and tagged with a holder. Recycled rows read the holder
			// back, so findViewById is not repeated on each bind.
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.font_style_checkedtext, null);

				holder = new ViewHolderLanguage();

				holder.mTxtChecked = (CheckedTextView) convertView
						.findViewById(R.id.mTxtCheckedStyle);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolderLanguage) convertView.getTag();
			}

			holder.mTxtChecked.setText("" + mTxtArrayList.get(position));
			return convertView;
		}

	}

	/**
	 * Caches the row's CheckedTextView; getView stores it in the row tag and reads it back for
	 * recycled rows.
	 */
	public static class ViewHolderLanguage {
		private CheckedTextView mTxtChecked;
	}

	// //////////////////////////////////////// Font Style List View End
	// ///////////////////////////
	@Override
	public void onBackPressed() {

		// Back does not leave directly. It shows an exit dialog, where only OK calls finish() and
		// Close just dismisses. The panel width is 80% of the screen in portrait on small screens,
		// 75% on other portrait screens and 60% in landscape, with wrap-content height; a
		// 1080-pixel portrait small screen gives 864 px.
		Point mScreenSize = Utility.getScreenSize(MainActivity.this);

		final int screenOrientation = getResources().getConfiguration().orientation;

		final int width;

		if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {

			if (!mScreenType.equals("1")) {
				width = mScreenSize.x * 75 / 100;
			} else {
				width = mScreenSize.x * 80 / 100;
			}

		} else {
			width = mScreenSize.x * 60 / 100;
		}

		final Dialog mExitDialog = new Dialog(MainActivity.this);
		mExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mExitDialog.setContentView(R.layout.exit_dialog);
		mExitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		mExitDialog.show();

		LinearLayout mLinearExitParent = (LinearLayout) mExitDialog
				.findViewById(R.id.mLinearExitParent);

		FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		// Margins are raw pixels inside the dialog's frame, so the panel sits slightly inset from
		// the window edges.
		fp.setMargins(15, 15, 15, 20);
		mLinearExitParent.setLayoutParams(fp);

		Button mBtn_Close = (Button) mExitDialog.findViewById(R.id.btn_Close);
		Button mBtn_Ok = (Button) mExitDialog.findViewById(R.id.btn_Ok);

		TextView mTxtExit = (TextView) mExitDialog.findViewById(R.id.mTxtExit);

		// Text sizes step up by one or two on larger screens, and all three views use the typeface
		// loaded in init().
		if (mScreenType.equals("1")) {

			mTxtExit.setTextSize(16);
			mTxtExit.setTypeface(type_face);

			mBtn_Close.setTextSize(14);
			mBtn_Close.setTypeface(type_face);

			mBtn_Ok.setTextSize(14);
			mBtn_Ok.setTypeface(type_face);

		} else {

			mTxtExit.setTextSize(17);
			mTxtExit.setTypeface(type_face);

			mBtn_Close.setTextSize(16);
			mBtn_Close.setTypeface(type_face);

			mBtn_Ok.setTextSize(16);
			mBtn_Ok.setTypeface(type_face);
		}

		mBtn_Close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mExitDialog != null && mExitDialog.isShowing()) {
					mExitDialog.dismiss();
				}
			}
		});

		mBtn_Ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
		/**
		 * Fetches the XML at URL with XMLParser on a background thread and parses it. For each
		 * catalog element it stores ANDROID_ADMOB_ID and ANDROID_INTERSTITIAL_ID, committing after
		 * each element, so with several elements the last one's values remain. There is no
		 * post-execute step, so nothing on screen changes.
		 */
		private class DownloadAdMobxml extends AsyncTask<Void, Void, Void> {
						
			@Override
			protected Void doInBackground(Void... params) {

				try {
					
					XMLParser parser = new XMLParser();
					String xml = parser.getXmlFromUrl(URL);
					Document doc = parser.getDomElement(xml);

					// A null document skips storing entirely; any exception from fetching or
					// parsing ends the loop, and the stack trace is printed.
					if (doc != null) {

						NodeList nl = doc.getElementsByTagName("catalog");

						for (int i = 0; i < nl.getLength(); i++) {
							Element e = (Element) nl.item(i);
							
							edit.putString("ANDROID_ADMOB_ID", parser.getValue(e, "ANDROID_ADMOB_ID"));
							edit.putString("ANDROID_INTERSTITIAL_ID", parser.getValue(e, "ANDROID_INTERSTITIAL_ID"));
							edit.commit();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}
		}

		/**
		 * When Android delivers a configuration change to this activity instead of recreating it,
		 * this calls onConfig on each of the four fragment fields that are set, then runs the
		 * superclass handling. Grammar, tenses and quiz fragments are not notified here.
		 */
		@Override
		public void onConfigurationChanged(Configuration newConfig) {
			
			if (fragmentCategory != null) {
				fragmentCategory.onConfig();
			}
			
			if (fragmentEnglishtoTamil != null) {
				fragmentEnglishtoTamil.onConfig();
			}
			
			if (fragmentTamiltoEnglish != null) {
				fragmentTamiltoEnglish.onConfig();
			}

			if (fragmentTechnicalDictionary != null) {
				fragmentTechnicalDictionary.onConfig();
			}
			
			super.onConfigurationChanged(newConfig);
		}
}
