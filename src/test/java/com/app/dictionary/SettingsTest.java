/*
 * Drives the settings drawer's dialogs and checks both what reaches the MY_PREF_NAME preferences
 * and how the word list, title bar and font-style list then look. Each test opens MainActivity on
 * the englishtotamil screen, so firstWord reads the English text of the list's first row. Settings
 * entries are addressed by group index, as the tests use them: 0 brightness, 1 font size, 2 font
 * style, 3 text colour, 5 theme colour, 6 night mode and 7 reset.
 */
package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings drawer's dialogs store the choices and the lists apply them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private MainActivity main;

	private SharedPreferences pref;

	@Before
	public void setUp() throws Exception {
		DeviceFolder.reset();
		DeviceFolder.startApp();
		main = Screens.main("englishtotamil");
		// Mode 0 is MODE_PRIVATE; this is the same preference file the app's dialogs write, so
		// assertions read the stored choices directly.
		pref = main.getSharedPreferences("MY_PREF_NAME", 0);
	}

	private TextView firstWord() {
		return (TextView) Screens.row((ListView) main.findViewById(R.id.mCategoriesList), 0)
				.findViewById(R.id.mTxtCatEnglish);
	}

	/** Picks a swatch in the colour dialog opened from the given settings entry. */
	private void pickColour(int entry, int swatch) {
		Screens.settings(main, entry);
		// getLatestDialog is the dialog that the settings tap just opened, so pickColour only
		// works when called right after Screens.settings.
		Dialog colours = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) colours.findViewById(R.id.color_grid);
		// Builds the swatch from the adapter rather than from the grid's children, so no layout
		// pass is needed. The swatch click must come before the select button's click for the
		// chosen colour to be stored.
		grid.getAdapter().getView(swatch, null, grid).findViewById(R.id.color_image).performClick();
		colours.findViewById(R.id.mLinear_select_color).performClick();
	}

	@Test
	public void fontSizeTextColourAndThemeAreStoredAndApplied() {
		Screens.settings(main, 1);
		SeekBar size = (SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.seekBar1);
		// Progress 8 is expected to store 18 as font_size straight away, without any looper run.
		size.setProgress(8);
		assertEquals(18, pref.getInt("font_size", 0));
		Screens.idle(0);
		// getTextSize is in pixels, so the stored sp value is scaled by scaledDensity; the 0.01
		// tolerance absorbs float rounding.
		assertEquals(18 * main.getResources().getDisplayMetrics().scaledDensity, firstWord().getTextSize(), 0.01);

		pickColour(3, 1);
		assertEquals("#ff0000", pref.getString("Txt_Color", ""));
		assertEquals(Color.RED, firstWord().getCurrentTextColor());

		pickColour(5, 3);
		assertEquals("#0000FF", pref.getString("Theme_Color", ""));
		assertEquals(Color.BLUE, ((ColorDrawable) main.findViewById(R.id.mLinearTitleBar).getBackground()).getColor());
	}

	@Test
	public void fontStyleListMarksTheStoredChoice() {
		Screens.settings(main, 2);
		ListView styles = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mListFontStyle);
		// Fires the list's item-click listener for position 1, as a tap would.
		shadowOf(styles).performItemClick(1);
		assertEquals("euphemia.ttf", pref.getString("font_style", ""));
		assertEquals(1, pref.getInt("font_style_position", 0));

		// Reopening builds a fresh dialog, so the check marks below must come from the stored
		// font_style_position and not from the earlier dialog.
		Screens.settings(main, 2);
		styles = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.mListFontStyle);
		assertTrue(((CheckedTextView) Screens.row(styles, 1)).isChecked());
		assertFalse(((CheckedTextView) Screens.row(styles, 0)).isChecked());
	}

	@Test
	public void nightModeDarkensTheListAndResetRestoresTheDefaults() {
		Screens.settings(main, 6);
		ShadowDialog.getLatestDialog().findViewById(R.id.toggleButton).performClick();
		assertTrue(pref.getBoolean("night_mode", false));
		Screens.idle(0);
		assertEquals(Color.WHITE, firstWord().getCurrentTextColor());
		TextView title = (TextView) main.findViewById(R.id.mCategoryTitle);
		View behindTitle = (View) title.getParent();
		// Climbs past ancestors until it reaches one whose background is a plain ColorDrawable,
		// which is the colour drawn behind the title.
		while (!(behindTitle.getBackground() instanceof ColorDrawable)) {
			behindTitle = (View) behindTitle.getParent();
		}
		// Checks only that the title text and its background differ, so the title stays readable
		// in night mode; neither colour is fixed.
		assertNotEquals(title.getCurrentTextColor(), ((ColorDrawable) behindTitle.getBackground()).getColor());

		// Moves the theme and font size away from their defaults so the reset has something to
		// undo.
		pickColour(5, 1);
		pref.edit().putInt("font_size", 20).commit();
		// The reset entry needs no further confirmation: the defaults are checked right after the
		// tap.
		Screens.settings(main, 7);
		assertFalse(pref.getBoolean("night_mode", true));
		assertEquals(0, pref.getInt("font_size", -1));
		assertEquals("#3C9175", pref.getString("Theme_Color", ""));
		assertEquals("Coda-Regular.ttf", pref.getString("font_style", ""));
		assertEquals(Color.parseColor("#3C9175"),
				((ColorDrawable) main.findViewById(R.id.mLinearTitleBar).getBackground()).getColor());
	}

	@Test
	public void brightnessIsWrittenWhenTheDragEnds() throws Exception {
		// Seeds a known brightness so the first drag end can be shown to write back the unchanged
		// value.
		Settings.System.putInt(main.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 120);
		Screens.settings(main, 0);
		Dialog brightness = ShadowDialog.getLatestDialog();
		SeekBar bar = (SeekBar) brightness.findViewById(R.id.seekBar1);
		SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
		// Calls the listener directly because setProgress alone does not signal the end of a drag;
		// the stored brightness must still be 120.
		listener.onStopTrackingTouch(bar);
		assertEquals(120, Settings.System.getInt(main.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
		bar.setProgress(180);
		// The percentage label already follows setProgress before the drag ends.
		assertEquals("80 %", ((TextView) brightness.findViewById(R.id.textView1)).getText().toString());
		listener.onStopTrackingTouch(bar);
		// Only onStopTrackingTouch writes the system setting, so 180 appears only after this
		// second call.
		assertEquals(180, Settings.System.getInt(main.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
	}
}
