/*
 * Holds one English word and its Tamil meaning as plain strings with getters and setters. Both
 * fields start null.
 */
package com.app.dictionary.model;

public class EnglishtoTamil {
	private String English_word;
	private String Tamil_meaning;

	public String getEnglish_word() {
		return English_word;
	}

	public void setEnglish_word(String english_word) {
		English_word = english_word;
	}

	public String getTamil_meaning() {
		return Tamil_meaning;
	}

	public void setTamil_meaning(String tamil_meaning) {
		Tamil_meaning = tamil_meaning;
	}
}
