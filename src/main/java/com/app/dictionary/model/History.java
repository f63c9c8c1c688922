/*
 * Holds one history entry, an English word and its Tamil word, through plain getters and setters.
 * Both fields start null.
 */
package com.app.dictionary.model;

public class History {
	private String english_Words;
	private String tamil_word;

	public String getEnglish_Words() {
		return english_Words;
	}

	public void setEnglish_Words(String english_Words) {
		this.english_Words = english_Words;
	}

	public String getTamil_word() {
		return tamil_word;
	}

	public void setTamil_word(String tamil_word) {
		this.tamil_word = tamil_word;
	}
}
