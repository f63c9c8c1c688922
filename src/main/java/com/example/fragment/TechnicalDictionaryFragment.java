/*
 * Shows the term pairs of one of 28 subject databases, picked by mChildPosition, and searches
 * within that same database. onCreateView compares the subject's SQLite file under the app's data
 * directory with the byte size recorded for it through DBUtils. When the file is complete it loads
 * the first batch; otherwise it deletes the file and starts DownloadPdf, whose onPostExecute later
 * loads the same batch. Scrolling the category list to its end appends further batches from the
 * same helper, and the search button fills searchList. Both adapters read their list fields on
 * each call, so a replaced list object shows after the next notify, and tapping a row writes
 * history and offers a bookmark.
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
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.app.dictionary.db.DBAdministration;
import com.app.dictionary.db.DBAgriculture;
import com.app.dictionary.db.DBAnthropology;
import com.app.dictionary.db.DBAstronomy;
import com.app.dictionary.db.DBBanking;
import com.app.dictionary.db.DBBiology;
import com.app.dictionary.db.DBChemistry;
import com.app.dictionary.db.DBEconomics;
import com.app.dictionary.db.DBEngineering;
import com.app.dictionary.db.DBEnvironmental;
import com.app.dictionary.db.DBEpigraphy;
import com.app.dictionary.db.DBFishVariety;
import com.app.dictionary.db.DBFisheries;
import com.app.dictionary.db.DBGeneralMedicine;
import com.app.dictionary.db.DBGeology;
import com.app.dictionary.db.DBHistory;
import com.app.dictionary.db.DBHomeScience;
import com.app.dictionary.db.DBInformation;
import com.app.dictionary.db.DBLaw;
import com.app.dictionary.db.DBLinguistics;
import com.app.dictionary.db.DBMaths;
import com.app.dictionary.db.DBPhilosophy;
import com.app.dictionary.db.DBPhysics;
import com.app.dictionary.db.DBPolitics;
import com.app.dictionary.db.DBPsychology;
import com.app.dictionary.db.DBSociology;
import com.app.dictionary.db.DBStatistics;
import com.app.dictionary.db.DBUtils;
import com.app.dictionary.db.DBVatenary;
import com.app.dictionary.model.TechnicalDictionary;
import com.app.dictionary.utils.Utility;
import com.app.dictionary.views.CustomFillToast;
import com.app.dictionary.views.MagzterProgress;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Fragment for one technical dictionary category. Its position, screen type and title survive
 * recreation only through the saved-state bundle.
 *
 * Category screen: loads the per-subject database for the chosen child position, re-downloads
 * its file when it is missing or incomplete, lays out the search and list views, and wires the
 * search field.
 *
 * This fragment shows the terms of one category database, chosen by mChildPosition. It loads more
 * rows as the list is scrolled to its end and offers a search within the same category. The
 * category list and the search result list share one place on screen, and exactly one is visible
 * at a time.
 *
 * Fragment that lists technical dictionary terms. Each of the 28 categories has its own SQLite
 * file and its own DB helper class, and mChildPosition chooses which one is loaded.
 */
public class TechnicalDictionaryFragment extends Fragment {

    /**
     * These are the rows behind the category list, growing one appended batch at a time as the
     * user scrolls. The scroll loader compares its size with the last visible position and uses
     * the adapter's count as the next fetch argument. It therefore depends on this list and the
     * adapter holding the same number of rows.
     *
     * List for the category loaded last. A load does not refill this list. It first empties the
     * current list in place, then points the field at the list the helper returns. Code holding a
     * reference to the earlier list object sees it become empty.
     */
    private ArrayList<TechnicalDictionary> getTechnicalDict = new ArrayList<TechnicalDictionary>();
    /**
     * Rows behind the search list. A search whose file exists empties this list and then points
     * the field at the helper's result. CategorySearchAdapter reads the field on every call, so it
     * shows the new list after notifyDataSetChanged without being handed it.
     */
    private ArrayList<TechnicalDictionary> searchList = new ArrayList<TechnicalDictionary>();

    /**
     * Opened once in onCreate and read again by both adapters for every row drawn. A change to
     * font_size, font_style, night_mode or Txt_Color therefore reaches rows drawn after it without
     * rebuilding the fragment.
     */
    private SharedPreferences mSharedPref;
    /**
     * mLinearSearch gets its width from onCreateView's percentage rule. mLinearAds holds the
     * banner and is shown or hidden by connectivity, once at setup and again every time either
     * adapter draws a row.
     */
    private LinearLayout mSearchButton, mLinearAds, mLinearSearch, mLinearListParent;
    private EditText mEditTextSearch;
    private LinearLayout mCloseButton;
    private Typeface typeFace;
    /**
     * The two lists occupy one place on screen. The close button, the search button and the text
     * watchers decide which of the two is visible.
     */
    private ListView mCategoriesList, mCategoriesSearchList;
    private TextView mCategoryTitle, mTxt_NotFound;
    TextView cur_val;
    /**
     * Both adapters are public, and each one's getCount reads its list field at call time. This is
     * what lets the loaders swap the list object behind them.
     */
    public CategoryAdapter mCategoryAdapter;
    public CategorySearchAdapter mCategorySearchAdapter;
    /**
     * Holds the expected size of each downloaded file, keyed by file name, and receives history
     * rows from row taps and bookmark rows from the dialog.
     */
    private DBUtils db;

    /**
     * One helper field per category, 28 in all. Each stays null until the branch for its position
     * runs in onCreateView, onPostExecute or the search button. The scroll loader reads the field
     * for mChildPosition but never assigns it.
     */
    private DBAdministration dbAdministartion;
    private DBAgriculture dbAgriculture;
    private DBAnthropology dbAnthropology;
    private DBAstronomy dbAstronomy;
    private DBBanking dbBanking;
    private DBBiology dbBiology;
    private DBChemistry dbChemistry;
    private DBEconomics dbEconomics;
    private DBEngineering dbEngineering;
    private DBEnvironmental dbEnvironmental;
    private DBEpigraphy dbEpigraphy;
    private DBFishVariety dbFishVariety;
    private DBFisheries dbFisheries;
    private DBGeneralMedicine dbGeneralMedicine;
    private DBGeology dbGeology;
    private DBHistory dbHistory;
    private DBHomeScience dbHomeScience;
    private DBInformation dbInformation;
    private DBLaw dbLaw;
    private DBLinguistics dbLinguistics;
    private DBMaths dbMaths;
    private DBPhilosophy dbPhilosophy;
    private DBPhysics dbPhysics;
    private DBPolitics dbPolitics;
    private DBPsychology dbPsychology;
    private DBSociology dbSociology;
    private DBStatistics dbStatistics;
    private DBVatenary dbVatenary;

    /**
     * Set to the host activity in onCreate and later cast to Activity for the window manager, so
     * the fragment must be hosted by an activity.
     */
    private Context mContext;

    /**
     * Display metrics are taken in onCreate and again in onConfig. Both adapters size each English
     * text view to half of widthPixels.
     */
    private DisplayMetrics metric;
    /**
     * Last row position drawn by CategoryAdapter. It starts at -1, so row 0 counts as moving down.
     * lastPositionSearch plays the same role for the search adapter.
     */
    private int lastPosition = -1;
    private int lastPositionSearch = -1;
    /**
     * Both counters are reset at the start of each download. totalSize takes the server's content
     * length and is stored as the file's expected size; downloadedSize grows by each chunk
     * written.
     */
    int downloadedSize = 0;
    int totalSize = 0;
    private SharedPreferences.Editor edit;
    /**
     * Orientation read in onCreateView. Only in portrait does the screen type affect the search
     * box width.
     */
    private int mScreenOrientation;
    /**
     * A screen type of "1" selects the smaller text sizes, the 80 percent portrait search box and
     * the portrait lock; any other value takes the other branches. mChildName is shown as the
     * title.
     */
    private String mScreenType, mChildName;
    /**
     * Selects the category, 0 to 27, in every chain of branches. A value of -1 makes onCreateView
     * return the inflated layout with nothing wired.
     */
    private int mChildPosition;
    /**
     * Created and shown in onPreExecute and dismissed in onPostExecute. Each task overwrites the
     * field, so onPostExecute dismisses whichever dialog was stored last.
     */
    private MagzterProgress mProgressDialog;
    private Point mScreenSize;
    /**
     * Width in pixels for the search box, derived from the screen width, the orientation and the
     * screen type.
     */
    private int width;
    /**
     * Shows the no-connection message wherever a download is needed but Utility.isOnline reports
     * no network.
     */
    private CustomFillToast customToast;

    /**
     * Keeps only the position, screen type and title. mContext is taken from getActivity in
     * onCreate, and db is built there too, so the context and db arguments here are not stored.
     */
    public TechnicalDictionaryFragment(Context mContext, DBUtils db,
                                       int mChildPosition, String mScreeType, String mDict_Title) {
        this.mChildPosition = mChildPosition;
        this.mScreenType = mScreeType;
        this.mChildName = mDict_Title;
    }

