/*
 * Shows one grammar quiz topic as a paged list of three-option questions, grades the chosen
 * answers and reports the score in a dialog. The topic index picks which database helper onCreate
 * opens, and that helper supplies question pages to init and to the arrow handlers by an offset
 * that moves in steps of ten. createUI builds one row per question plus a submit button and a
 * navigation row, and records each row in mHashViewUI, while the radio listener fills mHashView
 * with the chosen option text; both maps are keyed by question index on the current page. createUI
 * creates new button and arrow views every time it runs, so onClickListener must be called after
 * each createUI call to attach handlers to them. Grading compares both maps against the current
 * page list and passes the count of correct answers to resultMarks.
 */
package com.example.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.dictionary.R;
import com.app.dictionary.db.DBArticles;
import com.app.dictionary.db.DBPastContinous;
import com.app.dictionary.db.DBPastPerfect;
import com.app.dictionary.db.DBPastPerfectContinous;
import com.app.dictionary.db.DBPreposition;
import com.app.dictionary.model.GetArticles;
import com.app.dictionary.utils.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Fragment state is kept in plain fields and rebuilt on every page change, so the maps and the
 * page list always describe only the page on screen.
 */
public class QuizFragment extends Fragment{
	private Context mContext;
	private ImageView mImgArrow,mImgArrowLeft;
	private SharedPreferences mSharedPref;
	private SharedPreferences.Editor edit;	

	private DBArticles mDBArticles;
	private DBPreposition mDBPreposition;
	private DBPastPerfect mDBPastPerfect;
	private DBPastContinous mDBPastContinous;
	private DBPastPerfectContinous mDBPastPerfectContinous;
	
	/**
	 * Questions of the page on screen; it is replaced by a new list from the database on every
	 * page load, and index k here matches key k in both maps.
	 */
	private ArrayList<GetArticles> mGetArticlesArrayList = new ArrayList<GetArticles>();

	/**
	 * Topic index from 0 to 4; it selects both the database helper that is opened and the page
	 * count shown in the navigation label.
	 */
	private int mChildPosition;
	/**
	 * Compared with "1" to choose a portrait lock and smaller text sizes; it must be non-null
	 * whenever onCreate, onCreateView or resultMarks run, or equals throws.
	 */
	private String mScreenType;
	private String mChildName;
	private LinearLayout mLinearLayout,mLinearQuizAds;
	
	/**
	 * Question index to the text of the radio button the user checked; a missing key means the
	 * question is still unanswered.
	 */
	private HashMap<Integer, String> mHashView = new HashMap<Integer, String>(); 
	/**
	 * Question index to the inflated row view, used after grading to reveal the tick or cross icon
	 * and the correct answer.
	 */
	private HashMap<Integer, View> mHashViewUI = new HashMap<Integer, View>(); 
	private TextView mTxtAnswers;
	
	// offset of the next page of questions to load from the database
	private int mPageNo = 10;
	/**
	 * One-based page number shown in the label; it moves together with mPageNo, so page 2 is shown
	 * while mPageNo is 20.
	 */
	private int mPageQues=1;
	private int mPageNoLeft = -10;
	private TextView mTxtPageNo;
	/**
	 * Count of correct answers from the latest grading, reset to zero before each pass.
	 */
	private int mMarkObtained;
	
	/** Used when the framework recreates the fragment; onCreate restores the saved values. */
	public QuizFragment() {
	}

	/**
	 * Values passed here live only in fields, so onSaveInstanceState stores them for the framework
	 * to hand back to onCreate after recreation.
	 */
	public QuizFragment(int index, String screenType, String title) {
		this.mChildPosition = index;
		this.mScreenType =  screenType ;
		this.mChildName = title ;
		
	}

