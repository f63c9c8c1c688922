/*
 * Plain bean of four strings with no checks, each null until set. The length is kept as text like
 * the rest, so any arithmetic on it needs parsing first.
 */
package com.app.dictionary.model;

/**
 * One e-book of the catalog, named after the ebook table's columns.
 */
public class Ebooks {
	private String title;
	private String thumb_url;
	private String pdf_url;
	private String pdf_lenght;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getThumb_url() {
		return thumb_url;
	}

	public void setThumb_url(String thumb_url) {
		this.thumb_url = thumb_url;
	}

	public String getPdf_url() {
		return pdf_url;
	}

	public void setPdf_url(String pdf_url) {
		this.pdf_url = pdf_url;
	}

	public String getPdf_lenght() {
		return pdf_lenght;
	}

	public void setPdf_lenght(String pdf_lenght) {
		this.pdf_lenght = pdf_lenght;
	}
}
