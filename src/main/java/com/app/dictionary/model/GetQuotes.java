/*
 * Holds one quote with its id and author, all stored as strings. Each field is read and written
 * through its own getter and setter, with no checks applied.
 */
package com.app.dictionary.model;

public class GetQuotes {
	private String Quote;
	private String QuoteId;
	private String Author;

	public String getQuote() {
		return Quote;
	}

	public void setQuote(String quote) {
		Quote = quote;
	}

	public String getQuoteId() {
		return QuoteId;
	}

	public void setQuoteId(String quoteId) {
		QuoteId = quoteId;
	}

	public String getAuthor() {
		return Author;
	}

	public void setAuthor(String author) {
		Author = author;
	}

}