	/**
	 * Restores the topic from saved state when present, then opens only the database helper that
	 * matches the topic; an IOException is printed and the helper field stays as assigned, so
	 * later queries depend on that helper.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();

		if (savedInstanceState != null) {
			mChildPosition = savedInstanceState.getInt("child_position");
			mScreenType = savedInstanceState.getString("screen_type");
			mChildName = savedInstanceState.getString("child_name");	
		} else {
			savedInstanceState = new Bundle();
		}
		
		try{
			if(mChildPosition == 0){
				mDBArticles = new DBArticles(mContext);
				DBArticles.GetDataBase();
				mDBArticles.CreateDataBase();
			}else if(mChildPosition == 1)
			{
				mDBPreposition = new DBPreposition(mContext);
				DBPreposition.GetDataBase();
				mDBPreposition.CreateDataBase();
			}
			else if(mChildPosition == 2)
			{
				mDBPastPerfect = new DBPastPerfect(mContext);
				DBPastPerfect.GetDataBase();
				mDBPastPerfect.CreateDataBase();
			}
			else if(mChildPosition == 3)
			{
				mDBPastContinous = new DBPastContinous(mContext);
				DBPastContinous.GetDataBase();
				mDBPastContinous.CreateDataBase();
			}
			else if(mChildPosition == 4)
			{
				mDBPastPerfectContinous = new DBPastPerfectContinous(mContext);
				DBPastPerfectContinous.GetDataBase();
				mDBPastPerfectContinous.CreateDataBase();
			}
		}catch(IOException e){
			e.printStackTrace();
		}	
		
		// Runs after the restore above, so a recreated fragment also gets the portrait lock.
		if(mScreenType.equals("1")){
			((Activity) mContext).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);			
		}
		mSharedPref = mContext.getSharedPreferences("MY_PREF_NAME", Context.MODE_PRIVATE);	
		edit = mSharedPref.edit();
		edit.commit();
	}

	/**
	 * Keys written here must stay identical to the ones read in onCreate.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("child_position", mChildPosition);
		outState.putString("screen_type", mScreenType);
		outState.putString("child_name", mChildName);
	}

	/**
	 * init needs mLinearLayout and mLinearQuizAds found first, and onClickListener needs the views
	 * that init creates through createUI, so this order is required.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.quizlist, container, false);
		mLinearQuizAds=(LinearLayout)view.findViewById(R.id.mLinearAddNotesAds);
		mLinearLayout=(LinearLayout)view.findViewById(R.id.linear1);
		TextView mTxtTitleQuiz = (TextView)view.findViewById(R.id.mTxtTitleQuiz);
		mTxtTitleQuiz.setTypeface(null,Typeface.BOLD);
		mTxtTitleQuiz.setText(mChildName);
		if(mScreenType.equals("1")){
			mTxtTitleQuiz.setTextSize(15);
		}else{
			mTxtTitleQuiz.setTextSize(18);
		}
		init();
		onClickListener();
		return view;
	}
	
	/**
	 * Loads the first page at offset 0 (topic 4 uses a call with no offset), builds its rows and
	 * then adds a banner ad whose unit id comes from the "ANDROID_ADMOB_ID" preference with a
	 * built-in fallback; the ad container is shown only when Utility.isOnline returns true.
	 */
	private void init(){
		mGetArticlesArrayList.clear();
		if(mChildPosition == 0){
			mGetArticlesArrayList = mDBArticles.getArticles(0);			
		}else if(mChildPosition == 1){
			mGetArticlesArrayList = mDBPreposition.getPrepositions(0);
		}
		else if(mChildPosition == 2){
			mGetArticlesArrayList = mDBPastPerfect.getPastPerfect(0);	
		}
		else if(mChildPosition == 3){
			mGetArticlesArrayList = mDBPastContinous.getPastContinuous(0);	
		}else if(mChildPosition == 4){
			mGetArticlesArrayList = mDBPastPerfectContinous.getPastPerfectContinuous();	
		}
		createUI();
		AdView mAdView = new AdView(mContext);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId(mSharedPref.getString("ANDROID_ADMOB_ID", "ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN"));
        mLinearQuizAds.addView(mAdView);
        AdRequest request = new AdRequest.Builder().build();
        mAdView.loadAd(request);
		if (Utility.isOnline(mContext)) {
			mLinearQuizAds.setVisibility(View.VISIBLE);
		} else {
			mLinearQuizAds.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Attaches handlers to the submit button and both arrows; the arrow handlers call this method
	 * again after createUI because the old views are removed and new ones take their place.
	 */
	private void onClickListener(){
		mTxtAnswers.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Grading starts only when every question on the page has an answer and the page
				// is not empty; otherwise getAllAnswered has already shown a toast.
				boolean flag = getAllAnswered();
				if(flag && mGetArticlesArrayList.size() > 0){	
					mMarkObtained = 0;
					for (int i = 0; i < mGetArticlesArrayList.size(); i++) {
						if (mHashView.get(i) != null) {
							// Case-insensitive match between the stored answer and the chosen
							// option text; the option text was trimmed when it was set, so a match
							// needs the stored answer without surrounding spaces.
							if (mGetArticlesArrayList
									.get(i)
									.getAnswer()
									.equalsIgnoreCase(
											mHashView.get(i).toLowerCase(Locale.US))) {								
								// Correct rows get the tick icon, the answer label and the correct
								// answer, and only here is a mark added.
								if (mHashViewUI.containsKey(i)) {
									View view1 = mHashViewUI.get(i);
									ImageView img = (ImageView) view1.findViewById(R.id.mAnswerCorrectWrongs);
									img.setVisibility(View.VISIBLE);
									img.setBackgroundResource(R.drawable.tick_correct);
									TextView txt = (TextView) view1.findViewById(R.id.mTxtAnswers);									
									txt.setVisibility(View.VISIBLE);
									txt.setTextSize(15);
									TextView txtAnswer = (TextView) view1.findViewById(R.id.mTxtAnswersOption);
									txtAnswer.setVisibility(View.VISIBLE);
							        txtAnswer.setText(" "+mGetArticlesArrayList.get(i).getAnswer());
									txtAnswer.setTextSize(15);
									// Example: with ten questions and seven matching choices the
									// loop leaves 7 here, and the dialog shows 7 out of 10.
									mMarkObtained = mMarkObtained+1;									 
								}
							} else {								
								// A wrong choice still reveals the correct answer, with the cross
								// icon.
								if (mHashViewUI.containsKey(i)) {
									View view1 = mHashViewUI.get(i);
									ImageView img = (ImageView) view1.findViewById(R.id.mAnswerCorrectWrongs);
									img.setVisibility(View.VISIBLE);
									img.setBackgroundResource(R.drawable.wrong);
									TextView txt = (TextView) view1.findViewById(R.id.mTxtAnswers);									
									txt.setVisibility(View.VISIBLE);
									txt.setTextSize(15);
									TextView txtAnswer = (TextView) view1.findViewById(R.id.mTxtAnswersOption);
									txtAnswer.setVisibility(View.VISIBLE);
							        txtAnswer.setText(" "+mGetArticlesArrayList.get(i).getAnswer());
									txtAnswer.setTextSize(15);
								}
							}
						}else{
							// A question with no stored choice is shown like a wrong answer.
							if (mHashViewUI.containsKey(i)) {
								View view1 = mHashViewUI.get(i);
								ImageView img = (ImageView) view1.findViewById(R.id.mAnswerCorrectWrongs);
								img.setVisibility(View.VISIBLE);
								img.setBackgroundResource(R.drawable.wrong);
								TextView txt = (TextView) view1.findViewById(R.id.mTxtAnswers);									
								txt.setVisibility(View.VISIBLE);
								txt.setTextSize(15);
								TextView txtAnswer = (TextView) view1.findViewById(R.id.mTxtAnswersOption);
								txtAnswer.setVisibility(View.VISIBLE);
						        txtAnswer.setText(" "+mGetArticlesArrayList.get(i).getAnswer());
								txtAnswer.setTextSize(15);
							}							
						}
					}
					// Called only after every row has been updated, so the dialog count matches
					// the icons on screen.
					resultMarks();
				}
			}
		});
		
