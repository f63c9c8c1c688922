/*
 * Shows a fixed settings menu of eight headers as an expandable list, styled from a preference
 * file and a screen-type string. Each group expansion is reported to a registered listener.
 * setData must run before the view is used: it loads the preferences, screen type and font, builds
 * the header and child data, installs the inner adapter and attaches the listeners. The adapter
 * reads typeFace, mScreenType and lastPosition from this outer view. The static mPosition tracks
 * the open group, so opening another group collapses the previous one.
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

@SuppressLint("InflateParams")
public class CustomExpandableListRight extends ExpandableListView {
	/**
	 * Holds the last group position drawn by getGroupView, which picks the slide direction of the
	 * next row. It starts at -1, so the first row drawn always slides up from the bottom.
	 */
	private int lastPosition = -1;
	private Context context;
	List<String> listDataHeader;
	HashMap<String, List<String>> listDataChild;
	private Typeface typeFace;
	private String mScreenType;
	private SharedPreferences mSharedPref;
	/**
	 * Static, so every instance of this view shares it. It holds the group last expanded, or -1
	 * before any expansion, and is not reset when that group collapses.
	 */
	static int mPosition = -1;
	/**
	 * mPositionChild and mPositionGroup record the last child click. The child click listener
	 * writes them, and nothing in this class reads them.
	 */
	static int mPositionChild = -1;
	static int mPositionGroup = -1;
	/**
	 * Notified on each group expansion. While it is null, expansions are not reported.
	 */
	public OnRightMenuclickListener OnRightMenuclickListener;

	public CustomExpandableListRight(Context context) {
		super(context);
		this.context = context;
	}

	public CustomExpandableListRight(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public CustomExpandableListRight(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public void setData() {
		// The font asset path comes from the font_style key of this preference file, so typeFace
		// follows the value last stored there.
		mSharedPref = context.getSharedPreferences("MY_PREF_NAME",
				Context.MODE_PRIVATE);
		// A screen_type of "1" gives 13sp text in header and child rows; any other value gives
		// 16sp.
		mScreenType = context.getString(R.string.screen_type);
		typeFace = Typeface.createFromAsset(context.getApplicationContext()
				.getAssets(), mSharedPref.getString("font_style", ""));
		// The data is built before the adapter is created, so the adapter receives non-null header
		// and child collections.
		prepareListData();
		ExpandableListAdapter listAdapter = new ExpandableListAdapter(context,
				listDataHeader, listDataChild);
		this.setAdapter(listAdapter);
		Listener();
	}

	/**
	 * Both click handlers return false. ExpandableListView therefore still does its own expand,
	 * collapse and child-click handling.
	 */
	public void Listener() {
		this.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				return false;
			}
		});
		this.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				// Collapses the previously opened group when a different one expands. Example:
				// with group 2 open, expanding group 5 collapses group 2, then sets mPosition to
				// 5.
				if (mPosition != -1 && groupPosition != mPosition) {
					collapseGroup(mPosition);
				}
				mPosition = groupPosition;
				// The listener is called only after the collapse and after mPosition is updated.
				if (OnRightMenuclickListener != null) {
					OnRightMenuclickListener.onGroupPositionClicked(groupPosition);
				}
			}
		});
		this.setOnChildClickListener(new OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				mPositionGroup = groupPosition;
				mPositionChild = childPosition;
				
				return false;
			}
		});
	}

	/**
	 * getGroupView picks each header's icon by its index here, so reordering these titles changes
	 * which icon each one gets. getChildrenCount returns 0 for every group, so expanding a group
	 * shows no child rows.
	 */
	private void prepareListData() {
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();
		// Header titles, each with an empty child list
		listDataHeader.add("Brightness");
		listDataHeader.add("Font");
		listDataHeader.add("Font Style");
		listDataHeader.add("Text Color");
		listDataHeader.add("Text Background Color");
		listDataHeader.add("Theme Color");
		listDataHeader.add("Night Mode");
		listDataHeader.add("Reset to Default");

		// The keys are the title strings, so two equal titles would share one map entry.
		listDataChild.put(listDataHeader.get(0), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(1), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(2), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(3), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(4), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(5), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(6), new ArrayList<String>());
		listDataChild.put(listDataHeader.get(7), new ArrayList<String>());
	}

	/**
	 * Collapses the group last recorded as expanded, and does nothing if none has expanded yet.
	 * mPosition keeps its value afterwards.
	 */
	public void collapseGroup() {
		if (mPosition != -1) {
			collapseGroup(mPosition);
		}
	}

	/**
	 * Adapter for ExpandableListview
	 ***/

	public class ExpandableListAdapter extends BaseExpandableListAdapter {

		/**
		 * Holds the same list and map objects passed in, not copies.
		 */
		private Context _context;
		private List<String> _listDataHeader; // header titles
		// child data in format of header title, child title
		private HashMap<String, List<String>> _listDataChild;
		/**
		 * Row backgrounds alternate: even group positions are white and odd ones light grey.
		 */
		private String mColorWhite = "#ffffff";
		private String mColorGrey = "#c3c3c3";

		public ExpandableListAdapter(Context context,
				List<String> listDataHeader,
				HashMap<String, List<String>> listChildData) {
			this._context = context;
			this._listDataHeader = listDataHeader;
			this._listDataChild = listChildData;
		}

		@Override
		public Object getChild(int groupPosition, int childPosititon) {
			// Finds the child list by the group's title, then indexes into it.
			return this._listDataChild.get(
					this._listDataHeader.get(groupPosition)).get(childPosititon);
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			// Ids are plain positions, in line with hasStableIds returning false.
			return childPosition;
		}

		@Override
		public View getChildView(int groupPosition, final int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			final String childText = (String) getChild(groupPosition,
					childPosition);
			// Inflates a layout only when no recycled view is given. A recycled view is restyled
			// in full below.
			if (convertView == null) {
				LayoutInflater infalInflater = (LayoutInflater) this._context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_item, null);
			}
			TextView txtListChild = (TextView) convertView
					.findViewById(R.id.lblListItem);
			txtListChild.setSelected(true);
			txtListChild.setText(childText);
			txtListChild.setTypeface(typeFace);
			if (mScreenType.equals("1")) {
				txtListChild.setTextSize(13);
			} else {
				txtListChild.setTextSize(16);
			}
			return convertView;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Returns 0 for every title built by prepareListData.
			return this._listDataChild.get(
					this._listDataHeader.get(groupPosition)).size();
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
			// A position above lastPosition slides up from the bottom; any other slides down from
			// the top. Example: after group 3 is drawn, group 4 slides up, while group 2, or group
			// 3 drawn again, slides down.
			Animation animation = AnimationUtils.loadAnimation(context,
					(groupPosition > lastPosition) ? R.anim.up_from_bottom
							: R.anim.down_from_top);
			convertView.startAnimation(animation);
			lastPosition = groupPosition;
			TextView lblListHeader = (TextView) convertView
					.findViewById(R.id.lblListHeader);
			lblListHeader.setTypeface(typeFace);
			lblListHeader.setText(headerTitle);
			// A marquee only scrolls while its view is selected, so setSelected(true) follows the
			// ellipsize setting.
			lblListHeader.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			lblListHeader.setSelected(true);
			if (mScreenType.equals("1")) {
				lblListHeader.setTextSize(13);
			} else {
				lblListHeader.setTextSize(16);
			}
			// Both images are reset for each position from 0 to 7, because a recycled view may
			// still show another row's icon.
			ImageView mLeftIm = (ImageView) convertView
					.findViewById(R.id.mLeftImage);
			ImageView mRightImage = (ImageView) convertView
					.findViewById(R.id.mRightImage);
			// Each branch sets a 40 by 40 pixel left icon and a 15 by 15 pixel right arrow, both
			// tinted by multiplying with gray. Only the icon differs between branches, and groups
			// 3 and 6 use a dark gray tint.
			if (groupPosition == 0) {
				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.settings_brighness);
				mLeftIm.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_right);
				mRightImage.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
			} else if (groupPosition == 1) {
				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.settings_font_size);
				mLeftIm.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_right);
				mRightImage.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
			} else if (groupPosition == 2) {
				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.settings_font_style);
				mLeftIm.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_right);
				mRightImage.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
			} else if (groupPosition == 3) {
				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.settings_text_color);
				mLeftIm.setColorFilter(Color.DKGRAY, PorterDuff.Mode.MULTIPLY);
				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_right);
				mRightImage.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
			} else if (groupPosition == 4) {
				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.settings_text_background_color);
				mLeftIm.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_right);
				mRightImage.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
			} else if (groupPosition == 5) {
				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.settings_navicolor);
				mLeftIm.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_right);
				mRightImage.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
			} else if (groupPosition == 6) {
				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.settings_nocturnal);
				mLeftIm.setColorFilter(Color.DKGRAY, PorterDuff.Mode.MULTIPLY);
				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_right);
				mRightImage.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
			} else if (groupPosition == 7) {
				mLeftIm.getLayoutParams().width = 40;
				mLeftIm.getLayoutParams().height = 40;
				mLeftIm.setImageResource(R.drawable.settings_reset);
				mLeftIm.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
				mRightImage.getLayoutParams().width = 15;
				mRightImage.getLayoutParams().height = 15;
				mRightImage.setImageResource(R.drawable.arrow_right);
				mRightImage.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
			}

			// Example: group 0 is white, group 1 grey and group 6 white.
			if (groupPosition % 2 == 0) {
				convertView.setBackgroundColor(Color.parseColor(mColorWhite));
			} else {
				convertView.setBackgroundColor(Color.parseColor(mColorGrey));
			}
			if (getChildrenCount(groupPosition) > 0) {
			}
			return convertView;
		}

		@Override
		public boolean hasStableIds() {
			// Returning false tells the list that ids may not identify the same item after the
			// data changes.
			return false;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			// Children are selectable, so the child click listener can fire.
			return true;
		}

	}

	/**
	 * Receives each expanded group's position, after any previously open group has collapsed.
	 */
	public interface OnRightMenuclickListener {
		public abstract void onGroupPositionClicked(int position);
	}

	/**
	 * Replaces any earlier listener. Passing null stops the notifications.
	 */
	public void setOnRightMenuclickListener(OnRightMenuclickListener listener) {
		OnRightMenuclickListener = listener;
	}
}