    /**
     * The framework uses this constructor when it recreates the fragment; onCreate then restores
     * the position, screen type and title from the saved bundle.
     */
    public TechnicalDictionaryFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Later code casts this to Activity and uses it for preferences, assets and system
        // services, so onCreate must run while the fragment is attached.
        mContext = getActivity();
        // The keys match those written in onSaveInstanceState. Without saved state, the fields
        // keep whatever the constructor set.
        if (savedInstanceState != null) {
            // Re-create the fragment with saved state
            mChildPosition = savedInstanceState.getInt("child_position");
            mScreenType = savedInstanceState.getString("screen_type");
            mChildName = savedInstanceState.getString("child_name");
        } else {
            Bundle args = new Bundle();
        }
        // Built here rather than taken from the constructor. Every file-size lookup, history
        // insert and bookmark insert in this class goes through this object.
        db = new DBUtils(mContext);
        // Filled now so that the adapters' half-width rule has a value before any row is drawn.
        metric = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay()
                .getMetrics(metric);
        // The same private preference file holds the display settings the adapters read and the ad
        // unit id read in onCreateView.
        mSharedPref = mContext.getSharedPreferences("MY_PREF_NAME", mContext.MODE_PRIVATE);
        edit = mSharedPref.edit();
        edit.commit();
        // The typeface asset path comes from the font_style preference. The title, the not-found
        // text and the bookmark dialog use this object, while the adapters rebuild it for each
        // row.
        typeFace = Typeface.createFromAsset(mContext.getApplicationContext().getAssets(),
                mSharedPref.getString("font_style", ""));
        // Screen type "1" locks the activity to portrait, which is the case where the search box
        // takes 80 percent of the width.
        if (mScreenType.equals("1")) {
            ((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Built once and reused by every offline branch in the load chain.
        customToast = new CustomFillToast(mContext, getResources().getColor(R.color.toast_internet), R.drawable.caution, 4000 );

    }

    @Override
    public void
    onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three keys are the ones onCreate reads back. Renaming a key on only one side loses
        // that value after recreation.
        outState.putInt("child_position", mChildPosition);
        outState.putString("screen_type", mScreenType);
        outState.putString("child_name", mChildName);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Inflated even when mChildPosition is -1; in that case this bare view is what gets
		// returned.
		View view = inflater.inflate(R.layout.category_fragment, container, false);
		
		// Everything up to the end of this block, including the listeners and the banner, runs
		// only for a real category position.
		if(mChildPosition != -1){

		mSearchButton= (LinearLayout)view.findViewById(R.id.mSearchButton);
		mCloseButton= (LinearLayout)view.findViewById(R.id.closeButton);
		mLinearSearch= (LinearLayout)view.findViewById(R.id.mLinearSearch);
		mLinearAds= (LinearLayout)view.findViewById(R.id.mLinearAds);
		mTxt_NotFound= (TextView)view.findViewById(R.id.txt_notfound);
		mCategoryTitle= (TextView)view.findViewById(R.id.mCategoryTitle);
		// The typeface from onCreate is applied here to the two fixed text views; list rows get
		// theirs in the adapters.
		mTxt_NotFound.setTypeface(typeFace);
		mCategoryTitle.setTypeface(typeFace);
		mCategoryTitle.setText(mChildName);
		mLinearListParent= (LinearLayout)view.findViewById(R.id.mLinearListParent);
		
		// Screen type "1" uses 14 for the not-found text and 15 for the title; any other type uses
		// 16 and 18.
		if(mScreenType.equals("1"))
		{
			mTxt_NotFound.setTextSize(14);
			mCategoryTitle.setTextSize(15);
		}
		else
		{
			mTxt_NotFound.setTextSize(16);
			mCategoryTitle.setTextSize(18);		
		}
		
	    // The search adapter is attached now and shows searchList, which stays empty until the
	    // first search.
	    mCategoriesSearchList = (ListView)view.findViewById(R.id.mCategoriesSearchList);
		mCategorySearchAdapter =new CategorySearchAdapter();
		mCategoriesSearchList.setAdapter(mCategorySearchAdapter);

        mEditTextSearch = (EditText)view.findViewById(R.id.editTextSearch);
        
	    mCategoriesList = (ListView)view.findViewById(R.id.mCategoriesList);
		// The category adapter must exist before the try block, because every successful load
		// branch below notifies it.
		mCategoryAdapter =new CategoryAdapter();
		mCategoriesList.setAdapter(mCategoryAdapter);
		// Each branch of this chain runs the same three-way check on its own file. It loads when
		// the file is at least the recorded size, deletes and downloads again when the file is
		// shorter or has no recorded size, and downloads when the file is absent. Any exception,
		// such as a recorded size that is not a number, is printed, and the rest of the setup
		// still runs.
		try {
	    	
	    	if(mChildPosition == 0){
	    	    // check if the dictionary exists or not
	    		  File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	                     +"/"+mContext.getPackageName()+"/" + "administration.sqlite");
	         	  // The path is built the same way as DownloadPdf's directory plus this file name,
	         	  // so it finds the file that task writes.
	         	  if(mFileAdministrtion.exists()){
	         		 
	         		  // Bytes actually on disk, compared below with the size recorded when the
	         		  // download began.
	         		  long mDownloadFileSize = mFileAdministrtion.length();
	         		  // DownloadPdf records the server's content length under this name before it
	         		  // writes any bytes. A download cut short therefore leaves a file shorter
	         		  // than this value.
	         		  String mFileSize = db.getTechnicalDictFileSize("administration.sqlite");
	         		  
	         		  // A null or empty record means no size was stored for this name; that case
	         		  // falls to the delete-and-download branch further down.
	         		  if(mFileSize != null && !mFileSize.equals("")){
         			  // Long.parseLong throws on a non-numeric record, and the outer catch absorbs
         			  // it. Example: with a record of 2048, a file of 1024 bytes fails and is
         			  // replaced, while 2048 bytes or more pass. When the server sent no length,
         			  // getContentLength returned -1, the record reads "-1", and any file passes.
         			  if(mDownloadFileSize >= Long.parseLong(mFileSize)){
         				  // The helper is obtained only once the file has passed the size test.
         				  dbAdministartion =DBAdministration.getInstance(mContext);
    					  
    					  getTechnicalDict.clear();
    					  // Offset 0 asks for the first batch. The scroll loader later asks for
    					  // the following batches by passing the current row count.
    					  getTechnicalDict = dbAdministartion.getTechnicalDict(0);
    					  // When the first batch is empty the adapter is not notified. The list
    					  // was empty before this load, so nothing on screen changes.
    					  if(getTechnicalDict.size() > 0)
    					  {
     						 mCategoryAdapter.notifyDataSetChanged();
    					  }
    				  }else{
    				     // Delete the existing file first.
    				     File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
       	                     +"/"+mContext.getPackageName()+"/" + "administration.sqlite");

    		             // This path names the same file that was just found to exist, so the
    		             // delete runs whenever this branch is reached.
    		             if(mFileAdministrtionPath.exists()){
    		            	 // The short file is removed first, and DownloadPdf's FileOutputStream
    		            	 // then creates it again from its first byte.
    		            	 mFileAdministrtionPath.delete();
        					 // Download the dictionary file again
    		            	 if(Utility.isOnline(mContext))
							 {
								 // The text after the URL's last slash becomes both the file name
								 // on disk and the key of its recorded size, so it has to equal
								 // administration.sqlite. onPostExecute repeats this position's
								 // load once the download ends.
								 new DownloadPdf().execute("http://www.dictionary-downloads.example/administration.sqlite");
							 }
							 else
							 {
								 // Offline, the file stays deleted and the list stays empty. A
								 // later onCreateView finds no file and takes the plain download
								 // branch.
								 customToast.show("Please check your internet connection");
							 }
    					  }
    				  }
         		  }else{
         		     // Delete the existing file first.
         			  File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
              	                     +"/"+mContext.getPackageName()+"/"+ "administration.sqlite");

         			  // With no recorded size, the file's completeness cannot be judged, so it is
         			  // treated like a short file: deleted, then fetched again when online.
         			  if(mFileAdministrtionPath.exists()){
         				 mFileAdministrtionPath.delete();
				     	 // Download the dictionary file again
         				if(Utility.isOnline(mContext))
						{
							new DownloadPdf().execute("http://www.dictionary-downloads.example/administration.sqlite");
						}
						else
						{
							customToast.show("Please check your internet connection");
						}
         			  }
         		  }
	         		  
	         		 
	         	  }
	         	  else{
	         		    // Download the dictionary file
					  if(Utility.isOnline(mContext))
					  {
						  // With no file yet, this is the path a first visit takes, and the list
						  // stays empty until onPostExecute runs.
						  new DownloadPdf().execute("http://www.dictionary-downloads.example/administration.sqlite");
					  }
					  else
					  {
						  customToast.show("Please check your internet connection");
					  }
	         	  }
	    	  }else
	    	      if(mChildPosition == 1){
	    	           // check if the dictionary exists or not
	    		        File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	        			             +"/"+mContext.getPackageName()+"/" + "agriculture.sqlite");
	        	  // Same check as position 0, here for agriculture.sqlite. The file name, the
	        	  // recorded-size key and the URL's last segment must all be the same text for the
	        	  // size test to find its record.
	        	  if(mFileAdministrtion.exists()){
	        		 
	        		  long mDownloadFileSize = mFileAdministrtion.length();
	        		  // The lookup key is the bare file name, the same text DownloadPdf stores
	        		  // after taking it from the URL.
	        		  String mFileSize = db.getTechnicalDictFileSize("agriculture.sqlite");
	        		  
	        		  if(mFileSize != null && !mFileSize.equals("")){
	        			 // Equal sizes count as complete, so a file of exactly the recorded length
	        			 // is loaded.
	        			 if(mDownloadFileSize >= Long.parseLong(mFileSize)){
	        				 dbAgriculture = DBAgriculture.getInstance(mContext);
	   		  
					         getTechnicalDict.clear();
					         // The list field now refers to the batch at offset 0, and
					         // dbAgriculture stays set for the scroll loader's later batches at
					         // this position.
					         getTechnicalDict = dbAgriculture.getTechnicalDict(0);
			   				  if(getTechnicalDict.size() > 0)
			   				  {
			    					 mCategoryAdapter.notifyDataSetChanged();
			   				  }
	   				  }else{
  				     // Delete the existing file first.
	  					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
   	         	                     +"/"+mContext.getPackageName()+"/" + "agriculture.sqlite");
   	
	  					 // Reached only after the size test has failed. The file is removed before
	  					 // the network check, so when offline no copy remains on disk.
	  					 if(mFileAdministrtionPath.exists()){
	  						 mFileAdministrtionPath.delete();
   					     // Download the dictionary file again
		   					 
	  						if(Utility.isOnline(mContext))
							{
								new DownloadPdf().execute("http://www.dictionary-downloads.example/agriculture.sqlite");
							}
							else
							{
								customToast.show("Please check your internet connection");
							}
	   					}
	   				}
	        		  }
	         		  else{
	         		     // Delete the existing file first.
	         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	              	                     +"/"+mContext.getPackageName()+"/"+ "agriculture.sqlite");

	         			  // With no record for agriculture.sqlite, the file cannot be compared, so
	         			  // it is replaced like a short file.
	         			  if(mFileAdministrtionPath.exists()){
	         				 mFileAdministrtionPath.delete();
						     // Download the dictionary file again
	         					if(Utility.isOnline(mContext))
									{
										new DownloadPdf().execute("http://www.dictionary-downloads.example/agriculture.sqlite");
									}
									else
									{
										customToast.show("Please check your internet connection");
									}
	         			  }
	         		  }
	        		  
	        		 
		  	  }
 	          else{
		            // Download the dictionary file
   					  if(Utility.isOnline(mContext))
						{
							// This is the first visit to this category: the download starts, and
							// onPostExecute fills the list.
							new DownloadPdf().execute("http://www.dictionary-downloads.example/agriculture.sqlite");
						}
						else
						{
							customToast.show("Please check your internet connection");
						}
  	         	  }
	   	    }else    	        
				    if(mChildPosition == 2){
				        // check if the dictionary exists or not
					      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
						             +"/"+mContext.getPackageName()+"/" + "anthropology.sqlite");
				          // anthropology.sqlite goes through the same three outcomes: load,
				          // replace, or fetch.
				          if(mFileAdministrtion.exists()){
				 		 
				 		    long mDownloadFileSize = mFileAdministrtion.length();
				 		    String mFileSize = db.getTechnicalDictFileSize("anthropology.sqlite");
				 		  
				 		    if(mFileSize != null && !mFileSize.equals("")){
				 			   // Example: a record of 5000 and a file of 4999 bytes fails by one
				 			   // byte and triggers the replacement branch.
				 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
				 				   dbAnthropology =DBAnthropology.getInstance(mContext);
   		  
					         getTechnicalDict.clear();
					         // dbAnthropology is assigned only on success. A failed size test
					         // leaves the field unset until onPostExecute or a search assigns it.
					         getTechnicalDict = dbAnthropology.getTechnicalDict(0);
					         if(getTechnicalDict.size() > 0)
					         {
						           mCategoryAdapter.notifyDataSetChanged();
					         }
	   				  }else{
	   				     // Delete the existing file first.
    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
       	                     +"/"+mContext.getPackageName()+"/"+"anthropology.sqlite");
   	
    					 if(mFileAdministrtionPath.exists()){
    						 mFileAdministrtionPath.delete();
	   					     // Download the dictionary file again
    						 if(Utility.isOnline(mContext))
							 {
								 // The download replaces the deleted file under the same name, so
								 // the next check of this category finds a record and a file to
								 // compare.
								 new DownloadPdf().execute("http://www.dictionary-downloads.example/anthropology.sqlite");
							 }
							 else
							 {
								 customToast.show("Please check your internet connection");
							 }
	   					}
	   				}
	        		  }
	         		  else{
	         		     // Delete the existing file first.
	         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	              	                     +"/"+mContext.getPackageName()+"/"+"anthropology.sqlite");

	         			  if(mFileAdministrtionPath.exists()){
	         				 mFileAdministrtionPath.delete();
						     // Download the dictionary file again
	         					if(Utility.isOnline(mContext))
									{
										new DownloadPdf().execute("http://www.dictionary-downloads.example/anthropology.sqlite");
									}
									else
									{
										customToast.show("Please check your internet connection");
									}
	         			  }
	         		  }
	        		 }
	 	          else{
			            // Download the dictionary file
   					  if(Utility.isOnline(mContext))
						{
							// No anthropology file exists yet, so the list waits for the download
							// task.
							new DownloadPdf().execute("http://www.dictionary-downloads.example/anthropology.sqlite");
						}
						else
						{
							customToast.show("Please check your internet connection");
						}
   	         	  }
			    }else	      
					    if(mChildPosition == 3){
					        // check if the dictionary exists or not
						      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
							             +"/"+mContext.getPackageName()+"/" + "astronomy.sqlite");
					          // astronomy.sqlite follows the same rule. Its helper, DBAstronomy,
					          // must be paired with this same position in the search and scroll
					          // chains.
					          if(mFileAdministrtion.exists()){
					 		 
					 		    long mDownloadFileSize = mFileAdministrtion.length();
					 		    String mFileSize = db.getTechnicalDictFileSize("astronomy.sqlite");
					 		  
					 		    if(mFileSize != null && !mFileSize.equals("")){
					 			   // The stored text is parsed here. A value such as "abc" throws
					 			   // and skips the rest of the try, leaving the list empty, while
					 			   // the search box and listeners are still set up after the
					 			   // catch.
					 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
					 				  dbAstronomy = DBAstronomy.getInstance(mContext);
 		  
						         getTechnicalDict.clear();
						         // Batch 0 of astronomy terms. The adapter shows it only through
						         // the notify below, because nothing else refreshes the list here.
						         getTechnicalDict = dbAstronomy.getTechnicalDict(0);
						         if(getTechnicalDict.size() > 0)
						         {
							           mCategoryAdapter.notifyDataSetChanged();
						         }
		   				  }else{
		   				     // Delete the existing file first.
	    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	       	                     +"/"+mContext.getPackageName()+"/"+"astronomy.sqlite");
	   	
	    					 if(mFileAdministrtionPath.exists()){
	    						 mFileAdministrtionPath.delete();
		   					     // Download the dictionary file again
	    						 if(Utility.isOnline(mContext))
								 {
									 new DownloadPdf().execute("http://www.dictionary-downloads.example/astronomy.sqlite");
								 }
								 else
								 {
									 customToast.show("Please check your internet connection");
								 }
		   					}
		   				}
		        		  }
		         		  else{
		         		     // Delete the existing file first.
		         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
		              	                     +"/"+mContext.getPackageName()+"/"+"astronomy.sqlite");

		         			  // An astronomy file with no size record is deleted and fetched
		         			  // again, exactly as when it is too short.
		         			  if(mFileAdministrtionPath.exists()){
		         				 mFileAdministrtionPath.delete();
							     // Download the dictionary file again
		         					if(Utility.isOnline(mContext))
										{
											new DownloadPdf().execute("http://www.dictionary-downloads.example/astronomy.sqlite");
										}
										else
										{
											customToast.show("Please check your internet connection");
										}
		         			  }
		         		  }
		        		 }
		 	          else{
				            // Download the dictionary file
		 	                if(Utility.isOnline(mContext))
							{
								// A missing astronomy file is downloaded when online; offline, the
								// toast appears and the list stays empty.
								new DownloadPdf().execute("http://www.dictionary-downloads.example/astronomy.sqlite");
							}
							else
							{
								customToast.show("Please check your internet connection");
							}
	   	       	     }
				    }else								 
						    if(mChildPosition == 4){
						        // check if the dictionary exists or not
						    	  File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "banking.sqlite");
						          // Position 4 is banking.sqlite, read through DBBanking.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("banking.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // The comparison uses long values, so recorded sizes above
						 			   // the int range still compare correctly once parsed.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbBanking = DBBanking.getInstance(mContext);
	 		  
							         getTechnicalDict.clear();
							         // After this assignment dbBanking serves both the first batch
							         // and every batch the scroll loader appends for position 4.
							         getTechnicalDict = dbBanking.getTechnicalDict(0);
							         if(getTechnicalDict.size() > 0)
							         {
								           mCategoryAdapter.notifyDataSetChanged();
							         }
			   				  }else{
			   				     // Delete the existing file first.
		    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
		       	                     +"/"+mContext.getPackageName()+"/"+"banking.sqlite");
		   	
		    					 if(mFileAdministrtionPath.exists()){
		    						 mFileAdministrtionPath.delete();
			   					     // Download the dictionary file again
		    						 if(Utility.isOnline(mContext))
									 {
										 // After a failed size test and deletion, onPostExecute
										 // loads banking again, checking only that the file
										 // exists.
										 new DownloadPdf().execute("http://www.dictionary-downloads.example/banking.sqlite");
									 }
									 else
									 {
										 customToast.show("Please check your internet connection");
									 }
			   					}
			   				}
			        		  }
			         		  else{
			         		     // Delete the existing file first.
			         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			              	                     +"/"+mContext.getPackageName()+"/"+"banking.sqlite");

			         			  if(mFileAdministrtionPath.exists()){
			         				 mFileAdministrtionPath.delete();
								     // Download the dictionary file again
			         					if(Utility.isOnline(mContext))
										{
											new DownloadPdf().execute("http://www.dictionary-downloads.example/banking.sqlite");
										}
										else
										{
											customToast.show("Please check your internet connection");
										}
			         			  }
			         		  }
			        		 }
			 	          else{
					            // Download the dictionary file
			 	        	  if(Utility.isOnline(mContext))
							  {
								  // A banking file that was never downloaded is fetched here; its
								  // size record is written by the task itself.
								  new DownloadPdf().execute("http://www.dictionary-downloads.example/banking.sqlite");
							  }
							  else
							  {
								  customToast.show("Please check your internet connection");
							  }
		   	       	     }
					    }else		
							    if(mChildPosition == 5){
							        // check if the dictionary exists or not
								      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
									             +"/"+mContext.getPackageName()+"/" + "biology.sqlite");
							          // biology.sqlite is position 5. The same name is used by the
							          // search branch and by onPostExecute, so all three must
							          // change together.
							          if(mFileAdministrtion.exists()){
							 		 
							 		    long mDownloadFileSize = mFileAdministrtion.length();
							 		    String mFileSize = db.getTechnicalDictFileSize("biology.sqlite");
							 		  
							 		    if(mFileSize != null && !mFileSize.equals("")){
							 			   // The load happens only when the bytes on disk reach
							 			   // the record. For example, 7000 bytes against a record
							 			   // of 7000 loads, while 6999 does not.
							 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
							 				  dbBiology = DBBiology.getInstance(mContext);
		 		  
								         getTechnicalDict.clear();
								         // The batch replaces the field's list object; the
								         // adapter, reading the field, picks it up on the notify.
								         getTechnicalDict = dbBiology.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"biology.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/biology.sqlite");
										 }
										 else
										 {
											 customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"biology.sqlite");

				         			  // With no biology size record, the file is treated as
				         			  // incomplete and replaced.
				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/biology.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // Offline on a first visit to biology, only the toast
									  // appears, and the list stays empty.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/biology.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }	   	       	     
				 	          }
						    }else								 
								    if(mChildPosition == 6){
								        // check if the dictionary exists or not
									      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
										             +"/"+mContext.getPackageName()+"/" + "chemistry.sqlite");
								          // chemistry.sqlite, position 6, checked against its
								          // recorded length before DBChemistry opens it.
								          if(mFileAdministrtion.exists()){
								 		 
								 		    long mDownloadFileSize = mFileAdministrtion.length();
								 		    String mFileSize = db.getTechnicalDictFileSize("chemistry.sqlite");
								 		  
								 		    if(mFileSize != null && !mFileSize.equals("")){
								 			   // A file that is not shorter than the record counts
								 			   // as whole, even if it is larger.
								 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
								 				  dbChemistry = DBChemistry.getInstance(mContext);
			 		  
									         getTechnicalDict.clear();
									         // dbChemistry set here is also what the scroll branch
									         // for position 6 dereferences.
									         getTechnicalDict = dbChemistry.getTechnicalDict(0);
									         if(getTechnicalDict.size() > 0)
									         {
										           mCategoryAdapter.notifyDataSetChanged();
									         }
					   				  }else{
					   				     // Delete the existing file first.
				    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				       	                     +"/"+mContext.getPackageName()+"/"+"chemistry.sqlite");
				   	
				    					 if(mFileAdministrtionPath.exists()){
				    						 mFileAdministrtionPath.delete();
					   					     // Download the dictionary file again
				    						 if(Utility.isOnline(mContext))
											 {
												 // Once the download completes, onPostExecute reads
												 // chemistry.sqlite again and loads its first batch.
												 new DownloadPdf().execute("http://www.dictionary-downloads.example/chemistry.sqlite");
											 }
											 else
											 {
												customToast.show("Please check your internet connection");
											 }
					   					}
					   				}
					        		  }
					         		  else{
					         		     // Delete the existing file first.
					         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
					              	                     +"/"+mContext.getPackageName()+"/"+"chemistry.sqlite");

					         			  if(mFileAdministrtionPath.exists()){
					         				 mFileAdministrtionPath.delete();
										     // Download the dictionary file again
					         					if(Utility.isOnline(mContext))
												{
													new DownloadPdf().execute("http://www.dictionary-downloads.example/chemistry.sqlite");
												}
												else
												{
													customToast.show("Please check your internet connection");
												}
					         			  }
					         		  }
					        		 }
					 	          else{
							            // Download the dictionary file
					 	        	  if(Utility.isOnline(mContext))
									  {
										  // With no chemistry file present, the fetch begins and
										  // the user sees the progress dialog from onPreExecute.
										  new DownloadPdf().execute("http://www.dictionary-downloads.example/chemistry.sqlite");
									  }
									  else
									  {
										  customToast.show("Please check your internet connection");
									  }
			   	       	     }
						    }else		
						    if(mChildPosition == 7){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "economics.sqlite");
						          // economics.sqlite, position 7, uses the same size record kept
						          // by DBUtils.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("economics.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // Example: record 3000, file 2500 bytes; since 2500 < 3000
						 			   // the file is deleted and fetched again.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbEconomics = DBEconomics.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // The helper's first batch becomes the list; later
								         // scrolls add to this same list object.
								         getTechnicalDict = dbEconomics.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"economics.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/economics.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"economics.sqlite");

				         			  // An economics file without a record is deleted and
				         			  // downloaded again when online.
				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/economics.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // A first visit to economics starts the download when a
									  // network is reported.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/economics.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				        }else					 
						    if(mChildPosition == 8){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "engineering_and_technology.sqlite");
						          // Position 8 pairs the file engineering_and_technology.sqlite
						          // with DBEngineering; the file name and helper name differ, so
						          // this pairing has to be kept in every chain.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("engineering_and_technology.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // The size record for the long file name is looked up under
						 			   // exactly that name, so the URL must end in the same text.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbEngineering = DBEngineering.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // dbEngineering now serves position 8's first batch and
								         // its later scroll batches.
								         getTechnicalDict = dbEngineering.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"engineering_and_technology.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 // The URL's final segment becomes both the file name
											 // and the record key, matching the name checked
											 // above.
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/engineering_and_technology.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"engineering_and_technology.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/engineering_and_technology.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // With no engineering file yet, the download is the only way
									  // this list fills.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/engineering_and_technology.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else						 
						    if(mChildPosition == 9){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "environmental_science.sqlite");
						          // Position 9 pairs environmental_science.sqlite with
						          // DBEnvironmental.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("environmental_science.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // Example: a record of 4096 and a file of 4096 bytes
						 			   // passes, because the test is greater-or-equal.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbEnvironmental = DBEnvironmental.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // The loaded batch is kept in the shared list field,
								         // which the scroll loader extends for this position.
								         getTechnicalDict = dbEnvironmental.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"environmental_science.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/environmental_science.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"environmental_science.sqlite");

				         			  // An environmental file with no record is replaced, because
				         			  // its size cannot be checked.
				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/environmental_science.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // This is the first fetch of environmental_science.sqlite;
									  // nothing is loaded until the task ends.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/environmental_science.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else						 
						    if(mChildPosition == 10){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "epigraphy.sqlite");
						          // Position 10 is epigraphy.sqlite, read through DBEpigraphy.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("epigraphy.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // A record that parses but is larger than the file sends
						 			   // the file to deletion; a record that fails to parse ends
						 			   // the try block instead.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbEpigraphy = DBEpigraphy.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // Only on this path is dbEpigraphy set during view
								         // creation; the other paths leave it to onPostExecute.
								         getTechnicalDict = dbEpigraphy.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"epigraphy.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 // After the download, onPostExecute loads epigraphy
											 // without checking the size again.
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/epigraphy.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"epigraphy.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/epigraphy.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // With no epigraphy file present, the download starts, or
									  // the toast appears when offline.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/epigraphy.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else						 
						    if(mChildPosition == 11){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "fish_variety.sqlite");
						          // Position 11 pairs fish_variety.sqlite with DBFishVariety.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("fish_variety.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // The size test runs before the helper is obtained, so
						 			   // DBFishVariety is never opened on a file that is shorter
						 			   // than recorded.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbFishVariety = DBFishVariety.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // This first batch is the starting list; the scroll
								         // loader for position 11 stops adding batches once the
								         // adapter holds more than 250 rows.
								         getTechnicalDict = dbFishVariety.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"fish_variety.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/fish_variety.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"fish_variety.sqlite");

				         			  // A fish_variety file with no size record is deleted and
				         			  // fetched again.
				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/fish_variety.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // The fish_variety file is fetched on the first visit when
									  // online.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/fish_variety.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else					
						    if(mChildPosition == 12){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "fisheries.sqlite");
						          // Position 12 is fisheries.sqlite with DBFisheries. The name
						          // differs from fish_variety by more than a suffix, so each
						          // branch keeps its own literal.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("fisheries.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // Example: a record of 120000 and a file of 119999 bytes
						 			   // triggers replacement.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				   dbFisheries = DBFisheries.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // dbFisheries holds the helper the scroll branch for
								         // position 12 later calls.
								         getTechnicalDict = dbFisheries.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"fisheries.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 // The deleted fisheries file is rewritten by the task
											 // and loaded in onPostExecute.
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/fisheries.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"fisheries.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/fisheries.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	    if(Utility.isOnline(mContext))
									{
										// With no fisheries file yet, a download is started when a
										// network is reported.
										new DownloadPdf().execute("http://www.dictionary-downloads.example/fisheries.sqlite");
									}
									else
									{
										customToast.show("Please check your internet connection");
									}
		   	       	     }
				    }else		  	
						    if(mChildPosition == 13){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "general_medicine.sqlite");
						          // Position 13 pairs general_medicine.sqlite with
						          // DBGeneralMedicine.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("general_medicine.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // The long comparison uses the parsed record; a blank
						 			   // record never reaches here, because the empty check above
						 			   // diverts it.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbGeneralMedicine = DBGeneralMedicine.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // The first general medicine batch replaces the list; the
								         // adapter is refreshed only when the batch has rows.
								         getTechnicalDict = dbGeneralMedicine.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"general_medicine.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/general_medicine.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"general_medicine.sqlite");

				         			  // A general medicine file with no record is deleted and,
				         			  // when online, downloaded again.
				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/general_medicine.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // General medicine is fetched for the first time here.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/general_medicine.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else	
						    if(mChildPosition == 14){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "geology.sqlite");
						          // Position 14 is geology.sqlite through DBGeology.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("geology.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // Example: record 900, file 1200 bytes; 1200 >= 900, so the
						 			   // larger file is accepted as complete.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbGeology = DBGeology.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // After this, geology batches come from dbGeology, both
								         // here and in the scroll loader.
								         getTechnicalDict = dbGeology.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"geology.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/geology.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"geology.sqlite");

				         			  // A geology file without a record is treated as unusable and
				         			  // replaced.
				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/geology.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // A missing geology file is downloaded, and onPostExecute
									  // fills the list afterwards.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/geology.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else		
						    if(mChildPosition == 15){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "history.sqlite");
						          // Position 15 is history.sqlite through DBHistory.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("history.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // The file passes when its byte count has reached the
						 			   // length the server reported when the download started.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				 dbHistory = DBHistory.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // The history batch at offset 0 becomes the list the
								         // category adapter shows.
								         getTechnicalDict = dbHistory.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"history.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 // The new history download overwrites nothing,
											 // because the short file was already deleted.
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/history.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"history.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/history.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // History has no local file yet, so the task downloads it.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/history.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else					
						    if(mChildPosition == 16){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "home_science.sqlite");
						          // Position 16 is home_science.sqlite through DBHomeScience.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("home_science.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // Example: record 10, file 9 bytes; the file is one byte
						 			   // short and is replaced.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbHomeScience = DBHomeScience.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // dbHomeScience set here is the field the scroll branch
								         // for position 16 reads when the list reaches its end.
								         getTechnicalDict = dbHomeScience.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"home_science.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/home_science.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+ "home_science.sqlite");

				         			  // A home science file without a record is replaced in the
				         			  // same way as a short one.
				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/home_science.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // This is the first download of home_science.sqlite.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/home_science.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else		  
						    if(mChildPosition == 17){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "information_technology.sqlite");
						          // Position 17 pairs information_technology.sqlite with
						          // DBInformation; the helper name does not echo the file name, so
						          // the pairing is kept only by position.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("information_technology.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // A passing size lets DBInformation open the file; a
						 			   // failing one deletes it first.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbInformation = DBInformation.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // The information technology batch at offset 0 replaces
								         // the list.
								         getTechnicalDict = dbInformation.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"information_technology.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 // The file is fetched again under the same name,
											 // matching the record key DownloadPdf writes.
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/information_technology.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"information_technology.sqlite");

				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/information_technology.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // Information technology has no file yet, so the download
									  // starts here.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/information_technology.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else			
						    if(mChildPosition == 18){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "law.sqlite");
						          // Position 18 is law.sqlite through DBLaw.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("law.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // Example: record 2000, file 2000 bytes; the two are equal,
						 			   // so the file loads.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbLaw = DBLaw.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // dbLaw now serves the first batch and, through the
								         // scroll loader, the batches after it.
								         getTechnicalDict = dbLaw.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"law.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/law.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"law.sqlite");

				         			  // A law file with no size record is deleted and fetched
				         			  // again.
				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/law.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // A law file is downloaded on the first visit.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/law.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else			
						    if(mChildPosition == 19){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "linguistics.sqlite");
						          // Position 19 is linguistics.sqlite through DBLinguistics.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("linguistics.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // A non-numeric record makes this parse throw, so the list
						 			   // stays empty until a later visit.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbLinguistics = DBLinguistics.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // The linguistics batch becomes the list; the scroll
								         // loader extends it while the adapter holds at most 932
								         // rows.
								         getTechnicalDict = dbLinguistics.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"linguistics.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/linguistics.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+ "linguistics.sqlite");

				         			  // A linguistics file without a record is replaced.
				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/linguistics.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // Linguistics is fetched for the first time here when
									  // online.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/linguistics.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else	
						 if(mChildPosition == 20){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "mathematics.sqlite");
						          // Position 20 pairs mathematics.sqlite with DBMaths.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("mathematics.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // Example: record 64000, file 32000 bytes; the file is half
						 			   // complete and is replaced.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbMaths = DBMaths.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // dbMaths, set here, is the helper the scroll and search
								         // branches for position 20 use as well.
								         getTechnicalDict = dbMaths.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"mathematics.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/mathematics.sqlite");
										 }
										 else
										 {
											 customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         			    // Delete the existing file first.
				         			  	File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                    +"/"+mContext.getPackageName()+"/"+"mathematics.sqlite");
				              	
				         			  	// A mathematics file with no record is deleted before a
				         			  	// new fetch.
				         			  	if(mFileAdministrtionPath.exists()){
				         			  		mFileAdministrtionPath.delete();
									        // Download the dictionary file again
				         			  		if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/mathematics.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  	}
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // With no mathematics file yet, the download starts, or the
									  // toast appears when offline.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/mathematics.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else								 
						 if(mChildPosition == 21){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "philosophy.sqlite");
						          // Position 21 is philosophy.sqlite through DBPhilosophy.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("philosophy.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // The file loads only when it is not shorter than the
						 			   // length recorded for philosophy.sqlite.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbPhilosophy = DBPhilosophy.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // The philosophy batch replaces the list; later batches
								         // are appended while the adapter holds at most 1617 rows.
								         getTechnicalDict = dbPhilosophy.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"philosophy.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 // onPostExecute loads philosophy once the file is
											 // rewritten.
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/philosophy.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         			    // Delete the existing file first.
				         			  	File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                    +"/"+mContext.getPackageName()+"/"+"philosophy.sqlite");
				              	
				         			  	if(mFileAdministrtionPath.exists()){
				         			  		mFileAdministrtionPath.delete();
									        // Download the dictionary file again
				         			  		if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/philosophy.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  	}
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // The philosophy file is downloaded on the first visit.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/philosophy.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else												  
						 if(mChildPosition == 22){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "physics.sqlite");
						          // Position 22 is physics.sqlite through DBPhysics.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("physics.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // Example: record 512, file 600 bytes; the file passes,
						 			   // because only a shortfall triggers replacement.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbPhysics = DBPhysics.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // dbPhysics now backs the category list for position 22.
								         getTechnicalDict = dbPhysics.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
			    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			       	                     +"/"+mContext.getPackageName()+"/"+"physics.sqlite");
			   	
			    					 if(mFileAdministrtionPath.exists()){
			    						 mFileAdministrtionPath.delete();
				   					     // Download the dictionary file again
			    						 if(Utility.isOnline(mContext))
										 {
											 new DownloadPdf().execute("http://www.dictionary-downloads.example/physics.sqlite");
										 }
										 else
										 {
											customToast.show("Please check your internet connection");
										 }
				   					}
				   				}
				        		  }
				         		  else{
				         		     // Delete the existing file first.
				         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
				              	                     +"/"+mContext.getPackageName()+"/"+"physics.sqlite");

				         			  // A physics file with no size record is replaced.
				         			  if(mFileAdministrtionPath.exists()){
				         				 mFileAdministrtionPath.delete();
									     // Download the dictionary file again
				         					if(Utility.isOnline(mContext))
											{
												new DownloadPdf().execute("http://www.dictionary-downloads.example/physics.sqlite");
											}
											else
											{
												customToast.show("Please check your internet connection");
											}
				         			  }
				         		  }
				        		 }
				 	          else{
						            // Download the dictionary file
				 	        	  if(Utility.isOnline(mContext))
								  {
									  // Physics is fetched here when it has never been downloaded.
									  new DownloadPdf().execute("http://www.dictionary-downloads.example/physics.sqlite");
								  }
								  else
								  {
									  customToast.show("Please check your internet connection");
								  }
		   	       	     }
				    }else		 	
						 if(mChildPosition == 23){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "politics.sqlite");
						          // Position 23 is politics.sqlite through DBPolitics.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("politics.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // A politics file shorter than its record goes to the
						 			   // delete branch below.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbPolitics = DBPolitics.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // The first politics batch becomes the list; the scroll
								         // loader continues from its row count.
								         getTechnicalDict = dbPolitics.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
	    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	       	                     +"/"+mContext.getPackageName()+"/"+"politics.sqlite");
	   	
	    					 if(mFileAdministrtionPath.exists()){
	    						 mFileAdministrtionPath.delete();
		   					     // Download the dictionary file again
	    						 if(Utility.isOnline(mContext))
								 {
									 // Politics is downloaded again after the short copy has been
									 // removed.
									 new DownloadPdf().execute("http://www.dictionary-downloads.example/politics.sqlite");
								 }
								 else
								 {
									customToast.show("Please check your internet connection");
								 }
		   					}
		   				}
		        		  }
		         		  else{
		         		     // Delete the existing file first.
		         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
		              	                     +"/"+mContext.getPackageName()+"/"+"politics.sqlite");

		         			  if(mFileAdministrtionPath.exists()){
		         				 mFileAdministrtionPath.delete();
							     // Download the dictionary file again
		         					if(Utility.isOnline(mContext))
									{
										new DownloadPdf().execute("http://www.dictionary-downloads.example/politics.sqlite");
									}
									else
									{
										customToast.show("Please check your internet connection");
									}
		         			  }
		         		  }
		        		 }
		 	          else{
				            // Download the dictionary file
		 	        	  if(Utility.isOnline(mContext))
						  {
							  // With no politics file, a download starts on this visit.
							  new DownloadPdf().execute("http://www.dictionary-downloads.example/politics.sqlite");
						  }
						  else
						  {
							  customToast.show("Please check your internet connection");
						  }
   	       	     }
		    }else		 	
						 if(mChildPosition == 24){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "psychology.sqlite");
						          // Position 24 is psychology.sqlite through DBPsychology.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("psychology.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // Example: record 100, file 0 bytes; an empty file left by
						 			   // a failed transfer fails the test and is removed.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbPsychology = DBPsychology.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // dbPsychology now backs position 24, both here and in
								         // the scroll loader.
								         getTechnicalDict = dbPsychology.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
	    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	       	                     +"/"+mContext.getPackageName()+"/"+"psychology.sqlite");
	   	
	    					 if(mFileAdministrtionPath.exists()){
	    						 mFileAdministrtionPath.delete();
		   					     // Download the dictionary file again
	    						 if(Utility.isOnline(mContext))
								 {
									 new DownloadPdf().execute("http://www.dictionary-downloads.example/psychology.sqlite");
								 }
								 else
								 {
									customToast.show("Please check your internet connection");
								 }
		   					}
		   				}
		        		  }
		         		  else{
		         		     // Delete the existing file first.
		         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
		              	                     +"/"+mContext.getPackageName()+"/"+"psychology.sqlite");

		         			  // A psychology file without a record is replaced when online.
		         			  if(mFileAdministrtionPath.exists()){
		         				 mFileAdministrtionPath.delete();
							     // Download the dictionary file again
		         					if(Utility.isOnline(mContext))
									{
										new DownloadPdf().execute("http://www.dictionary-downloads.example/psychology.sqlite");
									}
									else
									{
										customToast.show("Please check your internet connection");
									}
		         			  }
		         		  }
		        		 }
		 	          else{
				            // Download the dictionary file
		 	        	  if(Utility.isOnline(mContext))
						  {
							  // Psychology has no file yet, so it is downloaded.
							  new DownloadPdf().execute("http://www.dictionary-downloads.example/psychology.sqlite");
						  }
						  else
						  {
							  customToast.show("Please check your internet connection");
						  }
   	       	     }
		    }else	
							 if(mChildPosition == 25){
							        // check if the dictionary exists or not
								      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
									             +"/"+mContext.getPackageName()+"/" + "sociology.sqlite");
							          // Position 25 is sociology.sqlite through DBSociology.
							          if(mFileAdministrtion.exists()){
							 		 
							 		    long mDownloadFileSize = mFileAdministrtion.length();
							 		    String mFileSize = db.getTechnicalDictFileSize("sociology.sqlite");
							 		  
							 		    if(mFileSize != null && !mFileSize.equals("")){
							 			   // Passing this test is the only way view creation
							 			   // itself fills the sociology list; every other path
							 			   // waits for the task.
							 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
							 				  dbSociology = DBSociology.getInstance(mContext);
		 		  
									         getTechnicalDict.clear();
									         // The sociology batch at offset 0 becomes the list
									         // shown.
									         getTechnicalDict = dbSociology.getTechnicalDict(0);
									         if(getTechnicalDict.size() > 0)
									         {
										           mCategoryAdapter.notifyDataSetChanged();
									         }
					   				  }else{
					   				     // Delete the existing file first.
		    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
		       	                     +"/"+mContext.getPackageName()+"/"+"sociology.sqlite");
		   	
		    					 if(mFileAdministrtionPath.exists()){
		    						 mFileAdministrtionPath.delete();
			   					     // Download the dictionary file again
		    						 if(Utility.isOnline(mContext))
									 {
										 // Sociology is downloaded again after deletion, and
										 // onPostExecute loads it.
										 new DownloadPdf().execute("http://www.dictionary-downloads.example/sociology.sqlite");
									 }
									 else
									 {
										customToast.show("Please check your internet connection");
									 }
			   					}
			   				}
			        		  }
			         		  else{
			         		     // Delete the existing file first.
			         			 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
			              	                     +"/"+mContext.getPackageName()+"/"+"sociology.sqlite");

			         			  if(mFileAdministrtionPath.exists()){
			         				 mFileAdministrtionPath.delete();
								     // Download the dictionary file again
			         					if(Utility.isOnline(mContext))
										{
											new DownloadPdf().execute("http://www.dictionary-downloads.example/sociology.sqlite");
										}
										else
										{
											customToast.show("Please check your internet connection");
										}
			         			  }
			         		  }
			        		 }
			 	          else{
					            // Download the dictionary file
			 	        	  if(Utility.isOnline(mContext))
							  {
								  // The sociology file is fetched on the first visit.
								  new DownloadPdf().execute("http://www.dictionary-downloads.example/sociology.sqlite");
							  }
							  else
							  {
								  customToast.show("Please check your internet connection");
							  }
	   	       	     }
			    }else		  			                    					        	 
						 if(mChildPosition == 26){
						        // check if the dictionary exists or not
							      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
								             +"/"+mContext.getPackageName()+"/" + "statistics.sqlite");
						          // Position 26 is statistics.sqlite through DBStatistics.
						          if(mFileAdministrtion.exists()){
						 		 
						 		    long mDownloadFileSize = mFileAdministrtion.length();
						 		    String mFileSize = db.getTechnicalDictFileSize("statistics.sqlite");
						 		  
						 		    if(mFileSize != null && !mFileSize.equals("")){
						 			   // Example: record 1500, file 1499 bytes; a one-byte
						 			   // shortfall sends the file to deletion.
						 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
						 				  dbStatistics = DBStatistics.getInstance(mContext);
	 		  
								         getTechnicalDict.clear();
								         // dbStatistics set here is the field the scroll branch
								         // for position 26 dereferences.
								         getTechnicalDict = dbStatistics.getTechnicalDict(0);
								         if(getTechnicalDict.size() > 0)
								         {
									           mCategoryAdapter.notifyDataSetChanged();
								         }
				   				  }else{
				   				     // Delete the existing file first.
	    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	       	                     +"/"+mContext.getPackageName()+"/"+"statistics.sqlite");
	   	
	    					 if(mFileAdministrtionPath.exists()){
	    						 mFileAdministrtionPath.delete();
		   					     // Download the dictionary file again
	    						 if(Utility.isOnline(mContext))
								 {
									 new DownloadPdf().execute("http://www.dictionary-downloads.example/statistics.sqlite");
								 }
								 else
								 {
									customToast.show("Please check your internet connection");
								 }
	   					     }
	   				       }
		        		  }
		         		  else{
		         			    // Delete the existing file first.
		         				File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
                                 		                 +"/"+mContext.getPackageName()+"/"+"statistics.sqlite");
		         			
		         				// A statistics file with no record is deleted and downloaded
		         				// again.
		         				if(mFileAdministrtionPath.exists()){
		         					mFileAdministrtionPath.delete();
								    // Download the dictionary file again
		         					if(Utility.isOnline(mContext))
									{
										new DownloadPdf().execute("http://www.dictionary-downloads.example/statistics.sqlite");
									}
									else
									{
										customToast.show("Please check your internet connection");
									}
		         				}
		         		  }
		        		 }
		 	          else{
				            // Download the dictionary file
		 	        	  if(Utility.isOnline(mContext))
						  {
							   // Statistics is downloaded on its first visit.
							   new DownloadPdf().execute("http://www.dictionary-downloads.example/statistics.sqlite");
						  }
						  else
						  {
							 customToast.show("Please check your internet connection");
						  }
       	       	       }
		    }else	
							 if(mChildPosition == 27){
							        // check if the dictionary exists or not
								      File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
									             +"/"+mContext.getPackageName()+"/" + "vatenary_science.sqlite");
							          // Position 27, the last in the chain, pairs
							          // vatenary_science.sqlite with DBVatenary. Adding a category
							          // means a new position beyond this one in every chain.
							          if(mFileAdministrtion.exists()){
							 		 
							 		    long mDownloadFileSize = mFileAdministrtion.length();
							 		    String mFileSize = db.getTechnicalDictFileSize("vatenary_science.sqlite");
							 		  
							 		    if(mFileSize != null && !mFileSize.equals("")){
							 			   // The last category uses the same greater-or-equal size
							 			   // rule as the other 27.
							 			   if(mDownloadFileSize >= Long.parseLong(mFileSize)){
							 				  dbVatenary = DBVatenary.getInstance(mContext);
		 		  
									         getTechnicalDict.clear();
									         // dbVatenary now backs position 27's list and its
									         // scroll batches.
									         getTechnicalDict = dbVatenary.getTechnicalDict(0);
									         if(getTechnicalDict.size() > 0)
									         {
										           mCategoryAdapter.notifyDataSetChanged();
									         }
					   				  }else{
					   				     // Delete the existing file first.
		    					 File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
		       	                     +"/"+mContext.getPackageName()+"/"+"vatenary_science.sqlite");
		   	
		    					 if(mFileAdministrtionPath.exists()){
		    						 mFileAdministrtionPath.delete();
			   					     // Download the dictionary file again
		    						 if(Utility.isOnline(mContext))
									 {
										 // The vatenary file is fetched again under the same name,
										 // so the record key matches.
										 new DownloadPdf().execute("http://www.dictionary-downloads.example/vatenary_science.sqlite");
									 }
									 else
									 {
										customToast.show("Please check your internet connection");
									 }
			   					}
			   				}
			        		  }
			         		  else{
			         			    // Delete the existing file first.
			         				File mFileAdministrtionPath = new File(Environment.getDataDirectory().getAbsolutePath()+Environment.getDataDirectory().getAbsolutePath()
	                                 		                 +"/"+mContext.getPackageName()+"/"+"vatenary_science.sqlite");
			         			
			         				// A vatenary file without a record is replaced.
			         				if(mFileAdministrtionPath.exists()){
			         					mFileAdministrtionPath.delete();
									    // Download the dictionary file again
			         					if(Utility.isOnline(mContext))
										{
											new DownloadPdf().execute("http://www.dictionary-downloads.example/vatenary_science.sqlite");
										}
										else
										{
											customToast.show("Please check your internet connection");
										}
			         				}
			         		  }
			        		 }
			 	          else{
					            // Download the dictionary file
			 	        	  if(Utility.isOnline(mContext))
							  {
								   // With no vatenary file yet, the download starts here when
								   // online.
								   new DownloadPdf().execute("http://www.dictionary-downloads.example/vatenary_science.sqlite");
							  }
							  else
							  {
								 customToast.show("Please check your internet connection");
							  }
	       	       	       }
			    }
        
          
	    }catch (Exception e) {
			// After the stack trace the method carries on, so layout, listeners and the banner are
			// set up even when no data loaded.
			e.printStackTrace();
		}
		 
												
        // The screen size used for the search box comes from Utility, separately from the display
        // metrics used by the adapters.
        mScreenSize = Utility.getScreenSize(mContext);
        mScreenOrientation = getResources().getConfiguration().orientation;     
        
        // Portrait uses the screen type to choose the width; landscape always uses 30 percent.
        if(mScreenOrientation == Configuration.ORIENTATION_PORTRAIT){

			if (mScreenType.equalsIgnoreCase("1")) {
				// Screen type "1" in portrait takes 80 percent, in integer arithmetic: a width of
				// 1080 gives 864.
				width = (mScreenSize.x * 80 / 100);
			} else {
				// Other screen types in portrait take 45 percent: 1080 gives 486, with any
				// remainder dropped by integer division.
				width = (mScreenSize.x * 45 / 100);
			}

		}else{
			// In landscape, 30 percent of the width for every screen type: 1920 gives 576.
			width = (mScreenSize.x * 30 / 100);
		}
        
		// The search box gets the computed width and wraps its height.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width,LinearLayout.LayoutParams.WRAP_CONTENT);
		mLinearSearch.setLayoutParams(lp);
		
		// searchFunctionality runs first, so its text watcher, which toggles the close button, is
		// added before the one added in onClick.
		searchFunctionality();
		// Attaches the search button, the second text watcher and the scroll loader. All three
		// depend on the views found above.
		onClick();
        
	    // Create the adView.
        AdView mAdView = new AdView(mContext);
        // A banner is created on every view creation with a real position and added to mLinearAds.
        mAdView.setAdSize(AdSize.BANNER);
        // The ad unit id comes from the ANDROID_ADMOB_ID preference; the literal default is used
        // only when that key is absent.
        mAdView.setAdUnitId(mSharedPref.getString("ANDROID_ADMOB_ID", "YOUR_ADMOB_AD_UNIT_ID"));

        mLinearAds.addView(mAdView);
        // Initiate a generic request to load it with an ad.
        AdRequest request = new AdRequest.Builder().build();
        // The ad request is made whether or not the device is online; only the container's
        // visibility depends on the network check.
        mAdView.loadAd(request);

        // The container is shown only when Utility.isOnline reports a network. Each adapter
        // repeats this check for every row drawn, so it follows the network as the user scrolls.
        if(Utility.isOnline(mContext))
        	mLinearAds.setVisibility(LinearLayout.VISIBLE);
        else
        	mLinearAds.setVisibility(LinearLayout.GONE);
          
        }

		// With mChildPosition at -1, the view returned here has no adapters, listeners or banner.
		return view;
	}
	
	/**
	 * Wires the close button: its visibility follows the text length, and a tap clears the field
	 * and brings back the category list.
	 */
	private void searchFunctionality(){
		  mEditTextSearch.addTextChangedListener(new TextWatcher() {

              public void afterTextChanged(Editable s) {

              }

              public void beforeTextChanged(CharSequence s, int start, int count,
                                            int after) {

              }

              public void onTextChanged(CharSequence s, int start, int before,
                                        int count) {
                 // The close button is visible only while there is text. The close button's own
                 // setText("") fires this watcher with length 0 and hides it again.
                 if(s.toString().length() == 0){
                   mCloseButton.setVisibility(LinearLayout.INVISIBLE);
                 }else{
                   mCloseButton.setVisibility(LinearLayout.VISIBLE);
                 }
              
              }
          });			
            	
	        // Registered once per view creation, on the button found in onCreateView.
	        mCloseButton.setOnClickListener(new View.OnClickListener() {
		 
		               @Override
		               public void onClick(View v) {
		            	    // Setting empty text also fires the second watcher added in onClick,
		            	    // which hides the keyboard. The view changes below repeat part of that
		            	    // watcher's work.
		            	    mEditTextSearch.setText("");
		                    mTxt_NotFound.setVisibility(TextView.GONE);
		         	        mCategoriesSearchList.setVisibility(ListView.GONE);
		         	        mCategoriesList.setVisibility(ListView.VISIBLE);
		         	    	// The category list is refreshed as it comes back into view, so any
		         	    	// batches appended while it was hidden are drawn.
		         	    	mCategoryAdapter.notifyDataSetChanged();
		               }
		               });  
         
	}

	/**
	 * Attaches the search button, a text watcher that restores the category list when the field is
	 * emptied, and the scroll loader that appends batches to the category list.
	 */
	private void onClick() {
		mSearchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The search text is used as typed, without trimming, so a single space counts as
				// a query.
				String mSearchText = mEditTextSearch.getText().toString();
				// An empty field clears searchList before returning to the category list, so the
				// next search starts from no old results.
				if (mSearchText.length() == 0) {
					searchList.clear();
					mTxt_NotFound.setVisibility(View.GONE);
					mCategoriesSearchList.setVisibility(View.GONE);
					mCategoriesList.setVisibility(View.VISIBLE);
					mCategoryAdapter.notifyDataSetChanged();
				} else {
					// For a non-empty query the search list is shown first; if the branch below
					// finds nothing, it is hidden again and the not-found text replaces it.
					mTxt_NotFound.setVisibility(View.GONE);
					mCategoriesList.setVisibility(View.GONE);
					mCategoriesSearchList.setVisibility(View.VISIBLE);
					// The query goes to the helper's search method unchanged.
					String query = mSearchText;
					// The query is bound as a parameter, so a quote such as O'Neil is searched as
					// typed.
					// mChildPosition picks one of 28 categories, 0 through 27, in the same order
					// as the onScroll chain below. Each branch here assigns the db field that
					// onScroll later reads for the same position, so both chains must keep that
					// order. A value outside 0–27 matches no branch, and searchList keeps its
					// previous contents.
					if (mChildPosition == 0) {
						// Only existence is checked before searching; unlike view creation, the
						// recorded size is not compared here.
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "administration.sqlite");
						if (mFileAdministrtion.exists()) {
							dbAdministartion = DBAdministration.getInstance(mContext);
							searchList.clear();
							// searchList now refers to the helper's result list, which
							// CategorySearchAdapter reads on its next call.
							searchList = dbAdministartion.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 1) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "agriculture.sqlite");
						// Agriculture is searched only when its file is present; when the file is
						// absent, searchList keeps the results of the previous search.
						if (mFileAdministrtion.exists()) {
							dbAgriculture = DBAgriculture.getInstance(mContext);
							searchList.clear();
							// The agriculture result replaces the list object the search adapter
							// reads.
							searchList = dbAgriculture.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 2) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "anthropology.sqlite");
						// A missing anthropology file skips the search and leaves the old results
						// in place.
						if (mFileAdministrtion.exists()) {
							dbAnthropology = DBAnthropology.getInstance(mContext);
							searchList.clear();
							// dbAnthropology assigned just above is the same field the scroll
							// branch for position 2 reads.
							searchList = dbAnthropology.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 3) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "astronomy.sqlite");
						// Astronomy is searched in the same file the category list reads.
						if (mFileAdministrtion.exists()) {
							dbAstronomy = DBAstronomy.getInstance(mContext);
							searchList.clear();
							// With an empty result the notify is skipped; the size test after the
							// chain then hides the list.
							searchList = dbAstronomy.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 4) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "banking.sqlite");
						// Banking is searched only when banking.sqlite exists.
						if (mFileAdministrtion.exists()) {
							dbBanking = DBBanking.getInstance(mContext);
							searchList.clear();
							// The banking result becomes searchList, and the adapter is notified
							// when it has rows.
							searchList = dbBanking.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 5) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "biology.sqlite");
						// Biology is searched in biology.sqlite, the same name the load chain
						// uses.
						if (mFileAdministrtion.exists()) {
							dbBiology = DBBiology.getInstance(mContext);
							searchList.clear();
							// The biology result replaces the search list.
							searchList = dbBiology.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 6) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "chemistry.sqlite");
						// Chemistry is searched when its file exists, whatever its size.
						if (mFileAdministrtion.exists()) {
							dbChemistry = DBChemistry.getInstance(mContext);
							searchList.clear();
							// The chemistry result becomes searchList.
							searchList = dbChemistry.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 7) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "economics.sqlite");
						// Economics is searched through DBEconomics on economics.sqlite.
						if (mFileAdministrtion.exists()) {
							dbEconomics = DBEconomics.getInstance(mContext);
							searchList.clear();
							// The economics result replaces searchList.
							searchList = dbEconomics.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 8) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "engineering_and_technology.sqlite");
						// Position 8 searches engineering_and_technology.sqlite, the same long
						// name used in the load chain.
						if (mFileAdministrtion.exists()) {
							dbEngineering = DBEngineering.getInstance(mContext);
							searchList.clear();
							// The engineering result replaces searchList.
							searchList = dbEngineering.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 9) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "environmental_science.sqlite");
						// Position 9 searches environmental_science.sqlite.
						if (mFileAdministrtion.exists()) {
							dbEnvironmental = DBEnvironmental.getInstance(mContext);
							searchList.clear();
							// The environmental result becomes searchList.
							searchList = dbEnvironmental.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 10) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "epigraphy.sqlite");
						// Epigraphy is searched in epigraphy.sqlite when that file exists.
						if (mFileAdministrtion.exists()) {
							dbEpigraphy = DBEpigraphy.getInstance(mContext);
							searchList.clear();
							// The epigraphy result replaces searchList.
							searchList = dbEpigraphy.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 11) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "fish_variety.sqlite");
						// Position 11 searches fish_variety.sqlite through DBFishVariety.
						if (mFileAdministrtion.exists()) {
							dbFishVariety = DBFishVariety.getInstance(mContext);
							searchList.clear();
							// The fish variety result becomes searchList.
							searchList = dbFishVariety.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 12) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "fisheries.sqlite");
						// Position 12 searches fisheries.sqlite through DBFisheries.
						if (mFileAdministrtion.exists()) {
							dbFisheries = DBFisheries.getInstance(mContext);
							searchList.clear();
							// The fisheries result replaces searchList.
							searchList = dbFisheries.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 13) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "general_medicine.sqlite");
						// Position 13 searches general_medicine.sqlite.
						if (mFileAdministrtion.exists()) {
							dbGeneralMedicine = DBGeneralMedicine.getInstance(mContext);
							searchList.clear();
							// The general medicine result becomes searchList.
							searchList = dbGeneralMedicine.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 14) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "geology.sqlite");
						// Geology is searched in geology.sqlite when it exists.
						if (mFileAdministrtion.exists()) {
							dbGeology = DBGeology.getInstance(mContext);
							searchList.clear();
							// The geology result replaces searchList.
							searchList = dbGeology.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 15) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "history.sqlite");
						// History is searched through DBHistory.
						if (mFileAdministrtion.exists()) {
							dbHistory = DBHistory.getInstance(mContext);
							searchList.clear();
							// The history result becomes searchList.
							searchList = dbHistory.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 16) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "home_science.sqlite");
						// Position 16 searches home_science.sqlite.
						if (mFileAdministrtion.exists()) {
							dbHomeScience = DBHomeScience.getInstance(mContext);
							searchList.clear();
							// The home science result replaces searchList.
							searchList = dbHomeScience.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 17) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "information_technology.sqlite");
						// Position 17 searches information_technology.sqlite through
						// DBInformation.
						if (mFileAdministrtion.exists()) {
							dbInformation = DBInformation.getInstance(mContext);
							searchList.clear();
							// The information technology result becomes searchList.
							searchList = dbInformation.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 18) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "law.sqlite");
						// Law is searched in law.sqlite.
						if (mFileAdministrtion.exists()) {
							dbLaw = DBLaw.getInstance(mContext);
							searchList.clear();
							// The law result replaces searchList.
							searchList = dbLaw.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 19) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "linguistics.sqlite");
						// Linguistics is searched through DBLinguistics.
						if (mFileAdministrtion.exists()) {
							dbLinguistics = DBLinguistics.getInstance(mContext);
							searchList.clear();
							// The linguistics result becomes searchList.
							searchList = dbLinguistics.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 20) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "mathematics.sqlite");
						// Position 20 searches mathematics.sqlite through DBMaths.
						if (mFileAdministrtion.exists()) {
							dbMaths = DBMaths.getInstance(mContext);
							searchList.clear();
							// The mathematics result replaces searchList.
							searchList = dbMaths.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 21) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "philosophy.sqlite");
						// Philosophy is searched in philosophy.sqlite.
						if (mFileAdministrtion.exists()) {
							dbPhilosophy = DBPhilosophy.getInstance(mContext);
							searchList.clear();
							// The philosophy result becomes searchList.
							searchList = dbPhilosophy.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 22) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "physics.sqlite");
						// Physics is searched through DBPhysics.
						if (mFileAdministrtion.exists()) {
							dbPhysics = DBPhysics.getInstance(mContext);
							searchList.clear();
							// The physics result replaces searchList.
							searchList = dbPhysics.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 23) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "politics.sqlite");
						// Politics is searched in politics.sqlite.
						if (mFileAdministrtion.exists()) {
							dbPolitics = DBPolitics.getInstance(mContext);
							searchList.clear();
							// The politics result becomes searchList.
							searchList = dbPolitics.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 24) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "psychology.sqlite");
						// Psychology is searched through DBPsychology.
						if (mFileAdministrtion.exists()) {
							dbPsychology = DBPsychology.getInstance(mContext);
							searchList.clear();
							// The psychology result replaces searchList.
							searchList = dbPsychology.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 25) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "sociology.sqlite");
						// Sociology is searched in sociology.sqlite.
						if (mFileAdministrtion.exists()) {
							dbSociology = DBSociology.getInstance(mContext);
							searchList.clear();
							// The sociology result becomes searchList.
							searchList = dbSociology.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 26) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "statistics.sqlite");
						// Statistics is searched through DBStatistics.
						if (mFileAdministrtion.exists()) {
							dbStatistics = DBStatistics.getInstance(mContext);
							searchList.clear();
							// The statistics result replaces searchList.
							searchList = dbStatistics.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 27) {
						File mFileAdministrtion = new File(Environment.getDataDirectory().getAbsolutePath() + Environment.getDataDirectory().getAbsolutePath() + "/" + mContext.getPackageName() + "/" + "vatenary_science.sqlite");
						// Position 27 searches vatenary_science.sqlite through DBVatenary.
						if (mFileAdministrtion.exists()) {
							dbVatenary = DBVatenary.getInstance(mContext);
							searchList.clear();
							// The vatenary result becomes searchList.
							searchList = dbVatenary.searchTechnicalDictionary(query);
							if (searchList.size() > 0) {
								mCategorySearchAdapter.notifyDataSetChanged();
							}
						}
					}
					// Runs after whichever branch ran. An empty result hides the search list shown
					// above and shows the not-found text in its place.
					if (searchList.size() == 0) {
						mCategoriesSearchList.setVisibility(View.GONE);
						mTxt_NotFound.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		// A second watcher on the same field; both run on each edit, the close-button watcher
		// first because it was added first.
		mEditTextSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clearing the field restores the category list right away, without the search
				// button, and hides mTxt_NotFound. Unlike the button's empty-text path, this does
				// not clear searchList.
				if (s.toString().length() == 0) {
					mTxt_NotFound.setVisibility(View.GONE);
					mCategoriesSearchList.setVisibility(View.GONE);
					mCategoriesList.setVisibility(View.VISIBLE);
					mCategoryAdapter.notifyDataSetChanged();
					// Focus stays on the field while the soft keyboard is hidden through the
					// field's window token.
					mEditTextSearch.requestFocus();
					InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(mEditTextSearch.getWindowToken(), 0);
				}
			}
		});
		// The loader is attached to the category list only; the search list shows one result list
		// and never pages.
		mCategoriesList.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// last_item counts rows through the bottom of the screen: firstVisibleItem 40 with
				// 10 visible gives 50.
				int last_item = firstVisibleItem + visibleItemCount;
				if (mCategoryAdapter != null) {
					if (mChildPosition == 0) {
						// With last_item and totalItemCount both above zero, an empty list or a
						// layout pass with no rows never triggers a fetch.
						if (last_item > 0 && totalItemCount > 0) {
							// Three conditions must all hold: the bottom row is the last row, the
							// adapter holds no more than 8261 rows, and last_item equals the list
							// size. Example: 50 rows with 40 to 49 visible meets them; once a
							// batch adds rows, last_item 50 no longer equals the size, so the same
							// position cannot fetch twice.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 8261 && last_item == getTechnicalDict.size()) {
								// The argument is the adapter's current count, the offset of
								// the first row not yet loaded. For example, with 50 rows shown
								// the call is getTechnicalDict(50).
								// dbAdministartion is dereferenced here without a null check, so
								// it must be assigned before the list is scrolled to its end.
								getTechnicalDict.addAll(dbAdministartion.getTechnicalDict(mCategoryAdapter.getCount()));
								// The notify lets the list view see the larger count from
								// getCount.
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 1) {
						if (last_item > 0 && totalItemCount > 0) {
							// The same rule with a bound of 14713: a fetch still runs with 14713
							// rows in the adapter and stops at 14714 or more.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 14713 && last_item == getTechnicalDict.size()) {
								// Rows in the list came only from dbAgriculture at this position,
								// so a non-empty list means the field has been assigned.
								getTechnicalDict.addAll(dbAgriculture.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 2) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 2939: a fetch at 2939 rows runs, and none runs beyond that.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 2939 && last_item == getTechnicalDict.size()) {
								// Each appended anthropology batch starts at the offset equal to
								// the rows already held.
								getTechnicalDict.addAll(dbAnthropology.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 3) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 2988 for astronomy.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 2988 && last_item == getTechnicalDict.size()) {
								// The astronomy offset is the adapter's count, which matches the
								// list size because getCount returns that size.
								getTechnicalDict.addAll(dbAstronomy.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 4) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 13946 for banking: the fetch runs up to and including that
							// count.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 13946 && last_item == getTechnicalDict.size()) {
								// Banking batches are appended to the same list object the adapter
								// reads.
								getTechnicalDict.addAll(dbBanking.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 5) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 7215 for biology.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 7215 && last_item == getTechnicalDict.size()) {
								// Example: with 200 biology rows loaded and the last one on
								// screen, the call asks for offset 200.
								getTechnicalDict.addAll(dbBiology.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 6) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 5646 for chemistry.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 5646 && last_item == getTechnicalDict.size()) {
								// Chemistry batches come from the dbChemistry set by the load or
								// search branch for position 6.
								getTechnicalDict.addAll(dbChemistry.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 7) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 1925 for economics.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 1925 && last_item == getTechnicalDict.size()) {
								// The economics offset equals the rows already shown.
								getTechnicalDict.addAll(dbEconomics.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 8) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 56203 for engineering, the largest of the 28.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 56203 && last_item == getTechnicalDict.size()) {
								// Engineering batches are appended through dbEngineering.
								getTechnicalDict.addAll(dbEngineering.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 9) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 4941 for environmental science.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 4941 && last_item == getTechnicalDict.size()) {
								// Environmental batches start at the current count.
								getTechnicalDict.addAll(dbEnvironmental.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 10) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 807 for epigraphy: at 807 rows one more fetch runs, at 808
							// none.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 807 && last_item == getTechnicalDict.size()) {
								// Epigraphy batches come from dbEpigraphy.
								getTechnicalDict.addAll(dbEpigraphy.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 11) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 250 for fish variety, the smallest of the 28.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 250 && last_item == getTechnicalDict.size()) {
								// Fish variety batches are appended from the adapter's count.
								getTechnicalDict.addAll(dbFishVariety.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 12) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 3957 for fisheries.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 3957 && last_item == getTechnicalDict.size()) {
								// Fisheries batches come from dbFisheries at the current offset.
								getTechnicalDict.addAll(dbFisheries.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 13) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 11053 for general medicine.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 11053 && last_item == getTechnicalDict.size()) {
								// General medicine batches are appended to the shown list.
								getTechnicalDict.addAll(dbGeneralMedicine.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 14) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 7296 for geology.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 7296 && last_item == getTechnicalDict.size()) {
								// Geology batches start at the adapter's count.
								getTechnicalDict.addAll(dbGeology.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 15) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 2180 for history.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 2180 && last_item == getTechnicalDict.size()) {
								// History batches come from dbHistory.
								getTechnicalDict.addAll(dbHistory.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 16) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 40841 for home science.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 40841 && last_item == getTechnicalDict.size()) {
								// Home science batches are appended at the current offset.
								getTechnicalDict.addAll(dbHomeScience.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 17) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 6793 for information technology.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 6793 && last_item == getTechnicalDict.size()) {
								// Information technology batches come from dbInformation.
								getTechnicalDict.addAll(dbInformation.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 18) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 4808 for law.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 4808 && last_item == getTechnicalDict.size()) {
								// Law batches start at the rows already held.
								getTechnicalDict.addAll(dbLaw.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 19) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 932 for linguistics.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 932 && last_item == getTechnicalDict.size()) {
								// Linguistics batches are appended through dbLinguistics.
								getTechnicalDict.addAll(dbLinguistics.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 20) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 6585 for mathematics.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 6585 && last_item == getTechnicalDict.size()) {
								// Mathematics batches come from dbMaths at the current count.
								getTechnicalDict.addAll(dbMaths.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 21) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 1617 for philosophy.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 1617 && last_item == getTechnicalDict.size()) {
								// Philosophy batches are appended to the list.
								getTechnicalDict.addAll(dbPhilosophy.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 22) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 7473 for physics.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 7473 && last_item == getTechnicalDict.size()) {
								// Physics batches come from dbPhysics.
								getTechnicalDict.addAll(dbPhysics.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 23) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 1188 for politics.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 1188 && last_item == getTechnicalDict.size()) {
								// Politics batches start at the adapter's count.
								getTechnicalDict.addAll(dbPolitics.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 24) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 1195 for psychology.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 1195 && last_item == getTechnicalDict.size()) {
								// Psychology batches come from dbPsychology.
								getTechnicalDict.addAll(dbPsychology.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 25) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 1655 for sociology.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 1655 && last_item == getTechnicalDict.size()) {
								// Sociology batches are appended at the current offset.
								getTechnicalDict.addAll(dbSociology.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 26) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 1634 for statistics.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 1634 && last_item == getTechnicalDict.size()) {
								// Statistics batches come from dbStatistics.
								getTechnicalDict.addAll(dbStatistics.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					} else if (mChildPosition == 27) {
						if (last_item > 0 && totalItemCount > 0) {
							// Bound 8228 for vatenary science, the last position.
							if (last_item >= totalItemCount && mCategoryAdapter.getCount() <= 8228 && last_item == getTechnicalDict.size()) {
								// Vatenary batches are appended through dbVatenary.
								getTechnicalDict.addAll(dbVatenary.getTechnicalDict(mCategoryAdapter.getCount()));
								mCategoryAdapter.notifyDataSetChanged();
							}
						}
					}
				}
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
		});
	}

	/**
	 * Re-reads the display metrics and redraws both lists, so each row's English column is sized
	 * from the new width. Each adapter is refreshed only if it exists.
	 */
	public void onConfig() {

		// Get Handset Size
		metric = new DisplayMetrics();
		((Activity) mContext).getWindowManager().getDefaultDisplay()
				.getMetrics(metric);

		// The null checks cover a view that was never set up, where mChildPosition was -1 and the
		// adapters were not created.
		if (mCategoryAdapter != null) {
			mCategoryAdapter.notifyDataSetChanged();
		}

		if (mCategorySearchAdapter != null) {
			mCategorySearchAdapter.notifyDataSetChanged();
		}
		
	}

	/**
	 * Draws the category rows straight from getTechnicalDict, reading the field on each call, so
	 * whichever list the loaders last assigned is the one shown.
	 */
	@SuppressLint("InflateParams")
	public class CategoryAdapter extends BaseAdapter {

		private LayoutInflater mInfalater;

		/**
		 * The inflater comes from mContext, so the adapter has to be built after onCreate has set
		 * it.
		 */
		public CategoryAdapter() {
			mInfalater = (LayoutInflater) mContext
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			// Returns the size of the list the field holds right now, which the scroll loader also
			// uses as its next offset.
			return getTechnicalDict.size();
		}

		@Override
		public Object getItem(int position) {
			return getTechnicalDict.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so the list view has no stable ids to track rows by.
			return 0;
		}

		/**
		 * Builds or reuses a row, then sets animation, text size, colors, widths, text and a tap
		 * listener for it every time, because a reused view keeps whatever the previous row set.
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A fresh holder is made on every call, and its views are looked up again below.
			ViewHolder viewHolder = new ViewHolder();

			// Rows are inflated without a parent, so the layout's own root parameters are not
			// applied.
			if (convertView == null) {
				convertView = mInfalater.inflate(R.layout.category_listview,
						null);
			}

			// A position beyond the last one drawn slides up from the bottom; otherwise it slides
			// down from the top. Starting at -1, row 0 slides up.
			Animation animation = AnimationUtils
					.loadAnimation(mContext,
							(position > lastPosition) ? R.anim.up_from_bottom
									: R.anim.down_from_top);
			convertView.startAnimation(animation);
			// Storing the position drawn lets the next call tell whether the user is scrolling
			// down or up.
			lastPosition = position;

			viewHolder.mtxtEnglish = (TextView) convertView
					.findViewById(R.id.mTxtCatEnglish);
			viewHolder.mTxtCatTamil = (TextView) convertView
					.findViewById(R.id.mTxtCatTamil);
			viewHolder.mTxtListDivider = (TextView) convertView
					.findViewById(R.id.mTxtListDivider);

			// A font_size of 0 means no size has been chosen, so the screen-type default applies:
			// 12 for type "1", 16 otherwise.
			if (mSharedPref.getInt("font_size", 0) == 0) {
				if (mScreenType.equals("1")) {
					viewHolder.mtxtEnglish.setTextSize(12);
					viewHolder.mTxtCatTamil.setTextSize(12);
				} else {
					viewHolder.mtxtEnglish.setTextSize(16);
					viewHolder.mTxtCatTamil.setTextSize(16);
				}
			}

			// Any non-zero font_size is used directly for both text views.
			if (mSharedPref.getInt("font_size", 0) != 0) {
				viewHolder.mtxtEnglish.setTextSize(mSharedPref.getInt(
						"font_size", 0));
				viewHolder.mTxtCatTamil.setTextSize(mSharedPref.getInt(
						"font_size", 0));
			}

			// Night mode paints the text white on black. Day mode paints even rows white and odd
			// rows light gray and uses Txt_Color for the text when that preference is set.
			if (mSharedPref.getBoolean("night_mode", false)) {
				viewHolder.mtxtEnglish.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtCatTamil
						.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtListDivider
						.setTextColor(Color.parseColor("#ffffff"));
				convertView.setBackgroundColor(Color.parseColor("#000000"));
				// Each row drawn also recolors the fragment's parent layout and title. Both
				// branches set fixed values, so they agree for a given night_mode setting.
				mLinearListParent
						.setBackgroundColor(Color.parseColor("#000000"));
				mCategoryTitle.setTextColor(Color.parseColor("#ffffff"));

			} else {

				// The text color is applied only when Txt_Color holds a value; the second argument
				// of getString matters only when the key is missing.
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
				// Even positions get white and odd positions light gray: position 4 gets #ffffff
				// and position 5 gets #E8E8E8.
				if ((position % 2) == 0) {
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				} else {
					convertView.setBackgroundColor(Color.parseColor("#E8E8E8"));
				}
				mLinearListParent
						.setBackgroundColor(Color.parseColor("#ffffff"));
				mCategoryTitle.setTextColor(Color.parseColor("#000000"));
			}

			// The banner's visibility is refreshed on every row, so it follows the network as the
			// user scrolls.
			if (Utility.isOnline(mContext)) {
				mLinearAds.setVisibility(View.VISIBLE);
			} else {
				mLinearAds.setVisibility(View.GONE);
			}

			// Set Fonts
			typeFace = Typeface.createFromAsset(mContext
					.getApplicationContext().getAssets(), mSharedPref.getString(
							"font_style", ""));

			// Half the screen width in whole pixels: 1080 gives 540, and 1081 also gives 540.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					metric.widthPixels / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
			viewHolder.mtxtEnglish.setLayoutParams(lp);
			viewHolder.mtxtEnglish.setPadding(10, 5, 0, 5);

			// The English text and the other text come from the same list row at this position.
			viewHolder.mtxtEnglish.setText(getTechnicalDict.get(position).getEnglish());

			viewHolder.mTxtCatTamil.setText(getTechnicalDict.get(position).getTamil());

			viewHolder.mtxtEnglish.setTypeface(typeFace);
			viewHolder.mTxtCatTamil.setTypeface(typeFace);

			// Bookmark
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Every tap writes a history row before the dialog opens, whether or not the
					// user then confirms the bookmark.
					db.insert_EnglishTamilHistory(getTechnicalDict.get(position).getEnglish(), getTechnicalDict.get(position).getTamil());

					// position is the final parameter captured when the row was drawn, and the
					// list is read again when the tap happens.
					addToBookmark(getTechnicalDict.get(position).getEnglish(),
						getTechnicalDict.get(position).getTamil());
				}
			});

			return convertView;
		}

		/**
		 * Holds the three text views of one row for the duration of a single getView call.
		 */
		private class ViewHolder {

			private TextView mtxtEnglish, mTxtCatTamil, mTxtListDivider;
		}
	}

	// Bookmark this
	private void addToBookmark(final String mEnglisgWord,
			final String mTamilWord) {

		// Shows a confirmation dialog for one term pair and, on OK, stores it as a bookmark. The
		// dialog's width comes from the screen size and orientation.
		int mDialogWidth = 0, mDialogHeight = 0;

		// The screen size is read again on each call, so the dialog matches the current
		// orientation.
		Point mScreenSize = Utility.getScreenSize(mContext);

		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equals("1")) {
				// Portrait on a screen type other than "1" uses 75 percent of the width: 1080
				// gives 810.
				mDialogWidth = mScreenSize.x * 75 / 100;
				mDialogHeight = mScreenSize.y * 70 / 100;
			} else {
				// Screen type "1" in portrait uses 80 percent of the width: 1080 gives 864.
				mDialogWidth = mScreenSize.x * 80 / 100;
				mDialogHeight = mScreenSize.y * 35 / 100;
			}
		} else {
			// Landscape uses 60 percent for every screen type: 1920 gives 1152.
			mDialogWidth = mScreenSize.x * 60 / 100;
			mDialogHeight = mScreenSize.y * 70 / 100;
		}

		// A new dialog is made for each tap, and its buttons capture the two words passed in.
		final Dialog mExitDialog = new Dialog(mContext);
		mExitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mExitDialog.setContentView(R.layout.exit_dialog);
		// The dialog is untitled and has a transparent window background, so only the exit_dialog
		// layout shows, animated with DialogAnimation.
		mExitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		mExitDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));

		// The dialog has only just been created, so it is not showing yet and show runs.
		if (mExitDialog != null && !mExitDialog.isShowing()) {
			mExitDialog.show();
		}

		LinearLayout mLinearExitParent = (LinearLayout) mExitDialog
				.findViewById(R.id.mLinearExitParent);

		TextView mTxtExit = (TextView) mExitDialog
				.findViewById(R.id.mTxtExit);

		// The exit dialog layout is reused with this fixed question as its text.
		mTxtExit.setText("Do you want to add this to Bookmark?");

		// The dialog's content width is mDialogWidth, and its height wraps the content.
		FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
				mDialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

		// The margins are in pixels: 15 on the left, top and right, and 20 at the bottom.
		fp.setMargins(15, 15, 15, 20);
		mLinearExitParent.setLayoutParams(fp);

		Button mBtn_Close = (Button) mExitDialog
				.findViewById(R.id.btn_Close);

		Button mBtn_Ok = (Button) mExitDialog
				.findViewById(R.id.btn_Ok);

		// set fonts according to the screen size

		if (mScreenType.equals("1")) {

			// Screen type "1" uses 16 for the question and 14 for the buttons; other types use 17
			// and 16.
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

		// Close only dismisses the dialog, so the history row written on tap remains.
		mBtn_Close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mExitDialog != null && mExitDialog.isShowing()) {
					mExitDialog.dismiss();
				}
			}
		});
		
		// OK dismisses the dialog first and then stores the bookmark through db.
		mBtn_Ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mExitDialog != null && mExitDialog.isShowing()) {
					mExitDialog.dismiss();
				}
				// The bookmark holds the same two strings that were written to history when the
				// row was tapped.
				db.insert_EnglishTamilBookmark(mEnglisgWord, mTamilWord);
			}
		});

	}

	/**
	 * Draws search results from searchList with the same layout and styling as the category rows,
	 * but keeps its own animation position and has no paging.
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
			// Returns the size of the list the field holds now, so a search that replaces
			// searchList shows on the next notify.
			return searchList.size();
		}

		@Override
		public Object getItem(int position) {
			return searchList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			// The holder is rebuilt on every call, as in the category adapter.
			ViewHolder viewHolder = new ViewHolder();

			if (convertView == null) {
				convertView = mInfalater.inflate(R.layout.category_listview,
						null);
			}

			// The direction is tracked in lastPositionSearch, so scrolling one list does not
			// change how the other list's rows animate.
			Animation animation = AnimationUtils
					.loadAnimation(mContext,
							(position > lastPositionSearch) ? R.anim.up_from_bottom
									: R.anim.down_from_top);
			convertView.startAnimation(animation);
			// Updated after the animation is chosen, so the next row is compared with this one.
			lastPositionSearch = position;

			viewHolder.mtxtEnglish = (TextView) convertView
					.findViewById(R.id.mTxtCatEnglish);
			viewHolder.mTxtCatTamil = (TextView) convertView
					.findViewById(R.id.mTxtCatTamil);
			viewHolder.mTxtListDivider = (TextView) convertView
					.findViewById(R.id.mTxtListDivider);

			// The same default sizes as the category rows apply when font_size is 0.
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

			// Night mode here also recolors the shared parent and title, exactly as the category
			// adapter does.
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
				// Alternating backgrounds by the position parity of the results: result 0 is white
				// and result 1 is light gray.
				if ((position % 2) == 0) {
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				} else {
					convertView.setBackgroundColor(Color.parseColor("#E8E8E8"));
				}
				mLinearListParent
						.setBackgroundColor(Color.parseColor("#ffffff"));
				mCategoryTitle.setTextColor(Color.parseColor("#000000"));
			}

			// Drawing search rows also refreshes the banner's visibility.
			if (Utility.isOnline(mContext)) {
				mLinearAds.setVisibility(View.VISIBLE);
			} else {
				mLinearAds.setVisibility(View.GONE);
			}

			// Set Fonts
			typeFace = Typeface.createFromAsset(mContext
					.getApplicationContext().getAssets(), mSharedPref.getString(
					"font_style", ""));

			// The English column takes half of the screen width recorded in metric.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					metric.widthPixels / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
			viewHolder.mtxtEnglish.setLayoutParams(lp);
			viewHolder.mtxtEnglish.setPadding(10, 5, 0, 5);

			// Both texts come from the same result row.
			viewHolder.mtxtEnglish
					.setText(searchList.get(position).getEnglish());
			viewHolder.mTxtCatTamil.setText(searchList.get(position).getTamil());

			viewHolder.mtxtEnglish.setTypeface(typeFace);
			viewHolder.mTxtCatTamil.setTypeface(typeFace);

			// Bookmark
			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Tapping a search result records it in history, exactly as a category row
					// does.
					db.insert_EnglishTamilHistory(
							searchList.get(position).getEnglish(), searchList
									.get(position).getTamil());

					// The same bookmark dialog opens for a search result.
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
	 * Task whose completion loads the category selected by mChildPosition into getTechnicalDict.
	 * To add a category, add a helper field, a branch with the next index and a file name matching
	 * the file on disk.
	 *
	 * path[0] is the URL. The file is written under the app's data directory and named by the
	 * URL's last path segment.
	 */
	public class DownloadPdf extends AsyncTask<String, Void, Void> {

		/**
		 * Runs on the main thread before the background work and shows a progress dialog for the
		 * duration of the download.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Each task creates its own dialog and stores it in the shared field that
			// onPostExecute dismisses.
			mProgressDialog = new MagzterProgress(mContext,false);
			if (mProgressDialog != null && !mProgressDialog.isShowing()) {
			}
			// The dialog is shown unconditionally before the background work starts.
			mProgressDialog.show();
		}

		/**
		 * Fetches the file at path[0] with a GET request and writes it chunk by chunk. Before
		 * writing, it records the server's content length under the URL's last segment so that
		 * later size checks can compare against it.
		 */
		@Override
		protected Void doInBackground(String... path) {

			try {

				// The counters are fragment fields and are reset at the start of each task.
				totalSize = 0;
				downloadedSize = 0;

				// Spaces become %20 and each apostrophe gains a preceding backslash before the URL
				// is built. The category names used here contain neither, so the URL equals the
				// argument.
				URL url = new URL(path[0].replace(" ", "%20").replace("'",
						"\\'"));
				HttpURLConnection urlConnection = (HttpURLConnection) url
						.openConnection();
				urlConnection.setRequestMethod("GET");
				// No request body is sent, so the request stays a GET.
				urlConnection.setDoOutput(false);
				// The connection is opened here, but the response stream is taken only after the
				// target file is open.
				urlConnection.connect();

				// "/data" twice yields "/data/data/<package>/"
				String ROOT_DIRECTORY = Environment.getDataDirectory()
						.getAbsolutePath()
						+ Environment.getDataDirectory().getAbsolutePath()
						+ "/" + mContext.getPackageName() + "/";
				// The directory path is built the same way as the file paths checked in
				// onCreateView and onPostExecute.
				File directory = new File(ROOT_DIRECTORY);

				// The package directory is created when it is missing, so the output stream below
				// has a parent.
				if (!directory.exists()) {
					directory.mkdirs();
				}

				// The text after the last slash names the file: a URL ending in /law.sqlite writes
				// law.sqlite into ROOT_DIRECTORY.
				int slashIndex = path[0].lastIndexOf('/');
				String filenameWithoutExtension = path[0]
						.substring(slashIndex + 1);
				File file = new File(ROOT_DIRECTORY, filenameWithoutExtension);
				// FileOutputStream truncates any existing file at this path before the first byte
				// arrives.
				FileOutputStream fileOutput = new FileOutputStream(file);

				InputStream inputStream = urlConnection.getInputStream();
				// getContentLength returns -1 when the server sends no length; that value is still
				// stored below.
				totalSize = urlConnection.getContentLength();

				// The record key is taken from the escaped URL's last segment. For names without
				// spaces or apostrophes, such as these category files, it equals the file name
				// written above and the name onCreateView looks up.
				int index = path[0].replace(" ", "%20").replace("'", "\\'")
						.lastIndexOf('/');

				String filepathExtension = path[0].replace(" ", "%20")
						.replace("'", "\\'").substring(index + 1);

				// The size is stored before the body is read. This is what lets onCreateView
				// detect a file cut short: the record holds the full length while the file holds
				// less.
				db.insert_TechnicalDictFileLength(filepathExtension, ""
						+ totalSize);

				// Data is copied in chunks of at most 1024 bytes.
				byte[] buffer = new byte[1024];
				int bufferLength = 0;

				// read returns -1 at the end of the stream, which ends the loop. For example, a
				// 2500-byte body could arrive as 1024, 1024 and 452 bytes.
				while ((bufferLength = inputStream.read(buffer)) > 0) {
					fileOutput.write(buffer, 0, bufferLength);
					// After the example above, downloadedSize would be 2500.
					downloadedSize += bufferLength;
				}

				// The output file is closed before the input stream and the connection.
				fileOutput.close();
				inputStream.close();
				urlConnection.disconnect();

			} catch (Exception e) {
				// Any failure is printed, and whatever bytes were written remain on disk.
				// onPostExecute still runs, and the next onCreateView compares that file with its
				// record.
				e.printStackTrace();
			}
			// The task returns no value, so onPostExecute cannot tell success from failure.
			return null;
		}

    	/**
    	 * On the main thread, loads the first batch of the category for mChildPosition once the
    	 * task has finished, then dismisses the progress dialog.
    	 */
    	@Override
    	protected void onPostExecute(Void result) {

    		// Runs after doInBackground returns, whether or not the download succeeded.
    		super.onPostExecute(result);
    		// Loads the category database (under /data/data/<package>/) chosen by
    		// mChildPosition and refreshes the list when it has entries.
    		if (mChildPosition == 0) {
    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "administration.sqlite");
    			// Only the file's existence is checked here, so a file cut short by a failure is
    			// still opened.
    			if (mFileAdministrtion.exists()) {
    				dbAdministartion = DBAdministration
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbAdministartion
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 1) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "agriculture.sqlite");
    			// The agriculture helper assigned here is the one the scroll loader uses for
    			// position 1.
    			if (mFileAdministrtion.exists()) {
    				dbAgriculture = DBAgriculture
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbAgriculture
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 2) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "anthropology.sqlite");
    			// The anthropology file name must match the one used for this position in view
    			// creation and search.
    			if (mFileAdministrtion.exists()) {
    				dbAnthropology = DBAnthropology
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbAnthropology
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 3) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "astronomy.sqlite");
    			// Astronomy loads from offset 0 whenever the file exists after the task.
    			if (mFileAdministrtion.exists()) {
    				dbAstronomy = DBAstronomy.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbAstronomy.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 4) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "banking.sqlite");
    			// Banking's first batch replaces the list once the task ends.
    			if (mFileAdministrtion.exists()) {
    				dbBanking = DBBanking.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbBanking.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 5) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "biology.sqlite");
    			// Biology loads here, with the same existence check that the search branch uses.
    			if (mFileAdministrtion.exists()) {
    				dbBiology = DBBiology.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbBiology.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 6) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "chemistry.sqlite");
    			// The chemistry helper is assigned here and reused by the scroll loader.
    			if (mFileAdministrtion.exists()) {
    				dbChemistry = DBChemistry.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbChemistry.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		} else if (mChildPosition == 7) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "economics.sqlite");
    			// Economics is loaded from the downloaded file.
    			if (mFileAdministrtion.exists()) {
    				dbEconomics = DBEconomics.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbEconomics
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 8) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "engineering_and_technology.sqlite");
    			// The engineering file name is the same long literal used in the other chains.
    			if (mFileAdministrtion.exists()) {
    				dbEngineering = DBEngineering
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbEngineering
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 9) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "environmental_science.sqlite");
    			// The environmental file is loaded through DBEnvironmental.
    			if (mFileAdministrtion.exists()) {
    				dbEnvironmental = DBEnvironmental
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbEnvironmental
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 10) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "epigraphy.sqlite");
    			// Epigraphy loads here after its download.
    			if (mFileAdministrtion.exists()) {
    				dbEpigraphy = DBEpigraphy.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbEpigraphy
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 11) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "fish_variety.sqlite");
    			// dbFishVariety is assigned here for position 11.
    			if (mFileAdministrtion.exists()) {
    				dbFishVariety =DBFishVariety.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbFishVariety.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 12) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "fisheries.sqlite");
    			// The fisheries helper is paired with position 12 here, as in every other chain.
    			if (mFileAdministrtion.exists()) {
    				dbFisheries = DBFisheries.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbFisheries
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 13) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "general_medicine.sqlite");
    			// General medicine loads from offset 0.
    			if (mFileAdministrtion.exists()) {
    				dbGeneralMedicine =DBGeneralMedicine
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbGeneralMedicine
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 14) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "geology.sqlite");
    			// Geology is loaded after the download ends.
    			if (mFileAdministrtion.exists()) {
    				dbGeology = DBGeology.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbGeology.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 15) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "history.sqlite");
    			// History is loaded here.
    			if (mFileAdministrtion.exists()) {
    				dbHistory = DBHistory.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbHistory.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 16) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "home_science.sqlite");
    			// The home science helper is assigned for the scroll loader.
    			if (mFileAdministrtion.exists()) {
    				dbHomeScience = DBHomeScience.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbHomeScience
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 17) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "information_technology.sqlite");
    			// Information technology loads through DBInformation.
    			if (mFileAdministrtion.exists()) {
    				dbInformation =DBInformation
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbInformation.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 18) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "law.sqlite");
    			// Law loads here after its download.
    			if (mFileAdministrtion.exists()) {
    				dbLaw = DBLaw.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbLaw.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 19) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "linguistics.sqlite");
    			// The linguistics helper is assigned here for position 19.
    			if (mFileAdministrtion.exists()) {
    				dbLinguistics =DBLinguistics
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbLinguistics
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 20) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "mathematics.sqlite");
    			// Mathematics loads through DBMaths.
    			if (mFileAdministrtion.exists()) {
    				dbMaths = DBMaths.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbMaths.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 21) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/"
    					+ mContext.getPackageName()
    					+ "/"
    					+ "philosophy.sqlite");
    			// Philosophy is loaded from the new file.
    			if (mFileAdministrtion.exists()) {
    				dbPhilosophy = DBPhilosophy
    						.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbPhilosophy
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter
    							.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 22) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/" + mContext.getPackageName() + "/"
    					+ "physics.sqlite");
    			// Physics loads here.
    			if (mFileAdministrtion.exists()) {
    				dbPhysics = DBPhysics.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbPhysics.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 23) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/" + mContext.getPackageName() + "/"
    					+ "politics.sqlite");
    			// Politics loads through DBPolitics.
    			if (mFileAdministrtion.exists()) {
    				dbPolitics = DBPolitics.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbPolitics.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 24) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/" + mContext.getPackageName() + "/"
    					+ "psychology.sqlite");
    			// Psychology loads here after its download.
    			if (mFileAdministrtion.exists()) {
    				dbPsychology = DBPsychology.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbPsychology
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 25) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/" + mContext.getPackageName() + "/"
    					+ "sociology.sqlite");
    			// Sociology is loaded from the downloaded file.
    			if (mFileAdministrtion.exists()) {
    				dbSociology = DBSociology.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbSociology.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 26) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/" + mContext.getPackageName() + "/"
    					+ "statistics.sqlite");
    			// Statistics loads through DBStatistics.
    			if (mFileAdministrtion.exists()) {
    				dbStatistics = DBStatistics.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbStatistics
    						.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		}

    		else if (mChildPosition == 27) {

    			File mFileAdministrtion = new File(Environment.getDataDirectory()
    					.getAbsolutePath()
    					+ Environment.getDataDirectory().getAbsolutePath()
    					+ "/" + mContext.getPackageName() + "/"
    					+ "vatenary_science.sqlite");
    			// The last position, vatenary_science.sqlite, loads through DBVatenary.
    			if (mFileAdministrtion.exists()) {
    				dbVatenary = DBVatenary.getInstance(mContext);
    				getTechnicalDict.clear();
    				getTechnicalDict = dbVatenary.getTechnicalDict(0);
    				if (getTechnicalDict.size() > 0) {
    					mCategoryAdapter.notifyDataSetChanged();
    				}
    			}

    		}

    		if (mProgressDialog != null && mProgressDialog.isShowing()) {
    		}
    		// The dialog is dismissed after the list is loaded, so the refresh happens while the
    		// dialog is still showing.
    		mProgressDialog.dismiss();
    	}
	}
}
