/*
 * Holds one technical dictionary entry: an English term, a subject and Tamil text. DBVatenary
 * fills all three from the english, name and tamil columns.
 */
package com.app.dictionary.model;

public class TechnicalDictionary {
	private String English;
	private String Subject;
	private String Tamil;

	public String getSubject() {
		return Subject;
	}

	public void setSubject(String subject) {
		Subject = subject;
	}

	public String getEnglish() {
		return English;
	}

	public void setEnglish(String english) {
		English = english;
	}

	public String getTamil() {
		return Tamil;
	}

	public void setTamil(String tamil) {
		Tamil = tamil;
	}

}
