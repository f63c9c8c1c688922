/*
 * Shows the saved reminders in a list and lets the user add a new one through a dialog with date
 * and time pickers and a title field. The pickers report back through onDateChanged and
 * onTimeChanged, which store year, month, day, hour, minute and AM/PM in fields. On save,
 * timeCalculate turns those fields into epoch milliseconds, the row goes to the database, the list
 * is reloaded and an RTC_WAKEUP alarm aimed at AlarmReceiver is set for each loaded reminder. The
 * same reload-and-schedule steps also run in init when the activity is created.
 */
package com.app.dictionary;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.RemindersModels;
import com.app.dictionary.utils.Utility;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Registers itself as the listener of both custom pickers, so picker changes land in this
 * activity's fields and not in the dialog.
 */
@SuppressLint("InflateParams")
public class ReminderActivity extends Activity implements DatePicker.DateWatcher,
		TimePicker.TimeWatcher {

	private LinearLayout mLinearAddNotes, mLinearNotesBack;

	private LinearLayout mLinearTitleBar, mLinearEbooksAds;

	private DBUtils db;
	private ArrayList<RemindersModels> mAddRemindersArrayList = new ArrayList<RemindersModels>();
	private AddRemindersAdapter mAddRemindersAdapter;
	private ListView mAddRemindersListview;

	Dialog dialogAddReminders;

	private EditText mTxtEnterReminderTitle;
	private Button mBtnSave;

	/**
	 * Pixel sizes worked out in addNotes from the screen size and applied to the dialog root and
	 * the title field.
	 */
	private int width, height, mEditTxtWidth;

	/**
	 * Last values reported by the pickers; mMonth is the zero-based Calendar month and mAm_Pm is 0
	 * for AM and otherwise PM.
	 */
	private int mYear, mMonth, mDate, mHour, mMinutes, mAm_Pm;
	private Calendar cal;

	private long mTxtMilliSeconds;

	private SharedPreferences mSharedPref;

	private SharedPreferences.Editor edit;

	private TextView mTxtAddedRemindersDeleteAll, mTxtTitle;
	private TextView mTxtNoRemindersFound;

	private Point mScreenSize;

	PendingIntent pendingIntent;

	private Typeface typeFace;

	private String mScreenType;

	/**
	 * Position of the row most recently bound by the adapter, used to choose the animation
	 * direction for the next row.
	 */
	private int lastPosition = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.add_notes);
		init();
		onClick();

	}

	private void init() {
		db = new DBUtils(this);

		// Screen type "1" gets smaller text sizes, a locked portrait orientation and its own
		// dialog field widths throughout this class.
		mScreenType = getString(R.string.screen_type);

		if (mScreenType.equals("1")) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		mSharedPref = getSharedPreferences("MY_PREF_NAME", MODE_PRIVATE);
		edit = mSharedPref.edit();

		edit.commit();
		// The asset file name comes from the "font_style" preference, which SplashScreen fills
		// with a default font when it is empty.
		typeFace = Typeface.createFromAsset(
				getResources().getAssets(),
				mSharedPref.getString("font_style",
						""));
		
		mLinearAddNotes = (LinearLayout) findViewById(R.id.mLinearAddNotes);

		mLinearTitleBar = (LinearLayout) findViewById(R.id.mLinearTitleBar);

		mLinearNotesBack = (LinearLayout) findViewById(R.id.mLinearNotesBack);

		mLinearEbooksAds = (LinearLayout) findViewById(R.id.mLinearAddNotesAds);

		mTxtTitle = (TextView) findViewById(R.id.mTxtTitle);
		mTxtTitle.setText("To Do Lists");

		mTxtAddedRemindersDeleteAll = (TextView) findViewById(R.id.mTxtAddedNotesDeleteAll);
		mTxtAddedRemindersDeleteAll.setTypeface(typeFace);
		if (mScreenType.endsWith("1")) {
			mTxtAddedRemindersDeleteAll.setTextSize(15);
		} else {
			mTxtAddedRemindersDeleteAll.setTextSize(17);
		}
		
		mTxtNoRemindersFound = (TextView) findViewById(R.id.mTxtNoNotesFound);
		mTxtNoRemindersFound.setText("There is no reminder items found");
		mTxtNoRemindersFound.setTypeface(typeFace);
		if (mScreenType.equals("1")) {
			mTxtNoRemindersFound.setTextSize(14);
		} else {
			mTxtNoRemindersFound.setTextSize(16);
		}

		// The title bar colour is changed only when a theme colour has been stored, so the
		// "#ffffff" fallback in the call below is not reached from here.
		if (!mSharedPref.getString("Theme_Color", "").equals("")) {
			mLinearTitleBar.setBackgroundColor(Color
					.parseColor(mSharedPref.getString("Theme_Color",
							"#ffffff")));
		}

		mAddRemindersListview = (ListView) findViewById(R.id.mAddNotesListview);
		mAddRemindersAdapter = new AddRemindersAdapter();
		mAddRemindersListview.setAdapter(mAddRemindersAdapter);

		mAddRemindersArrayList.clear();
		// The old list is cleared and the field then points at the list the database returns; the
		// adapter reads this field on every call, so it sees the new list without being rebuilt.
		mAddRemindersArrayList = db.getReminders(System.currentTimeMillis());

		if (mAddRemindersArrayList.size() > 0) {
			for (int i = 0; i < mAddRemindersArrayList.size(); i++) {
				// One alarm per loaded reminder, with the list index as request code, so each
				// index has its own PendingIntent and setting an index again replaces that index's
				// earlier alarm.
				AlarmManager mgrAlarm = (AlarmManager) getSystemService(ALARM_SERVICE);
				Intent intent = new Intent(this, AlarmReceiver.class);
				PendingIntent pendingIntent = PendingIntent.getBroadcast(this, i,
						intent, 0);
				mgrAlarm.set(AlarmManager.RTC_WAKEUP, Long
						.parseLong(mAddRemindersArrayList.get(i)
								.getMilliseconds()), pendingIntent);
			}
		}

		// Either the empty message or the list is visible, never both.
		if (mAddRemindersArrayList.size() == 0) {
			mTxtNoRemindersFound.setVisibility(View.VISIBLE);
			mAddRemindersListview.setVisibility(View.GONE);
		} else {
			mTxtNoRemindersFound.setVisibility(View.GONE);
			mAddRemindersListview.setVisibility(View.VISIBLE);
		}

		if (mAddRemindersArrayList.size() >= 2) {
			mTxtAddedRemindersDeleteAll.setVisibility(View.GONE);
		} else {
			mTxtAddedRemindersDeleteAll.setVisibility(View.GONE);
		}

		mAddRemindersAdapter.notifyDataSetChanged();

		AdView mAdView = new AdView(this);
		// Set the size of the banner
		mAdView.setAdSize(AdSize.BANNER);

		// The ad unit ID which made on the AdMob console
		mAdView.setAdUnitId(mSharedPref.getString("ANDROID_ADMOB_ID","ca-app-pub-3940256099942544/6300978111"));

		// Add the banner
		mLinearEbooksAds.addView(mAdView);

		// Request an ad banner
		AdRequest request = new AdRequest.Builder().build();
		mAdView.loadAd(request);

		// The banner is requested whatever the network state; only the container's visibility
		// depends on Utility.isOnline.
		if (Utility.isOnline(this)) {
			mLinearEbooksAds.setVisibility(View.VISIBLE);
		} else {
			mLinearEbooksAds.setVisibility(View.GONE);
		}

	}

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

		mTxtAddedRemindersDeleteAll.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// After deleting, the list is reloaded and the empty state is shown directly
				// rather than worked out from the reloaded list's size.
				db.deleteNotes(null);
				mAddRemindersArrayList.clear();
				mAddRemindersArrayList = db
						.getReminders(System.currentTimeMillis());
				mTxtNoRemindersFound.setVisibility(View.VISIBLE);
				mAddRemindersListview.setVisibility(View.GONE);
				mTxtAddedRemindersDeleteAll.setVisibility(View.GONE);
				mAddRemindersAdapter.notifyDataSetChanged();

			}
		});

	}

	/**
	 * Builds and shows the add dialog; it runs again from onConfigurationChanged, so every view
	 * field it sets is replaced by the new dialog's views.
	 */
	private void addNotes() {

		mScreenSize = Utility.getScreenSize(this);
		// Dialog root is always the full screen; only the title field width varies, e.g. a 1080 px
		// wide portrait screen of type "1" gives 1080 * 80 / 100 = 864 px, and landscape always
		// uses 30%.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (!mScreenType.equals("1")) {
				width = (mScreenSize.x * 100 / 100);
				height = mScreenSize.y * 100 / 100;
				mEditTxtWidth = (mScreenSize.x * 50 / 100);
			} else {
				width = (mScreenSize.x * 100 / 100);
				height = mScreenSize.y * 100 / 100;
				mEditTxtWidth = (mScreenSize.x * 80 / 100);
			}
		} else {
			width = (mScreenSize.x * 100 / 100);
			height = mScreenSize.y * 100 / 100;
			mEditTxtWidth = (mScreenSize.x * 30 / 100);
		}

		dialogAddReminders = new Dialog(this);
		dialogAddReminders.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogAddReminders.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialogAddReminders.setContentView(R.layout.reminder_dialog);
		dialogAddReminders.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		// The dialog is shown before its views are looked up and sized; the findViewById calls
		// below search the content set just above.
		dialogAddReminders.show();

		mTxtEnterReminderTitle = (EditText) dialogAddReminders
				.findViewById(R.id.mTxtEnterReminderTitle);
		mBtnSave = (Button) dialogAddReminders.findViewById(R.id.mBtnSave);
		// Saving goes through mLinearSaveAddReminder; this button stays hidden.
		mBtnSave.setVisibility(View.GONE);

		DatePicker d = (DatePicker) dialogAddReminders
				.findViewById(R.id.datePicker1);
		d.setDateChangedListener(this);

		LinearLayout mLinearLayAddReminders = (LinearLayout) dialogAddReminders
				.findViewById(R.id.mLinearLayAddReminders);

		LinearLayout mLinearSaveAddReminder = (LinearLayout) dialogAddReminders
				.findViewById(R.id.mLinearSaveAddReminder);

		LinearLayout mLinearReminderTitleBar = (LinearLayout) dialogAddReminders
				.findViewById(R.id.mLinearReminderTitleBar);

		LinearLayout mLinearAddReminderBack = (LinearLayout) dialogAddReminders
				.findViewById(R.id.mLinearAddReminderBack);

		if (!mSharedPref.getString("Theme_Color", "").equals("")) {
			mLinearReminderTitleBar.setBackgroundColor(Color
					.parseColor(mSharedPref.getString("Theme_Color",
							"#ffffff")));
		}

		if (mScreenType.equals("1")) {
			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
					height);
			mLinearLayAddReminders.setLayoutParams(fp);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					mEditTxtWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER;
			lp.setMargins(0, 20, 0, 0);
			mTxtEnterReminderTitle.setLayoutParams(lp);
			mTxtEnterReminderTitle.setTextSize(14);
		} else {

			FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(width,
					height);
			mLinearLayAddReminders.setLayoutParams(fp);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					mEditTxtWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER;
			lp.setMargins(0, 20, 0, 0);
			mTxtEnterReminderTitle.setLayoutParams(lp);
			mTxtEnterReminderTitle.setTextSize(16);
		}

		try {
			// Picker years are limited to 2000 through 3000; an exception from these calls is only
			// logged.
			d.setStartYear(2000);
			d.setEndYear(3000);

		} catch (Exception e) {
			Log.e("", e.toString());
		}

		TimePicker t = (TimePicker) dialogAddReminders
				.findViewById(R.id.timePicker2);
		t.setTimeChangedListener(this);

		// 12-hour format with AM/PM shown matches timeCalculate, which writes the hour into
		// Calendar.HOUR and the half of day into Calendar.AM_PM.
		t.setCurrentTimeFormate(12);
		t.setAMPMVisible(true);

		mBtnSave.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		mLinearSaveAddReminder.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// A title that is empty after trimming stops the save and shows a toast; nothing
				// is written to the database in that case.
				if (mTxtEnterReminderTitle.getText().toString().trim() != null
						&& !mTxtEnterReminderTitle.getText().toString().trim()
								.equals("")) {
					timeCalculate();
					String mTxtAmPm;
					if (mAm_Pm == 0) {
						mTxtAmPm = "AM";
					} else {
						mTxtAmPm = "PM";
					}

					// Every field is stored as text, with the month shifted to one-based, e.g.
					// Calendar month 2 (March) is stored as "3".
					db.insertReminders(mDate + "", (mMonth + 1) + "",
							mYear + "", mHour + "", mMinutes + "", mTxtAmPm
									+ "", mTxtEnterReminderTitle.getText()
									.toString().trim()
									+ "", mTxtMilliSeconds + "");

					dialogAddReminders.dismiss();
					mAddRemindersArrayList.clear();
					mAddRemindersArrayList = db
							.getReminders(System.currentTimeMillis());

					if (mAddRemindersArrayList.size() == 0) {
						mTxtNoRemindersFound.setVisibility(View.VISIBLE);
						mAddRemindersListview.setVisibility(View.GONE);
					} else {
						mTxtNoRemindersFound.setVisibility(View.GONE);
						mAddRemindersListview.setVisibility(View.VISIBLE);
					}
					if (mAddRemindersArrayList.size() >= 2) {
						mTxtAddedRemindersDeleteAll.setVisibility(View.GONE);
					} else {
						mTxtAddedRemindersDeleteAll.setVisibility(View.GONE);
					}
					mAddRemindersAdapter.notifyDataSetChanged();

					// Alarms are set again for the whole reloaded list, using the same index-based
					// request codes as init.
					if (mAddRemindersArrayList.size() > 0) {
						for (int i = 0; i < mAddRemindersArrayList.size(); i++) {
							AlarmManager mgrAlarm = (AlarmManager) getSystemService(ALARM_SERVICE);
							Intent intent = new Intent(ReminderActivity.this,
									AlarmReceiver.class);
							PendingIntent pendingIntent = PendingIntent
									.getBroadcast(ReminderActivity.this, i,
											intent, 0);
							mgrAlarm.set(AlarmManager.RTC_WAKEUP, Long
									.parseLong(mAddRemindersArrayList.get(i)
											.getMilliseconds()), pendingIntent);
						}
					}
				} else {
					Toast.makeText(ReminderActivity.this,
							"Title cannot be Empty!", Toast.LENGTH_SHORT)
							.show();
				}

			}
		});

		mLinearAddReminderBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialogAddReminders.dismiss();

			}
		});

	}

	@Override
	public void onDateChanged(Calendar c) {
		mMonth = c.get(Calendar.MONTH);
		mDate = c.get(Calendar.DATE);
		mYear = c.get(Calendar.YEAR);

	}

	@Override
	public void onTimeChanged(int h, int m, int am_pm) {
		mHour = h;
		mMinutes = m;
		mAm_Pm = am_pm;

	}

	/**
	 * Starts from the current time, so seconds and milliseconds keep their present values; e.g.
	 * hour 3 with mAm_Pm 1 gives 15:xx on the chosen day, and the result is what insertReminders
	 * stores as milliseconds.
	 */
	private void timeCalculate() {
		cal = Calendar.getInstance();
		cal.set(Calendar.MONTH, mMonth);
		cal.set(Calendar.DATE, mDate);
		cal.set(Calendar.YEAR, mYear);
		cal.set(Calendar.HOUR, mHour);
		cal.set(Calendar.MINUTE, mMinutes);
		cal.set(Calendar.AM_PM, mAm_Pm);
		mTxtMilliSeconds = cal.getTimeInMillis();
	}

	/**
	 * An open add dialog is dismissed and built again, with sizes for the new screen and the
	 * title typed so far.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (dialogAddReminders != null && dialogAddReminders.isShowing()) {
			// The text is taken before dismissing because addNotes points mTxtEnterReminderTitle
			// at the new dialog's field.
			CharSequence mTitle = mTxtEnterReminderTitle.getText();
			dialogAddReminders.dismiss();
			addNotes();
			mTxtEnterReminderTitle.setText(mTitle);
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Binds each reminder to a row that shows its date and time on one line and its title on the
	 * other.
	 */
	public class AddRemindersAdapter extends BaseAdapter {
		private LayoutInflater mInfalater;

		public AddRemindersAdapter() {
			mInfalater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			// Reads the activity's field each time, so it follows the list that the reload code
			// last assigned.
			return mAddRemindersArrayList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder viewHolder = new ViewHolder();

			if (convertView == null) {
				convertView = mInfalater.inflate(R.layout.reminders_list, null);
			}
			// Rows moving to a higher position than the last one bound slide up from the bottom,
			// the others slide down from the top; lastPosition is then updated.
			Animation animation = AnimationUtils
					.loadAnimation(
							ReminderActivity.this,
							(position > lastPosition) ? R.anim.up_from_bottom
									: R.anim.down_from_top);
			convertView.startAnimation(animation);
			lastPosition = position;

			viewHolder.mTxtTitleReminder = (TextView) convertView
					.findViewById(R.id.mTxtTitleReminder);
			
			viewHolder.mTxtListDesc = (TextView) convertView.findViewById(R.id.mTxtListDesc);
			viewHolder.mTxtListDesc.setTypeface(typeFace);
			
			if (mScreenType.equals("1")) {
				viewHolder.mTxtTitleReminder.setTextSize(15);
				viewHolder.mTxtListDesc.setTextSize(14);
			} else {
				viewHolder.mTxtTitleReminder.setTextSize(15);
				viewHolder.mTxtListDesc.setTextSize(15);
			}

			// Night mode gives white text on black for every row; otherwise rows alternate white
			// for even positions and light grey for odd ones.
			if (mSharedPref.getBoolean("night_mode", false)) {
				viewHolder.mTxtTitleReminder.setTextColor(Color.parseColor("#ffffff"));
				viewHolder.mTxtListDesc.setTextColor(Color.parseColor("#ffffff"));
				convertView.setBackgroundColor(Color.parseColor("#000000"));
			} else {
				if (position % 2 == 0) {
					convertView.setBackgroundColor(Color.parseColor("#ffffff"));
				} else {
					convertView.setBackgroundColor(Color.parseColor("#E8E8E8"));
				}
			}

			// Displayed as day/month/year, then hour:minute and AM or PM, from the text values
			// stored by insertReminders.
			viewHolder.mTxtTitleReminder.setText(mAddRemindersArrayList.get(position).getDate()+ "/"
					+ mAddRemindersArrayList.get(position).getMonth()+ "/"
					+ mAddRemindersArrayList.get(position).getYear()+ "  "
					+ mAddRemindersArrayList.get(position).getHour()+ ":"
					+ mAddRemindersArrayList.get(position).getMinutes()+ " "
					+ mAddRemindersArrayList.get(position).getAm_pm());
			viewHolder.mTxtListDesc.setText(mAddRemindersArrayList.get(position).getTitle());

			return convertView;
		}

		private class ViewHolder {

			private TextView mTxtTitleReminder,mTxtListDesc;
		}
	}

}
