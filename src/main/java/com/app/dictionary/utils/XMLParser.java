/*
 * Chains three steps: getXmlFromUrl pulls the whole response into memory, getDomElement parses
 * that text, and getValue reads one field from an element. The first two print any exception and
 * return null, and getDomElement passes a null input straight through. A failed fetch therefore
 * ends as a null document, not a thrown error.
 */
package com.app.dictionary.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Fetches an XML catalog over HTTP or HTTPS and reads it as a DOM document.
 */
public class XMLParser {

	/** The document at the URL as text, or null when it cannot be fetched. */
	public String getXmlFromUrl(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url)
					.openConnection();
			InputStream input = connection.getInputStream();
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			// Reads 4096-byte blocks until -1 marks the end. Decoding as UTF-8 waits until all
			// bytes are in, so a character split across blocks stays whole.
			while ((count = input.read(buffer)) != -1) {
				output.write(buffer, 0, count);
			}
			input.close();
			connection.disconnect();
			return output.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** The parsed document, or null when the text is missing or not XML. */
	public Document getDomElement(String xml) {
		if (xml == null) {
			return null;
		}
		try {
			DocumentBuilder builder = DocumentBuilderFactory.newInstance()
					.newDocumentBuilder();
			return builder.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** The text of the first child element with that tag, or "" when there is none. */
	public String getValue(Element item, String tag) {
		// Matches descendants at any depth in document order, and getTextContent joins all the
		// text beneath the match.
		NodeList nodes = item.getElementsByTagName(tag);
		if (nodes.getLength() == 0) {
			return "";
		}
		Node node = nodes.item(0);
		return node.getTextContent();
	}
}
