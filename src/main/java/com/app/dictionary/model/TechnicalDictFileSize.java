/*
 * Holds a database name and its file length, both as strings, with getters and setters. The length
 * is never parsed here.
 */
package com.app.dictionary.model;

public class TechnicalDictFileSize {
	private String db_name;
	private String file_length;

	public String getDb_name() {
		return db_name;
	}

	public void setDb_name(String db_name) {
		this.db_name = db_name;
	}

	public String getFile_length() {
		return file_length;
	}

	public void setFile_length(String file_length) {
		this.file_length = file_length;
	}

}
