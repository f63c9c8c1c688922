/*
 * Wraps the platform date picker in a FrameLayout and hands each date to one DateWatcher as a
 * Calendar. The constructor makes the wrapper the inner picker's listener. That callback and
 * setDateChangedListener both go through report, so a watcher hears the current date as soon as it
 * is set and again after every change.
 */
package com.app.dictionary;

import java.util.Calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The reminder dialog's date picker: the platform's DatePicker inside, reporting the chosen date to
 * its DateWatcher when the watcher is set and on every change.
 */
public class DatePicker extends FrameLayout implements
		android.widget.DatePicker.OnDateChangedListener {

	public interface DateWatcher {
		void onDateChanged(Calendar c);
	}

	private android.widget.DatePicker mPicker;

	private DateWatcher mListener;

	public DatePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPicker = new android.widget.DatePicker(context);
		mPicker.setCalendarViewShown(false);
		Calendar c = Calendar.getInstance();
		// Starts on today; Calendar's months are 0-based, as init expects.
		mPicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DATE), this);
		addView(mPicker);
	}

	public void setDateChangedListener(DateWatcher listener) {
		mListener = listener;
		report();
	}

	public void setStartYear(int year) {
		Calendar c = Calendar.getInstance();
		c.set(year, Calendar.JANUARY, 1);
		mPicker.setMinDate(c.getTimeInMillis());
	}

	public void setEndYear(int year) {
		Calendar c = Calendar.getInstance();
		c.set(year, Calendar.DECEMBER, 31);
		mPicker.setMaxDate(c.getTimeInMillis());
	}

	@Override
	public void onDateChanged(android.widget.DatePicker view, int year,
			int monthOfYear, int dayOfMonth) {
		report();
	}

	private void report() {
		if (mListener != null) {
			Calendar c = Calendar.getInstance();
			// Only year, month and day are set, so the Calendar keeps the current time of day it
			// got from getInstance.
			c.set(mPicker.getYear(), mPicker.getMonth(), mPicker.getDayOfMonth());
			mListener.onDateChanged(c);
		}
	}
}
