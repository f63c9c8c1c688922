/*
 * Builds a side menu as an expandable list: sixteen fixed top-level entries, six of which hold
 * sub-entries, each drawn with its own icon, alternating row colors and a font read from shared
 * preferences. After construction, setData must be called; it loads the font and screen type,
 * builds the header list and the header-to-children map, wraps them in the inner adapter and
 * attaches the listeners. The inner adapter reads the outer view's typeface, screen type, context
 * and animation position directly, so these must be set before the list draws. Taps go to an
 * optional onClickListener, and whenever a new group expands, the previously expanded one is
 * collapsed.
 */
package com.app.dictionary.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.dictionary.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lint suppression covers the adapter's inflate calls, which pass a null parent when creating
 * rows.
 */
@SuppressLint("InflateParams")
public class CustomExpandableListLeft extends ExpandableListView
{

	/**
	 * Group last reported as expanded, or -1 before any expansion. Being static, it is shared by
	 * every instance of this class. The expand listener uses it to collapse the previous group,
	 * and collapseGroup() closes it on request; nothing here resets it to -1.
	 */
	static int mPosition = -1;
	/**
	 * Group position bound most recently by getGroupView; the next bound position is compared
	 * against it to pick the direction of the entry animation.
	 */
	private int lastPosition = -1;

	/**
	 * Written by the child click listener with the tapped group and child positions; like
	 * mPosition, these are static and shared across instances.
	 */
	static int mPositionGroup = -1;
	static int mPositionChild = -1;

	/**
	 * Receiver for group and child callbacks; it may stay null, in which case the listeners skip
	 * the notification.
	 */
	public onClickListener onClickListener;

	/**
	 * Needed by setData for preferences, resources and assets, and read by the inner adapter to
	 * load its animations.
	 */
	private Context context;

	/**
	 * Loaded once in setData and applied to every header and child label the adapter binds.
	 */
	private Typeface typeFace;
	private SharedPreferences mSharedPref;
	/**
	 * Value of the screen_type string resource; "1" selects the smaller text sizes in the adapter,
	 * and any other value selects the larger ones.
	 */
	private String screenType;


	/**
	 * Header titles in display order. A group's position is its index here, and the adapter's icon
	 * branches depend on that order.
	 */
	List<String> listDataHeader;
	/**
	 * Children for each header, keyed by header title rather than by position, so titles must be
	 * unique and each must have an entry, even if it is an empty list.
	 */
	HashMap<String, List<String>> listDataChild;


	/**
	 * Used when the view is created in code. None of the constructors builds data, so setData must
	 * follow before the list shows anything.
	 */
	public CustomExpandableListLeft(Context context) {
		super(context);
		this.context=context;
	}

	/**
	 * Used when the view is inflated from XML.
	 */
	public CustomExpandableListLeft(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
	}


	/**
	 * Used when the view is inflated with a default style attribute.
	 */
	public CustomExpandableListLeft(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;

	}

	/**
	 * Loads display settings, builds the menu data and adapter, then attaches listeners; calling
	 * it again replaces the adapter and data with freshly built ones.
	 */
	public void setData(){

		mSharedPref = context.getSharedPreferences("MY_PREF_NAME",Context.MODE_PRIVATE);

		this.screenType = context.getString(R.string.screen_type);
		// The font_style preference value is passed straight through as an asset path, so it must
		// name a font file shipped in the app's assets.
		typeFace =Typeface.createFromAsset(context.getApplicationContext().getAssets(), mSharedPref.getString("font_style",""));

		// preparing list data
		prepareListData();

		// The adapter stores the same header list and map objects held by this view.
		ExpandableListAdapter listAdapter = new ExpandableListAdapter(context, listDataHeader,listDataChild);

		// setting list adapter
		setAdapter(listAdapter);

		// Listeners are attached last; the child listener reads listDataHeader and listDataChild,
		// so both must already be built.
		Listener();
	}



	public void Listener()
	{
		this.setOnGroupClickListener(new OnGroupClickListener() {

			// Returning false leaves the tap to the list's default handling, which expands or
			// collapses the group; an expansion then reaches the expand listener below.
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				return false;
			}
		});

