/*
 * Holds a note's two strings with plain getters and setters and no checks; both stay null until
 * set.
 */
package com.app.dictionary.model;

/**
 * One note from the notes table: its title and its text.
 */
public class AddNotes {
	private String title;
	private String desc;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
}
