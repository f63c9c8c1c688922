/*
 * Stand-in for MuPDF's PDF viewer (a renderer, not rebuilt). It opens for the document in the
 * intent's data and shows which document it was asked to show.
 */
package com.artifex.mupdflib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MuPDFActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView document = new TextView(this);
		document.setText(String.valueOf(getIntent().getData()));
		setContentView(document);
	}
}