		// Listview Group expanded listener
		this.setOnGroupExpandListener(new OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {

				// Example: with group 3 open, expanding group 4 collapses 3 and sets mPosition to
				// 4. When the expanding group equals mPosition, or on the very first expansion,
				// the collapse is skipped.
				if(mPosition != -1 && groupPosition != mPosition){
					collapseGroup(mPosition);
				}
				mPosition = groupPosition;

				// Only expansions are reported, as a bare position, so a caller maps it to a
				// header through the same fixed order.
				if(onClickListener != null){
					onClickListener.onGroupPositionClicked(groupPosition);
				}
			}
		});

		// Listview on child click listener
		this.setOnChildClickListener(new OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {


				// Stored before notifying, so the listener already sees the updated statics.
				mPositionGroup = groupPosition;
				mPositionChild = childPosition;

				if(onClickListener != null){
					// The title is found through the header key; for example, group 2 and child 1
					// give "Tamil-English".
					onClickListener.onChildPositionClicked(groupPosition, childPosition,listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition).toString());
				}

				// Returning false lets the list's default child-click handling run as well.
				return false;
			}
		});

	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// New collections on every call, so a repeated setData does not append duplicate headers.
		// Header order fixes every group index used elsewhere: Home is 0 and BuyAds Free Version
		// is 15.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();


		// Adding group headers and their child data
		listDataHeader.add("Home");
		listDataHeader.add("Profile");
		listDataHeader.add("Dictionary");


		// Child lists are built alongside their headers but attached to the map only at the end,
		// by header index.
		List<String> ques2 = new ArrayList<String>();
		ques2.add("English-Tamil");
		ques2.add("Tamil-English");

		listDataHeader.add("Categories");

		List<String> ques3 = new ArrayList<String>();
		ques3.add("Adjectives Describing People and Personal Qualities Vocabulary");
		ques3.add("Adjectives Vocabulary");
		ques3.add("Adverbs Vocabulary");
		ques3.add("Animal Vocabulary");
		ques3.add("April Fool's Day Vocabulary");
		ques3.add("Astronomy Vocabulary");
		ques3.add("At a Restaurant Vocabulary");
		ques3.add("At the Doctor or Dentist Vocabulary");
		ques3.add("Baseball Vocabulary");
		ques3.add("Bathroom Vocabulary");
		ques3.add("Bird Vocabulary");
		ques3.add("Bodies of Water and Related Words Vocabulary");
		ques3.add("Buildings and Other Structures Vocabulary");
		ques3.add("Colors Vocabulary");
		ques3.add("Common Opposites - Antonyms");
		ques3.add("Compound Words Vocabulary");
		ques3.add("Cooking Tools Vocabulary");
		ques3.add("Fall Autumn Vocabulary");
		ques3.add("Family Vocabulary");
		ques3.add("Farm Vocabulary");
		ques3.add("Feelings and Emotions Vocabulary");
		ques3.add("Firefighting Vocabulary");
		ques3.add("Fish Vocabulary");
		ques3.add("Flowers Vocabulary");
		ques3.add("Food and Eating Vocabulary");
		ques3.add("Friends, Acquaintances, and Other People Vocabulary");
		ques3.add("Fruit Vocabulary");
		ques3.add("Furniture Vocabulary");
		ques3.add("Grammar-Related Terms Vocabulary");
		ques3.add("Human Body Vocabulary");
		ques3.add("Job and Occupation Vocabulary");
		ques3.add("Kitchen Vocabulary");
		ques3.add("Legal Terms Vocabulary");
		ques3.add("Long E Vocabulary");
		ques3.add("Long U + Long OO Words Vocabulary");
		ques3.add("Mammal Vocabulary");
		ques3.add("Math and Numbers Vocabulary");
		ques3.add("Money Vocabulary");
		ques3.add("Music Theory Vocabulary");
		ques3.add("Musical Instruments Vocabulary");
		ques3.add("Office, Business, and Workplace Vocabulary");
		ques3.add("Plant Vocabulary");
		ques3.add("Positive Words Vocabulary");
		ques3.add("Prepositions Vocabulary");
		ques3.add("Pronouns Vocabulary");
		ques3.add("Sciences Vocabulary");
		ques3.add("Shapes Vocabulary");
		ques3.add("Sports Vocabulary");
		ques3.add("Summer Vocabulary");
		ques3.add("Tree Vocabulary");
		ques3.add("Types of Leaders");
		ques3.add("Types of Shoes");
		ques3.add("Vehicles and Transportation");
		ques3.add("Virtues Vocabulary");
		ques3.add("Weights and Measures Vocabulary");
		ques3.add("Words That Are Both Nouns And Verbs Vocabulary");
		ques3.add("World Languages Vocabulary");
		ques3.add("Yard and Backyard Vocabulary");

		listDataHeader.add("Grammar");

		List<String> ques4 = new ArrayList<String>();
		ques4.add("Introduction");
		ques4.add("Active Or Passive Voice");
		ques4.add("Adjectives");
		ques4.add("Adverbs");
		ques4.add("Articles");
		ques4.add("Auxiliary Verbs");
		ques4.add("Common English Errors");
		ques4.add("Conditionals");
		ques4.add("Conjunctions");
		ques4.add("Determiners");
		ques4.add("Had better");
		ques4.add("Idioms");
		ques4.add("Interjections");
		ques4.add("Nouns");
		ques4.add("Phrases");
		ques4.add("Plurals");
		ques4.add("Prepositions");
		ques4.add("Pronouns");
		ques4.add("Quantifiers");
		ques4.add("Question Tags");
		ques4.add("Reported Speech");
		ques4.add("Type of sentence");
		ques4.add("Use of Shall");
		ques4.add("Use of Should");
		ques4.add("Use of Wish");
		ques4.add("Used to");
		ques4.add("Verbs");

		listDataHeader.add("Technical Dictionary");

		List<String> ques5 = new ArrayList<String>();
		ques5.add("Administration");
		ques5.add("Agriculture");
		ques5.add("Anthropology");
		ques5.add("Astronomy");
		ques5.add("Banking");
		ques5.add("Biology");
		ques5.add("Chemistry");
		ques5.add("Economics");
		ques5.add("Engineering and Technology");
		ques5.add("Environmental Science");
		ques5.add("Epigraphy");
		ques5.add("Fish Variety");
		ques5.add("Fisheries");
		ques5.add("General Medicine");
		ques5.add("Geology");
		ques5.add("History");
		ques5.add("Home Science");
		ques5.add("Information Technology");
		ques5.add("Law");
		ques5.add("Linguistics");
		ques5.add("Mathematics");
		ques5.add("Philosophy");
		ques5.add("Physics");
		ques5.add("Politics");
		ques5.add("Psychology");
		ques5.add("Sociology");
		ques5.add("Statistics");
		ques5.add("Vetenary Science");

		listDataHeader.add("Tenses");

		List<String> ques6 = new ArrayList<String>();
		ques6.add("Introduction");
		ques6.add("Simple Present");
		ques6.add("Present Continuous");
		ques6.add("Present Perfect");
		ques6.add("Present Perfect Continuous");
		ques6.add("Simple Past");
		ques6.add("Past Continuous");
		ques6.add("Past Perfect");
		ques6.add("Past Perfect Continuous");
		ques6.add("Simple Future");
		ques6.add("Future Continuous");
		ques6.add("Future Perfect");
		ques6.add("Future Perfect Continuous");


		// EBooks at index 7 gets an empty child list, while Quiz at index 8 gets ques8.
		listDataHeader.add("EBooks");
		listDataHeader.add("Quiz");
		List<String> ques8 = new ArrayList<String>();
		ques8.add("Articles");
		ques8.add("Prepositions");
		ques8.add("Past Perfect Tense");
		ques8.add("Past Continuous Tense");
		ques8.add("Past Perfect Continuous Tense");

		listDataHeader.add("Notes");
		listDataHeader.add("Bookamrk");

		listDataHeader.add("History");

		listDataHeader.add("Reminder");
		listDataHeader.add("Settings");
		listDataHeader.add("About Us");
		listDataHeader.add("BuyAds Free Version");

		// Indices 0 to 15 must match the sixteen headers added above. Groups 2, 3, 4, 5, 6 and 8
		// get real children; the rest get empty lists, so getChildrenCount returns 0 instead of
		// failing on a missing key.
		listDataChild.put(listDataHeader.get(0), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(1), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(2), ques2);
		listDataChild.put(listDataHeader.get(3), ques3);
		listDataChild.put(listDataHeader.get(4), ques4);
		listDataChild.put(listDataHeader.get(5), ques5);
		listDataChild.put(listDataHeader.get(6), ques6);
		listDataChild.put(listDataHeader.get(7), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(8), ques8);
		listDataChild.put(listDataHeader.get(9), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(10), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(11), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(12), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(13), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(14), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(15), new ArrayList<String>());
	}

	/**
	 * Closes the last expanded group, if any; mPosition keeps its value afterward.
	 */
	public void collapseGroup(){
		if(mPosition != -1){
			collapseGroup(mPosition);
		}
	}


	//Custom Expandable ListView Adapter
	public class ExpandableListAdapter extends BaseExpandableListAdapter {

		/**
		 * Inner, non-static adapter: besides its own fields, it reads the outer view's typeFace,
		 * screenType, context and lastPosition.
		 */
		private Context _context;
		private List<String> _listDataHeader; // header titles
		// child data in format of header title, child title
		private HashMap<String, List<String>> _listDataChild;

		private String mColorLight = "#0071C6";
		private String mColorDark = "#0071C6";
		private String mTextColor = "#ffffff";
		/**
		 * Group rows alternate between mColorWhite and mColorGrey in getGroupView.
		 */
		private String mColorWhite = "#ffffff";
		private String mColorGrey = "#c3c3c3";



		/**
		 * Stores the given list and map by reference, the same objects the outer view holds.
		 */
		public ExpandableListAdapter(Context context, List<String> listDataHeader,
				HashMap<String, List<String>> listChildData) {
			_context = context;

			_listDataHeader = listDataHeader;
			_listDataChild = listChildData;

		}

		@Override
		public Object getChild(int groupPosition, int childPosititon) {
			// Maps the group position to a header title, then that title to its child list; an
			// index past a list's end throws IndexOutOfBoundsException.
			return this._listDataChild.get(this._listDataHeader.get(groupPosition))
					.get(childPosititon);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Ids are plain positions and hasStableIds returns false, so ids carry no identity
			// across data changes.
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, final int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {

			// The cast holds because every child list contains Strings.
			final String childText = (String) getChild(groupPosition, childPosition);

			// A new row is inflated only when no recycled view is offered; a recycled row keeps
			// its old content until the setters below overwrite it.
			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_item, null);
			}

			// The slide-in animation starts on every bind, including recycled rows, so scrolling
			// replays it.
			Animation animation = AnimationUtils.loadAnimation(context,R.anim.push_left_in);
			convertView.startAnimation(animation);

			TextView txtListChild = (TextView) convertView
					.findViewById(R.id.lblListItem);
			// Marquee scrolling runs only while the view is selected, hence setSelected(true)
			// right after.
			txtListChild.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			txtListChild.setSelected(true);

			txtListChild.setText(childText);
			txtListChild.setTypeface(typeFace);
			// Example: screen type "1" gives size 12 for children, against 13 for headers; any
			// other value gives 16 for both.
			if(screenType.equals("1")){
				txtListChild.setTextSize(12);
			}else{
				txtListChild.setTextSize(16);
			}
			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// prepareListData gives every header a map entry, so for groups 0 to 15 this lookup
			// never returns null.
			return this._listDataChild.get(this._listDataHeader.get(groupPosition))
					.size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return this._listDataHeader.get(groupPosition);
		}

		@Override
		public int getGroupCount() {
			return this._listDataHeader.size();
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			String headerTitle = (String) getGroup(groupPosition);

			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_group, null);

			}

			// Direction comes from the previously bound group. Binding 5 after 4 plays
			// up_from_bottom, binding 3 after 4 plays down_from_top, and rebinding 4 after 4 also
			// plays down_from_top because the test is strict.
			Animation animation = AnimationUtils.loadAnimation(context,(groupPosition > lastPosition) ? R.anim.up_from_bottom:R.anim.down_from_top);
			convertView.startAnimation(animation);
			lastPosition = groupPosition;

			TextView lblListHeader = (TextView) convertView
					.findViewById(R.id.lblListHeader);
			lblListHeader.setTypeface(null, Typeface.BOLD);
			lblListHeader.setText(headerTitle);
			lblListHeader.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			lblListHeader.setSelected(true);

			lblListHeader.setTypeface(typeFace);
			// Headers use size 13 on screen type "1", otherwise 16.
			if(screenType.equals("1")){
				lblListHeader.setTextSize(13);
			}else{
				lblListHeader.setTextSize(16);
			}

			// Both images are set in every branch because rows are recycled; a row last used for
			// an expandable group would otherwise keep its small down arrow. Sizes are in pixels:
			// left icons are 40 by 40, and the right arrow is 30 by 30 for plain entries and 15 by
			// 15 for groups with children.
			ImageView mLeftIm = (ImageView) convertView.findViewById(R.id.mLeftImage);
			ImageView mRightImage = (ImageView) convertView.findViewById(R.id.mRightImage);

			// Branches are keyed by position, so they must follow the header order built in
			// prepareListData; a position above 15 would keep whatever images the recycled row
			// already had.
			if(groupPosition == 0){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.menu_home);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 30;
				mRightImage.getLayoutParams().height = 30;
				mRightImage.setImageResource(R.drawable.arrow);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else if(groupPosition == 1){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.account_icon);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 30;
				mRightImage.getLayoutParams().height = 30;
				mRightImage.setImageResource(R.drawable.arrow);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else if(groupPosition == 2){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.book);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_down);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else if(groupPosition == 3){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.ebook);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_down);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else if(groupPosition == 4){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.book_grammar);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_down);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else if(groupPosition == 5){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.book_technical);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_down);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else if(groupPosition == 6){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.book_tenses);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_down);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else  if(groupPosition == 7){

				// EBooks has no children, so it gets the plain 30-pixel arrow like the other
				// direct entries.
				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.home_new_test);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 30;
				mRightImage.getLayoutParams().height = 30;
				mRightImage.setImageResource(R.drawable.arrow);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else  if(groupPosition == 8){

				// Quiz is the only expandable group after index 6, so it gets the small down
				// arrow.
				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.game_icon);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_down);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else  if(groupPosition == 9){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.notes);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 30;
				mRightImage.getLayoutParams().height = 30;
				mRightImage.setImageResource(R.drawable.arrow);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else  if(groupPosition == 10){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.bookmark);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 30;
				mRightImage.getLayoutParams().height = 30;
				mRightImage.setImageResource(R.drawable.arrow);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else  if(groupPosition == 11){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.home_history);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 30;
				mRightImage.getLayoutParams().height = 30;
				mRightImage.setImageResource(R.drawable.arrow);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else  if(groupPosition == 12){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.alarm_icon);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 30;
				mRightImage.getLayoutParams().height = 30;
				mRightImage.setImageResource(R.drawable.arrow);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else  if(groupPosition == 13){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.settings_new);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 30;
				mRightImage.getLayoutParams().height = 30;
				mRightImage.setImageResource(R.drawable.arrow);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else  if(groupPosition == 14){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.menu_aboutus);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 30;
				mRightImage.getLayoutParams().height = 30;
				mRightImage.setImageResource(R.drawable.arrow);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}else  if(groupPosition == 15){

				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.buy);
				mLeftIm.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

				mRightImage.getLayoutParams().width = 30;
				mRightImage.getLayoutParams().height = 30;
				mRightImage.setImageResource(R.drawable.arrow);
				mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

			}



			// Even positions get white and odd positions grey; for example, Home (0) is white,
			// Profile (1) grey and Dictionary (2) white.
			if(groupPosition % 2 == 0){
				convertView.setBackgroundColor(Color.parseColor(mColorWhite));
			}else{
				convertView.setBackgroundColor(Color.parseColor(mColorGrey));
			}


			// Childless groups skip this block and keep the arrow chosen above. For expandable
			// groups, the arrow tracks the isExpanded value passed into this bind: down when
			// collapsed, up when expanded.
			if(getChildrenCount(groupPosition)>0){
				if(!isExpanded){
					if(groupPosition == 2){
						mRightImage.getLayoutParams().width = 15;
						mRightImage.getLayoutParams().height = 15;
						mRightImage.setImageResource(R.drawable.arrow_down);
						mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

					}else if(groupPosition == 3){
						mRightImage.getLayoutParams().width = 15;
						mRightImage.getLayoutParams().height = 15;
						mRightImage.setImageResource(R.drawable.arrow_down);
						mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

					}else if(groupPosition == 4){
						mRightImage.getLayoutParams().width = 15;
						mRightImage.getLayoutParams().height = 15;
						mRightImage.setImageResource(R.drawable.arrow_down);
						mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

					}else if(groupPosition == 5){
						mRightImage.getLayoutParams().width = 15;
						mRightImage.getLayoutParams().height = 15;
						mRightImage.setImageResource(R.drawable.arrow_down);
						mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

					}else if(groupPosition == 6){
						mRightImage.getLayoutParams().width = 15;
						mRightImage.getLayoutParams().height = 15;
						mRightImage.setImageResource(R.drawable.arrow_down);
						mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

					}else if(groupPosition == 8){
						mRightImage.getLayoutParams().width = 15;
						mRightImage.getLayoutParams().height = 15;
						mRightImage.setImageResource(R.drawable.arrow_down);
						mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

					}

				}else{

					// Positions 2, 3, 4, 5, 6 and 8 are exactly the groups given non-empty child
					// lists; giving another group children needs a branch here, in the collapsed
					// branch above and in the icon chain.
					if(groupPosition == 2){
						mRightImage.getLayoutParams().width = 15;
						mRightImage.getLayoutParams().height = 15;
						mRightImage.setImageResource(R.drawable.arrow_up);
						mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

					}else if(groupPosition == 3){
						mRightImage.getLayoutParams().width = 15;
						mRightImage.getLayoutParams().height = 15;
						mRightImage.setImageResource(R.drawable.arrow_up);
						mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

					}else if(groupPosition == 4){
						mRightImage.getLayoutParams().width = 15;
						mRightImage.getLayoutParams().height = 15;
						mRightImage.setImageResource(R.drawable.arrow_up);
						mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

					}else if(groupPosition == 5){
						mRightImage.getLayoutParams().width = 15;
						mRightImage.getLayoutParams().height = 15;
						mRightImage.setImageResource(R.drawable.arrow_up);
						mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

					}else if(groupPosition == 6){
						mRightImage.getLayoutParams().width = 15;
						mRightImage.getLayoutParams().height = 15;
						mRightImage.setImageResource(R.drawable.arrow_up);
						mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

					}else if(groupPosition == 8){
						mRightImage.getLayoutParams().width = 15;
						mRightImage.getLayoutParams().height = 15;
						mRightImage.setImageResource(R.drawable.arrow_up);
						mRightImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);

					}
				}
			}

			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			// False, matching the position-based ids above.
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Every child can be tapped, which lets the child click listener fire.
			return true;
		}

	}

	/**
	 * Menu tap callbacks: the group callback receives the expanded position, and the child
	 * callback also receives the child's title.
	 */
	public interface onClickListener {
		public void onGroupPositionClicked(int groupPosition);
		public void onChildPositionClicked(int groupPosition,int childPosition,String title);
	}

	/**
	 * Replaces any previous listener; passing null stops the callbacks.
	 */
	public void setOnclickListener(onClickListener onClickListener){
		this.onClickListener = onClickListener;
	}

}
