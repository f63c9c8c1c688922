/*
 * Shows the user's saved notes in a list and lets them add one through a full-screen dialog, or
 * delete or share any row. init loads the notes from DBUtils into mAddNotesArrayList, and the
 * inner AddNotesAdapter reads that field on every call. After each save or delete, the field is
 * replaced from the database, the list and the "no notes" text swap visibility, and
 * notifyDataSetChanged redraws the rows. Font, theme colour and night mode come from the
 * "MY_PREF_NAME" preferences, and the screen_type resource picks text sizes and widths. A banner
 * ad is added to its container, which is shown only when the device is online.
 */
package com.app.dictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.AddNotes;
import com.app.dictionary.utils.Utility;
import com.app.dictionary.views.LinedEditText;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * <h1>AddNotesActivity</h1>
 * <p>The AddNotesActivity is used to add your notes</p>
 */

@SuppressLint("InflateParams")
public class AddNotesActivity extends Activity {
	private LinearLayout mLinearAddNotes,mLinearTitleBar,mLinearNotesBack,mLinearEbooksAds;
	Dialog dialogAddNotes;
	private int width,height,mEditTxtWidth;
	private Point mScreenSize;
	private TextView mTxtNoNotesFound;
	private ListView mAddNotesListview;
	private String mScreenType;

	private DBUtils db;
	private AddNotesAdapter mAddNotesAdapter;

