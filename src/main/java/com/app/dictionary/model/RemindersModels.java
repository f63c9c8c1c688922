/*
 * Plain bean with one string per column and no checks, each null until set. The date and time
 * parts and milliseconds are all text kept side by side, and nothing here keeps them in agreement,
 * so readers convert and compare them as needed.
 */
package com.app.dictionary.model;

/**
 * One reminder, named after the reminders table's columns. milliseconds is when it is due.
 */
public class RemindersModels {
	private String date;
	private String month;
	private String year;
	private String hour;
	private String minutes;
	/**
	 * Text as well, so nothing here limits it to two values.
	 */
	private String am_pm;
	private String title;
	private String milliseconds;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getHour() {
		return hour;
	}

	public void setHour(String hour) {
		this.hour = hour;
	}

	public String getMinutes() {
		return minutes;
	}

	public void setMinutes(String minutes) {
		this.minutes = minutes;
	}

	public String getAm_pm() {
		return am_pm;
	}

	public void setAm_pm(String am_pm) {
		this.am_pm = am_pm;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMilliseconds() {
		return milliseconds;
	}

	public void setMilliseconds(String milliseconds) {
		this.milliseconds = milliseconds;
	}
}
