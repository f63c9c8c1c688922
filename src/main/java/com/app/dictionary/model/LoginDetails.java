/*
 * Plain bean of six strings with no checks or formatting, each null until set. An object filled by
 * the login or forgot-password form therefore carries null for the fields that form does not send.
 * The phone number and gender are text, not numbers or enums.
 */
package com.app.dictionary.model;

/**
 * What the account forms send: registration uses every field, login the e-mail and password, forgot-password the e-mail.
 */
public class LoginDetails {
	private String email;
	private String password;
	private String first_name;
	private String last_name;
	private String mob_number;
	private String gender;

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFirst_name() {
		return first_name;
	}

	public void setFirst_name(String first_name) {
		this.first_name = first_name;
	}

	public String getLast_name() {
		return last_name;
	}

	public void setLast_name(String last_name) {
		this.last_name = last_name;
	}

	public String getMob_number() {
		return mob_number;
	}

	public void setMob_number(String mob_number) {
		this.mob_number = mob_number;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}
}