	/**
	 * Replaced wholesale by db.get_AddNotes() after each load, save or delete. The adapter reads
	 * this field rather than keeping its own copy, so it sees the new list after each
	 * reassignment.
	 */
	private ArrayList<AddNotes> mAddNotesArrayList=new ArrayList<AddNotes>();
	private SharedPreferences mSharedPref;
	private Editor edit;
	/**
	 * Position of the row bound most recently; getView compares against it to choose the direction
	 * of the scroll-in animation.
	 */
	private int lastPosition = -1;
	private Typeface typeFace;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.add_notes);
		// init must run before onClick, because the listeners it registers attach to views that
		// init looks up.
		init();
		onClick();
	}

	/**
	 * Add the initialization code here
	 */
	private void init() {
		db = new DBUtils(AddNotesActivity.this);
		mScreenType=getString(R.string.screen_type);

		// When the screen_type resource is "1", the activity is locked to portrait and smaller
		// text sizes are used throughout.
		if(mScreenType.equals("1")){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		mSharedPref = getSharedPreferences("MY_PREF_NAME", MODE_PRIVATE);
		edit = mSharedPref.edit();
		edit.commit();

		/* Getting font style from preferences */
		AssetManager assetManager = getResources().getAssets();
		// Loads the font from the asset path stored under "font_style"; the same Typeface is
		// reused for the list rows and the add dialog.
		typeFace = Typeface.createFromAsset(assetManager,mSharedPref.getString("font_style", ""));

		mLinearAddNotes=(LinearLayout)findViewById(R.id.mLinearAddNotes);
		mLinearTitleBar=(LinearLayout)findViewById(R.id.mLinearTitleBar);
		mLinearNotesBack=(LinearLayout)findViewById(R.id.mLinearNotesBack);
		mLinearEbooksAds=(LinearLayout)findViewById(R.id.mLinearAddNotesAds);
		mTxtNoNotesFound=(TextView)findViewById(R.id.mTxtNoNotesFound);
		mTxtNoNotesFound.setTypeface(typeFace);

		/* Setting text size by screen type */
		if(mScreenType.equals("1")){
			mTxtNoNotesFound.setTextSize(14);
		}
		else{
			mTxtNoNotesFound.setTextSize(16);
		}

		/* Setting theme color */
		if(!mSharedPref.getString("Theme_Color", "").equals("")){
			// The title bar takes the stored theme colour only when one has been saved; otherwise
			// the layout's own background stays.
			mLinearTitleBar.setBackgroundColor(Color.parseColor(mSharedPref.getString("Theme_Color", "#ffffff")));
		}

		mAddNotesListview=(ListView)findViewById(R.id.mAddNotesListview);
		mAddNotesAdapter=new AddNotesAdapter();
		mAddNotesListview.setAdapter(mAddNotesAdapter);
		// Clearing empties the previous list object before the field is pointed at the fresh list
		// from the database.
		mAddNotesArrayList.clear();
		mAddNotesArrayList=db.get_AddNotes();
		// With no notes, the "no notes" text takes the list's place; the same toggle is repeated
		// after every save and delete.
		if(mAddNotesArrayList.size()==0){
			mTxtNoNotesFound.setVisibility(View.VISIBLE);
			mAddNotesListview.setVisibility(View.GONE);
		}
		else{
			mTxtNoNotesFound.setVisibility(View.GONE);
			mAddNotesListview.setVisibility(View.VISIBLE);
		}
		mAddNotesAdapter.notifyDataSetChanged();

		/* Creating an advertisement view*/
		AdView mAdView = new AdView(this);
		mAdView.setAdSize(AdSize.BANNER);
		// Falls back to a fixed ad unit ID when "ANDROID_ADMOB_ID" has not been stored.
		mAdView.setAdUnitId(mSharedPref.getString("ANDROID_ADMOB_ID", "ca-app-pub-3940256099942544/6300978111"));
		mLinearEbooksAds.addView(mAdView);

		/*Creating ad request*/
		AdRequest request = new AdRequest.Builder().
				build();

		/*Loading ad banner*/
		mAdView.loadAd(request);

		/*Visibility of ebooks banner ads*/
		if(Utility.isOnline(AddNotesActivity.this)){
			// The ad is requested either way; connectivity only decides whether its container is
			// visible.
			mLinearEbooksAds.setVisibility(View.VISIBLE);
		}
		else{
			mLinearEbooksAds.setVisibility(View.GONE);
		}
	}

	/**
	 * Registered click listeners here
	 */
	private void onClick() {

		mLinearAddNotes.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				addNotes();
			}
		});

		mLinearNotesBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	/**
	 * This method for addnotes dialog.
	 */
	private void addNotes(){

		// The dialog size is recomputed from the current screen on each call, so a call after
		// rotation gets matching dimensions. Width and height always fill the screen, and only the
		// title field width varies: 50% in portrait, 80% in portrait when screen_type is "1", and
		// 30% in landscape. For example, a 1080-pixel-wide portrait screen with type "1" gives
		// 1080*80/100 = 864.
		mScreenSize=Utility.getScreenSize(AddNotesActivity.this);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
		{

			if(!mScreenType.equals("1")){
				width=mScreenSize.x*100/100;
				height=mScreenSize.y*100/100;
				mEditTxtWidth=mScreenSize.x*50/100;
			}
			else{
				width=mScreenSize.x*100/100;
				height=mScreenSize.y*100/100;
				mEditTxtWidth=mScreenSize.x*80/100;
			}
		}
		else{

			width=mScreenSize.x*100/100;
			height=mScreenSize.y*100/100;
			mEditTxtWidth=mScreenSize.x*30/100;
		}

		dialogAddNotes=new Dialog(AddNotesActivity.this);
		dialogAddNotes.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The transparent window background means only the inflated layout's own background is
		// drawn, not the default dialog frame.
		dialogAddNotes.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialogAddNotes.setContentView(R.layout.add_notes_dialog);

		/** Setting animation for dialog */
		dialogAddNotes.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		// Views are looked up after show; findViewById works once setContentView has run.
		dialogAddNotes.show();

		final LinearLayout mLinearLayAddNotes=(LinearLayout)dialogAddNotes.findViewById(R.id.mLinearLayAddNotes);
		final LinearLayout mLinearSaveAddNotes=(LinearLayout)dialogAddNotes.findViewById(R.id.mLinearSaveAddNotes);
		LinearLayout mLinearTitleBar=(LinearLayout)dialogAddNotes.findViewById(R.id.mLinearTitleBar);
		LinearLayout mLinearAddNotesBack=(LinearLayout)dialogAddNotes.findViewById(R.id.mLinearAddNotesBack);
		TextView mImgAddNotes=(TextView)dialogAddNotes.findViewById(R.id.mImgAddNotes);
		final EditText mTxtEnterTitle=(EditText)dialogAddNotes.findViewById(R.id.mTxtEnterTitle);
		mTxtEnterTitle.setTypeface(typeFace);
		final LinedEditText mTxtAddNotesDesc=(LinedEditText)dialogAddNotes.findViewById(R.id.mTxtAddNotesDesc);
		mTxtAddNotesDesc.setTypeface(typeFace);

		/* Setting theme color */
		if(!mSharedPref.getString("Theme_Color", "").equals("")){
			mLinearTitleBar.setBackgroundColor(Color.parseColor(mSharedPref.getString("Theme_Color", "#ffffff")));
		}

		/* Setting addnotes screen size by screen type */
		if(mScreenType.equals("1")){
			// The outer layout is given the full screen size, and the title field is centred with
			// the computed width and a 20-pixel top margin.
			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,height);
			mLinearLayAddNotes.setLayoutParams(fp);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mEditTxtWidth,LayoutParams.WRAP_CONTENT);
			lp.gravity=Gravity.CENTER;
			lp.setMargins(0, 20, 0, 0);
			mTxtEnterTitle.setLayoutParams(lp);
			mTxtEnterTitle.setTextSize(16);
			mTxtAddNotesDesc.setTextSize(14);
			mTxtAddNotesDesc.setPadding(0,8,0,0);
			mImgAddNotes.setTextSize(14);

		}
		else{
			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,height);
			mLinearLayAddNotes.setLayoutParams(fp);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(mEditTxtWidth,LayoutParams.WRAP_CONTENT);
			lp.gravity=Gravity.CENTER;
			lp.setMargins(0, 20, 0, 0);
			mTxtEnterTitle.setLayoutParams(lp);
			mTxtEnterTitle.setTextSize(18);
			mTxtAddNotesDesc.setTextSize(16);
			mTxtAddNotesDesc.setPadding(0,8,0,0);
			mImgAddNotes.setTextSize(16);
		}

		/** Save notes */
		mLinearSaveAddNotes.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {

				String mTxtTitle =mTxtEnterTitle.getText().toString();
				String mTxtDesc=mTxtAddNotesDesc.getText().toString();

				// Title and description are saved exactly as typed, even when empty. The list is
				// then reloaded from the database rather than appended to, so the rows match what
				// is stored.
				db.insert_AddNotes(mTxtTitle,mTxtDesc);
				dialogAddNotes.dismiss();
				mAddNotesArrayList.clear();
				mAddNotesArrayList=db.get_AddNotes();
				if(mAddNotesArrayList.size()==0){
					mTxtNoNotesFound.setVisibility(View.VISIBLE);
					mAddNotesListview.setVisibility(View.GONE);
				}
				else{
					mTxtNoNotesFound.setVisibility(View.GONE);
					mAddNotesListview.setVisibility(View.VISIBLE);
				}
				mAddNotesAdapter.notifyDataSetChanged();
			}
		});
		mLinearAddNotesBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialogAddNotes.dismiss();
			}
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		/* Re-create an open dialog with the new screen size and the text typed so far */
		if(dialogAddNotes!= null && dialogAddNotes.isShowing()){
			// The typed text is read before dismissing, because addNotes builds a fresh dialog
			// whose fields start empty; the text is then written into the new fields.
			CharSequence mTitle=((EditText)dialogAddNotes.findViewById(R.id.mTxtEnterTitle)).getText();
			CharSequence mDesc=((EditText)dialogAddNotes.findViewById(R.id.mTxtAddNotesDesc)).getText();
			dialogAddNotes.dismiss();
			// addNotes reassigns dialogAddNotes, so the lookups below reach the new dialog.
			addNotes();
			((EditText)dialogAddNotes.findViewById(R.id.mTxtEnterTitle)).setText(mTitle);
			((EditText)dialogAddNotes.findViewById(R.id.mTxtAddNotesDesc)).setText(mDesc);
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Binds each note in mAddNotesArrayList to a row with a title, a description and delete and
	 * share actions. The row count always follows the current value of the field.
	 */
	public class AddNotesAdapter extends BaseAdapter{
		private LayoutInflater mInfalater;
		public AddNotesAdapter(){
			mInfalater=(LayoutInflater)AddNotesActivity.this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}
		@Override
		public int getCount() {
			return mAddNotesArrayList.size();
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		private class ViewHolder
		{
			private TextView mTxtListTitle,mTxtListDesc;
			private LinearLayout mLinearNotesDelete,mLinearNotesShare;
			private ImageView mImgDeleteNotes;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new holder is filled on every call, recycled rows included, so every row is fully
			// rebound: sizes, colours, text and listeners.
			final ViewHolder viewHolder=new ViewHolder();
			if(convertView==null)
			{
				convertView = mInfalater.inflate(R.layout.add_notes_list, null);
			}
			
			/* Applied animation for list*/
			Animation animation = AnimationUtils.loadAnimation(AddNotesActivity.this, (position > lastPosition) ?
					R.anim.up_from_bottom : R.anim.down_from_top);
			// Rows bound past lastPosition slide up from the bottom, and earlier ones drop from
			// the top. For example, binding 5 after 4 uses up_from_bottom, then binding 3 after 5
			// uses down_from_top.
			convertView.startAnimation(animation);
			lastPosition = position;
			viewHolder.mTxtListTitle=(TextView)convertView.findViewById(R.id.mTxtListTitle);
			viewHolder.mTxtListDesc=(TextView)convertView.findViewById(R.id.mTxtListDesc);
			viewHolder.mLinearNotesDelete=(LinearLayout)convertView.findViewById(R.id.mLinearNotesDelete);
			viewHolder.mLinearNotesShare=(LinearLayout)convertView.findViewById(R.id.mLinearNotesShare);
			viewHolder.mImgDeleteNotes=(ImageView)convertView.findViewById(R.id.mImgDeleteNotes);
			viewHolder.mTxtListTitle.setTypeface(typeFace,Typeface.BOLD);
			viewHolder.mTxtListDesc.setTypeface(typeFace);

			/* Setting text size by screen type */
			if(mScreenType.equals("1")){
				viewHolder.mTxtListTitle.setTextSize(14);
				viewHolder.mTxtListDesc.setTextSize(14);

			}
			else{
				viewHolder.mTxtListTitle.setTextSize(15);
				viewHolder.mTxtListDesc.setTextSize(15);
			}
			// Night mode draws white text on black with the white trash icon. Otherwise rows
			// alternate white at even positions and light grey at odd ones, so position 3 gets
			// #E8E8E8.
			if(mSharedPref.getBoolean("night_mode", false)){
				viewHolder.mTxtListTitle.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtListDesc.setTextColor(Color.parseColor("#ffffff"));
				convertView.setBackgroundColor(Color.parseColor("#000000"));
				viewHolder.mImgDeleteNotes.setBackgroundResource(R.drawable.trash_white);
			}
			else{
				viewHolder.mImgDeleteNotes.setBackgroundResource(R.drawable.delete);
				if(position%2==0)
				{
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				}
				else{
					convertView.setBackgroundColor(Color.parseColor("#E8E8E8"));
				}
			}

			/* Set notes title */
			viewHolder.mTxtListTitle.setText(mAddNotesArrayList.get(position).getTitle());

			/* Set notes description */
			viewHolder.mTxtListDesc.setText(mAddNotesArrayList.get(position).getDesc());

			viewHolder.mLinearNotesDelete.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// Deletes by the note's title, then reloads the whole list and toggles the
					// empty-state text just as a save does.
					db.deleteNotes(mAddNotesArrayList.get(position).getTitle());
					mAddNotesArrayList.clear();
					mAddNotesArrayList=db.get_AddNotes();
					if(mAddNotesArrayList.size()==0){
						mTxtNoNotesFound.setVisibility(View.VISIBLE);
						mAddNotesListview.setVisibility(View.GONE);
					}
					else{
						mTxtNoNotesFound.setVisibility(View.GONE);
						mAddNotesListview.setVisibility(View.VISIBLE);
					}
					mAddNotesAdapter.notifyDataSetChanged();
				}
			});

			viewHolder.mLinearNotesShare.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					try
					{
						// The subject includes the installed app's version name, and the body is
						// the title, a blank line, then the description. Any failure, including a
						// package lookup error, is only printed.
						PackageInfo pInfo = AddNotesActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
						Intent sharingIntent = new Intent(Intent.ACTION_SEND);
						sharingIntent.setType("text/plain");
						sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Dictionary Application "+pInfo.versionName);
						sharingIntent.putExtra(Intent.EXTRA_TEXT,mAddNotesArrayList.get(position).getTitle()+"\n\n"+mAddNotesArrayList.get(position).getDesc());
						AddNotesActivity.this.startActivity(Intent.createChooser(sharingIntent, "Share with..."));
					}
					catch(final Exception e)
					{
						e.printStackTrace();
					}
				}
			});
			return convertView;
		}
	}
}
