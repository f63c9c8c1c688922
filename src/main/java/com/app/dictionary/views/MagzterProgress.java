/*
 * Shows a dialog that holds only a progress wheel, centred horizontally on a transparent
 * background that cannot be cancelled. The bar colour comes from the "Theme_Color" string in the
 * "MY_PREF_NAME" preferences and is white when that key is absent.
 */
package com.app.dictionary.views;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.app.dictionary.R;

public class MagzterProgress extends Dialog {

	private MProgress progressWheel;
	private SharedPreferences mSharedPref;
	private SharedPreferences.Editor edit;

	public MagzterProgress(Context context) {
		// Passes noDim as true, so this dialog does not dim the screen behind it.
		this(context, true);
	}

	public MagzterProgress(Context context, boolean noDim) {
		super(context, R.style.TransparentProgressDialog);
		WindowManager.LayoutParams wlmp = getWindow().getAttributes();

		wlmp.gravity = Gravity.CENTER_HORIZONTAL;
		setContentView(R.layout.progressdim);
		Window window = getWindow();
		window.setAttributes(wlmp);
		progressWheel = (MProgress) findViewById(R.id.progress_wheel);

		if (noDim) {
			// Clearing this flag leaves the activity behind at full brightness.
			window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		mSharedPref = context.getSharedPreferences("MY_PREF_NAME", Context.MODE_PRIVATE);
		edit = mSharedPref.edit();

		edit.commit();

		// Color.parseColor throws IllegalArgumentException if the stored string is not a colour it
		// can parse.
		progressWheel.setBarColor(Color.parseColor(mSharedPref.getString("Theme_Color", "#ffffff")));

		setTitle(null);
		// The back button cannot dismiss this dialog, so the caller must call dismiss().
		setCancelable(false);
		setOnCancelListener(null);

	}

	/**
	 * Applies the theme colour stored in preferences to the progress wheel.
	 * The argument is not used.
	 *
	 * @param color
	 */
	public void setColor(int color) {
		// Reads the preference again, so a theme colour saved after construction takes effect.
		progressWheel.setBarColor(Color.parseColor(mSharedPref.getString("Theme_Color", "#ffffff")));
	}


	@Override
	public void show() {
		super.show();
	}
}
