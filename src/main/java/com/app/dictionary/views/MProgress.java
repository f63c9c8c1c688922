/*
 * An indeterminate ProgressBar whose only addition is a colour setter.
 */
package com.app.dictionary.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning progress wheel of MagzterProgress: the platform's indeterminate ProgressBar, drawn
 * in the bar colour it is given.
 */
public class MProgress extends ProgressBar {

	public MProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIndeterminate(true);
	}

	public void setBarColor(int color) {
		// A single-colour ColorStateList tints the spinner the same in every state.
		setIndeterminateTintList(ColorStateList.valueOf(color));
	}
}
