/*
 * Holds one bookmarked entry, an English word and its Tamil word, through plain getters and
 * setters. Both fields start null.
 */
package com.app.dictionary.model;

public class Bookmarks {
	private String english_Words;
	private String tamil_Words;

	public String getEnglish_Words() {
		return english_Words;
	}

	public void setEnglish_Words(String english_Words) {
		this.english_Words = english_Words;
	}

	public String getTamil_Words() {
		return tamil_Words;
	}

	public void setTamil_Words(String tamil_Words) {
		this.tamil_Words = tamil_Words;
	}
}
