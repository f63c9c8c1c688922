/*
 * Wraps the platform time picker and hands each time to one TimeWatcher as hour, minute and am/pm.
 * The inner picker starts at the current time in 24-hour view and always holds a 0-23 hour;
 * mFormat only decides how report converts it. setTimeChangedListener and setCurrentTimeFormate
 * both report at once.
 */
package com.app.dictionary;

import java.util.Calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The reminder dialog's time picker: the platform's TimePicker inside, reporting the chosen time to
 * its TimeWatcher when the watcher is set and on every change. In the 12-hour format the hour is
 * Calendar.HOUR's 0-11 with am_pm Calendar.AM (0) or Calendar.PM (1); in the 24-hour format it is
 * 0-23.
 */
public class TimePicker extends FrameLayout implements
		android.widget.TimePicker.OnTimeChangedListener {

	public interface TimeWatcher {
		void onTimeChanged(int hour, int minute, int am_pm);
	}

	private android.widget.TimePicker mPicker;

	private TimeWatcher mListener;

	/**
	 * Any value but 12 reports the 0-23 hour.
	 */
	private int mFormat = 24;

	public TimePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPicker = new android.widget.TimePicker(context);
		Calendar c = Calendar.getInstance();
		mPicker.setHour(c.get(Calendar.HOUR_OF_DAY));
		mPicker.setMinute(c.get(Calendar.MINUTE));
		mPicker.setIs24HourView(true);
		mPicker.setOnTimeChangedListener(this);
		addView(mPicker);
	}

	public void setTimeChangedListener(TimeWatcher listener) {
		mListener = listener;
		report();
	}

	/** 12 or 24. */
	public void setCurrentTimeFormate(int format) {
		mFormat = format;
		mPicker.setIs24HourView(format == 24);
		report();
	}

	public void setAMPMVisible(boolean visible) {
		// Changes only the view's mode; mFormat, and so the hour form report sends, stays as last
		// set.
		mPicker.setIs24HourView(!visible);
	}

	@Override
	public void onTimeChanged(android.widget.TimePicker view, int hourOfDay,
			int minute) {
		report();
	}

	private void report() {
		if (mListener != null) {
			int hourOfDay = mPicker.getHour();
			int am_pm = hourOfDay < 12 ? Calendar.AM : Calendar.PM;
			// For 15:40, am_pm is PM and hour is 3 in the 12-hour format or 15 otherwise; midnight
			// and noon both give hour 0.
			int hour = mFormat == 12 ? hourOfDay % 12 : hourOfDay;
			mListener.onTimeChanged(hour, mPicker.getMinute(), am_pm);
		}
	}
}
