/*
 * Plain bean of three strings, one per column, each null until set and never checked; the app and
 * thumbnail addresses are stored exactly as given.
 */
package com.app.dictionary.model;

/**
 * One app of the other-apps catalog, named after the other-app table's columns.
 */
public class OtherAppModel {
	private String appname;
	private String appurl;
	private String thumburl;

	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public String getAppurl() {
		return appurl;
	}

	public void setAppurl(String appurl) {
		this.appurl = appurl;
	}

	public String getThumburl() {
		return thumburl;
	}

	public void setThumburl(String thumburl) {
		this.thumburl = thumburl;
	}
}