		// Loads the next page at the current mPageNo, then moves mPageNo on by ten; each topic
		// stops at its own limit, and topic 4 has no branch, so the arrow does nothing there.
		mImgArrow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mChildPosition == 0){
				// Limit 100 allows loads at offsets 10 through 90, which gives pages 2 to 10 and
				// matches "of 10".
				if(mPageNo < 100){
					mGetArticlesArrayList.clear();
					mGetArticlesArrayList = mDBArticles.getArticles(mPageNo);
					// Both maps are cleared before the rebuild so answers and rows from the
					// previous page cannot be graded against the new list.
					mHashViewUI.clear();
					mHashView.clear();
					mLinearLayout.removeAllViews();
					mPageNo = (mPageNo+10);					
					createUI();
					onClickListener();
					mPageQues= mPageQues+1;
					mTxtPageNo.setText("Page "+mPageQues+" of 10");
				}
				}else if(mChildPosition==1)
				{
					// Limit 90 allows offsets 10 through 80, giving pages 2 to 9 to match "of 9".
					if(mPageNo < 90){
						mGetArticlesArrayList.clear();
						mGetArticlesArrayList = mDBPreposition.getPrepositions(mPageNo);					
						mHashViewUI.clear();
						mHashView.clear();
						mLinearLayout.removeAllViews();
						mPageNo = (mPageNo+10);
						createUI();
						onClickListener();
						mPageQues= mPageQues+1;
						mTxtPageNo.setText("Page "+mPageQues+" of 9");
					}
				}
				else if(mChildPosition==2)
				{
					
					// Limit 30 allows offsets 10 and 20, giving pages 2 and 3 to match "of 3";
					// topic 3 below uses the same limit.
					if(mPageNo < 30){
						mGetArticlesArrayList.clear();
						mGetArticlesArrayList = mDBPastPerfect.getPastPerfect(mPageNo);
						
						mHashViewUI.clear();
						mHashView.clear();
						mLinearLayout.removeAllViews();
						mPageNo = (mPageNo+10);
						createUI();
						onClickListener();
						mPageQues= mPageQues+1;
						mTxtPageNo.setText("Page "+mPageQues+" of 3");
					}
				}
				else if(mChildPosition==3)
				{
					
					if(mPageNo < 30){
						mGetArticlesArrayList.clear();
						mGetArticlesArrayList = mDBPastContinous.getPastContinuous(mPageNo);
						
						mHashViewUI.clear();
						mHashView.clear();
						mLinearLayout.removeAllViews();
						mPageNo = (mPageNo+10);						
						createUI();
						onClickListener();
						mPageQues= mPageQues+1;
						mTxtPageNo.setText("Page "+mPageQues+" of 3");
					}
					}
				
			}
		});
		
		// Goes back one page: mPageNo points one page past the page on screen, so the previous
		// page starts twenty rows earlier.
		mImgArrowLeft.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mChildPosition==0)
				{
				// Example: on page 2 mPageNo is 20, so offset 0 is loaded and mPageNo returns to
				// 10; on page 1 mPageNo is 10 and nothing happens.
				if(mPageNo >= 20 ){
					mGetArticlesArrayList.clear();
					mGetArticlesArrayList = mDBArticles.getArticles((mPageNo-20));
					mHashViewUI.clear();
					mHashView.clear();
					mLinearLayout.removeAllViews();
					mPageNo = (mPageNo-10);					
					createUI();
					onClickListener();
					mPageQues= mPageQues-1;
					mTxtPageNo.setText("Page "+mPageQues+" of 10");
				}
				}
				else if(mChildPosition==1)
				{
					if(mPageNo >= 20){
						mGetArticlesArrayList.clear();
						mGetArticlesArrayList = mDBPreposition.getPrepositions((mPageNo-20));
						
						mHashViewUI.clear();
						mHashView.clear();
						mLinearLayout.removeAllViews();
						mPageNo = (mPageNo-10);						
						createUI();
						onClickListener();
						mPageQues= mPageQues-1;
						mTxtPageNo.setText("Page "+mPageQues+" of 9");
					}
				}
				else if(mChildPosition==2)
				{
					if(mPageNo >= 20){
						mGetArticlesArrayList.clear();
						mGetArticlesArrayList = mDBPastPerfect.getPastPerfect((mPageNo-20));
						mHashViewUI.clear();
						mHashView.clear();
						mLinearLayout.removeAllViews();
						mPageNo = (mPageNo-10);						
						createUI();
						onClickListener();
						mPageQues= mPageQues-1;
						mTxtPageNo.setText("Page "+mPageQues+" of 3");
					}
				}
				else if(mChildPosition==3)
				{
					if(mPageNo >= 20){
						mGetArticlesArrayList.clear();
						mGetArticlesArrayList = mDBPastContinous.getPastContinuous((mPageNo-20));
						mHashViewUI.clear();
						mHashView.clear();
						mLinearLayout.removeAllViews();
						mPageNo = (mPageNo-10);
						createUI();
						onClickListener();
						mPageQues= mPageQues-1;
						mTxtPageNo.setText("Page "+mPageQues+" of 3");
					}
				}
				
			}
		});
	}
	/**
	 * Returns true for an empty page; otherwise it checks indices 0 to size-1 in order and shows
	 * the toast once, at the first unanswered question, before stopping.
	 */
	private boolean getAllAnswered() {
		boolean flag = true;
		if (mGetArticlesArrayList.size() > 0) {
			for (int i = 0; i < mGetArticlesArrayList.size(); i++) {
				if (mHashView.get(i) != null) {
					flag = true;
				} else {
					Toast.makeText(mContext, "Please answer all the questions.", Toast.LENGTH_SHORT).show();
					flag = false;
					break;
				}
			}
		}
		return flag;
	}

	/**
	 * Builds and shows the score dialog sized from Utility.getScreenSize; every branch uses the
	 * full width and height, for example 720 by 1280 stays 720 by 1280.
	 */
	private void resultMarks(){
		final Dialog mMarkDiaog;
		int width = 0;
		int height = 0;
		Point mScreenSize = Utility.getScreenSize(mContext);
		int screenOrientation = getResources().getConfiguration().orientation;
		if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
			if(!mScreenType.equals("1")){
				width = (mScreenSize.x * 100)/100;
				height = (mScreenSize.y * 100)/100;				
			}else{
				width = (mScreenSize.x * 100)/100;
				height = (mScreenSize.y * 100)/100;
			}
		} else {
			width = (mScreenSize.x * 100)/100;
			height = (mScreenSize.y * 100)/100;
		}		
		 // The window content must be set before show and before the findViewById calls below,
		 // which look inside that content.
		 mMarkDiaog = new Dialog(mContext);
		mMarkDiaog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		mMarkDiaog.setContentView(R.layout.marks);
		mMarkDiaog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		if (mMarkDiaog != null && !mMarkDiaog.isShowing()) {
			mMarkDiaog.show();
		}
		LinearLayout mLinearMarksParent = (LinearLayout) mMarkDiaog.findViewById(R.id.mLinearMarksParent);
		// FrameLayout parameters are used for the root of the marks layout inside the dialog.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width,height);
		mLinearMarksParent.setLayoutParams(lp);
		TextView mTxtScoredMark = (TextView)mMarkDiaog.findViewById(R.id.mTxtScoredMark);
		TextView mTxtFullMark = (TextView)mMarkDiaog.findViewById(R.id.mTxtFullMark);
		// Score and total are both read from fragment fields at this moment, so they reflect the
		// page that was just graded.
		mTxtScoredMark.setText(""+mMarkObtained);
		mTxtFullMark.setText(""+mGetArticlesArrayList.size());
		if(mScreenType.equals("1")){
			mTxtScoredMark.setTextSize(30);
			mTxtFullMark.setTextSize(30);
		}else{
			mTxtScoredMark.setTextSize(50);
			mTxtFullMark.setTextSize(50);
		}
		
		// Tapping anywhere on the score panel closes the dialog; nothing else here dismisses it.
		mLinearMarksParent.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (mMarkDiaog != null && mMarkDiaog.isShowing()) {
					mMarkDiaog.dismiss();
				}				
			}
		});
	}
	
	/**
	 * Appends to mLinearLayout without clearing it, so callers that change page remove the old
	 * views first; it also replaces mTxtAnswers, mImgArrow and mImgArrowLeft with new views that
	 * have no listeners yet.
	 */
	private void createUI(){
		for(int k = 0; k < mGetArticlesArrayList.size(); k++){
			// Each inflated row is wrapped in its own new LinearLayout before being added to the
			// list container.
			LinearLayout linearImageView = new LinearLayout(mContext);
			LayoutInflater inflater1 = (LayoutInflater) mContext.getSystemService(Service.LAYOUT_INFLATER_SERVICE);			
			LinearLayout homeCategoriesImage=(LinearLayout) inflater1.inflate(R.layout.quiz, null);
			LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			homeCategoriesImage.setLayoutParams(lp);
			TextView mTxtQuestionsNo = (TextView)homeCategoriesImage.findViewById(R.id.mTxtQuestionsNo);
			TextView mTxtQuestions = (TextView)homeCategoriesImage.findViewById(R.id.mTxtQuestions);
			RadioGroup mRadioGroup = (RadioGroup)homeCategoriesImage.findViewById(R.id.mRadioGroup);
			// the group id doubles as the question index for the answer map
			mRadioGroup.setId(k);
			// One listener instance per group; it relies on the group id set above to know which
			// question was answered.
			mRadioGroup.setOnCheckedChangeListener(new MyClickClass());
			RadioButton mRadioOption1 = (RadioButton)homeCategoriesImage.findViewById(R.id.mRadioOption1);			
			RadioButton mRadioOption2 = (RadioButton)homeCategoriesImage.findViewById(R.id.mRadioOption2);
			RadioButton mRadioOption3 = (RadioButton)homeCategoriesImage.findViewById(R.id.mRadioOption3);
			mTxtQuestionsNo.setText(new StringBuilder(String.valueOf(k+1)).append(".").append(" ").toString());
			mTxtQuestions.setText(mGetArticlesArrayList.get(k).getQuestion());
			mTxtQuestionsNo.setTextSize(15);
			mTxtQuestions.setTextSize(15);
			  // Trimming here means the text later stored in mHashView is the trimmed option text.
			  mRadioOption1.setText(mGetArticlesArrayList.get(k).getOption1().trim());
			  mRadioOption2.setText(mGetArticlesArrayList.get(k).getOption2().trim());
			  mRadioOption3.setText(mGetArticlesArrayList.get(k).getOption3().trim());
			  mRadioOption1.setTextSize(14);
			  mRadioOption2.setTextSize(14);
			  mRadioOption3.setTextSize(14);
			linearImageView.addView(homeCategoriesImage);
			// The inflated row, not its wrapper, is stored, since grading looks up the icon and
			// answer views inside it.
			mHashViewUI.put(k, homeCategoriesImage);
			mLinearLayout.addView(linearImageView);
		}
		// The submit button is added after all question rows, so it always ends up below the last
		// question.
		mTxtAnswers = new TextView(mContext);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);		
		llp.gravity = Gravity.CENTER;
		mTxtAnswers.setLayoutParams(llp);
		mTxtAnswers.setText("Get Answers");
		mTxtAnswers.setTextColor(Color.WHITE);
		mTxtAnswers.setPadding(10, 10, 10, 10);
		mTxtAnswers.setGravity(Gravity.CENTER);
		mTxtAnswers.setBackgroundColor(getResources().getColor(R.color.green));
		mLinearLayout.addView(mTxtAnswers);
		
		// The navigation row holds the left arrow, the page label with weight 1 taking the spare
		// width, and the right arrow.
		mLinearLay = new LinearLayout(mContext);
		mLinearLay.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams mLinearlp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		mLinearlp.setMargins(10, 10, 10, 10);
		mLinearLay.setLayoutParams(mLinearlp);
		mImgArrowLeft = new ImageView(mContext);
		LinearLayout.LayoutParams imgLeftlp = new LinearLayout.LayoutParams(30, 30);
		imgLeftlp.gravity = Gravity.CENTER;
		mImgArrowLeft.setLayoutParams(imgLeftlp);
		mImgArrowLeft.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.arrow_left));
		mImgArrowLeft.setPadding(0, 10, 10, 10);
		mLinearLay.addView(mImgArrowLeft);
		
		mTxtPageNo = new TextView(mContext);
		LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		lp.weight=1;
		mTxtPageNo.setLayoutParams(lp);
		// The label is reset to page 1 on every build; the arrow handlers overwrite it right after
		// createUI, and a topic outside 0 to 4 gets no text.
		if(mChildPosition==0)
		{
		mTxtPageNo.setText("Page 1 of 10");
		}
		else if(mChildPosition==1)
		{
			mTxtPageNo.setText("Page 1 of 9");
		}
		else if(mChildPosition==2)
		{
			mTxtPageNo.setText("Page 1 of 3");
		}
		else if(mChildPosition==3)
		{
			mTxtPageNo.setText("Page 1 of 3");
		}else if(mChildPosition==4)
		{
			mTxtPageNo.setText("Page 1 of 1");
		}
		mTxtPageNo.setTextColor(Color.BLACK);
		mTxtPageNo.setPadding(10, 10, 0, 10);
		mTxtPageNo.setGravity(Gravity.CENTER);
		mLinearLay.addView(mTxtPageNo);
		
	
		
		mImgArrow = new ImageView(mContext);
		LinearLayout.LayoutParams imglp = new LinearLayout.LayoutParams(30, 30);
		imglp.gravity = Gravity.CENTER;
		mImgArrow.setLayoutParams(imglp);
		mImgArrow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.double_arrow));
		mImgArrow.setPadding(0, 10, 10, 10);
		mLinearLay.addView(mImgArrow);
		mLinearLayout.addView(mLinearLay);
		
	}
	/**
	 * Records the choice for one question group; selecting another option in the same group
	 * overwrites the earlier entry because the key is the same group id.
	 */
	public class MyClickClass implements RadioGroup.OnCheckedChangeListener{
		
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {

		    // Reads the checked id from the group instead of using checkedId; an id that matches
		    // none of the three options stores nothing.
		    int selected = group.getCheckedRadioButtonId();
		    switch(selected){
		    case R.id.mRadioOption1: 
		    	RadioButton btn1 = (RadioButton)group.findViewById(R.id.mRadioOption1);
		    	// The key is the group id, which createUI set to the question index.
		    	mHashView.put(group.getId(),btn1.getText().toString());
		    	break;
		    case R.id.mRadioOption2:
		    	RadioButton btn2 = (RadioButton)group.findViewById(R.id.mRadioOption2);
		    	mHashView.put(group.getId(),btn2.getText().toString());
		    	break;
		    case R.id.mRadioOption3: 
		    	RadioButton btn3 = (RadioButton)group.findViewById(R.id.mRadioOption3);
		    	mHashView.put(group.getId(),btn3.getText().toString());
		    	break;
		     
		   }   
		   
		}
	}
	
	/**
	 * Navigation row container; createUI replaces it with a new one on each build.
	 */
	LinearLayout mLinearLay;
}
