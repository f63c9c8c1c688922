/*
 * Checks the main screen's drawer entries, the Back confirmation, and that ad ids fetched at start
 * are saved to preferences. Drawer picks that open another activity are read back from the
 * shadow's queue of started intents, one per pick. Picks that swap fragments are checked in the
 * shared frame. Only the ad-id test starts a StandInServer.
 */
package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.widget.DrawerLayout;

import com.example.fragment.EnglishtoTamilFragment;
import com.example.fragment.TamiltoEnglishFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** The left drawer's entries, Back, and the ad ids read at start. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	@Before
	public void setUp() throws Exception {
		DeviceFolder.reset();
		DeviceFolder.startApp();
	}

	@Test
	public void everyDrawerEntryOpensItsScreen() {
		MainActivity main = Screens.main("category");
		// The two arrays are paired by index: picking groups[i] must start screens[i].
		int[] groups = { 1, 7, 9, 10, 11, 12, 14, 0 };
		Class<?>[] screens = { LoginActivity.class, EBookActivity.class, AddNotesActivity.class,
				BookmarksActivity.class, HistoryActivity.class, ReminderActivity.class, AboutUsActivity.class,
				HomeSelectionActivity.class };
		for (int i = 0; i < groups.length; i++) {
			Screens.drawer(main, groups[i], -1);
			// getNextStartedActivity takes each intent off the queue, so every check sees only the
			// intent of the pick just made.
			assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		Screens.drawer(main, 15, -1);
		// The store entry starts a view intent for a web address rather than one of the app's
		// activities.
		Intent buy = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, buy.getAction());
		assertTrue(buy.getData().toString().startsWith("https://play.google.com/store/apps/details"));

		Screens.drawer(main, 2, 0);
		assertEquals(EnglishtoTamilFragment.class,
				main.getSupportFragmentManager().findFragmentById(R.id.Frame_Layout).getClass());
		Screens.drawer(main, 2, 1);
		assertEquals(TamiltoEnglishFragment.class,
				main.getSupportFragmentManager().findFragmentById(R.id.Frame_Layout).getClass());

		Screens.drawer(main, 13, -1);
		// The drawers slide as they are drawn.
		Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
		// Forty draws with 20 ms idles between them give the slide time to finish before the
		// drawer's visibility is checked.
		for (int i = 0; i < 40; i++) {
			main.getWindow().getDecorView().draw(canvas);
			Screens.idle(20);
		}
		assertTrue(((DrawerLayout) main.findViewById(R.id.drawer_layout))
				.isDrawerVisible(main.findViewById(R.id.drawer_list_right)));
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainActivity main = Screens.main("grammar");
		main.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		// Close dismisses the dialog without finishing the activity; only OK, in a second dialog,
		// finishes it.
		exit.findViewById(R.id.btn_Close).performClick();
		assertFalse(main.isFinishing());
		main.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Ok).performClick();
		assertTrue(main.isFinishing());
	}

	@Test
	public void theAdIdsAreReadFromTheServer() throws Exception {
		StandInServer server = StandInServer.start();
		try {
			MainActivity main = Screens.main("grammar");
			// The test waits on the saved preference rather than a fixed time, so it goes on as
			// soon as a value not starting with YOUR has been stored.
			Screens.settleUntil(() -> !main.getSharedPreferences("MY_PREF_NAME", 0)
					.getString("ANDROID_ADMOB_ID", "").startsWith("YOUR"));
			assertEquals("ca-app-pub-0000000000000000/1111111111",
					main.getSharedPreferences("MY_PREF_NAME", 0).getString("ANDROID_ADMOB_ID", ""));
			assertEquals("ca-app-pub-0000000000000000/2222222222",
					main.getSharedPreferences("MY_PREF_NAME", 0).getString("ANDROID_INTERSTITIAL_ID", ""));
		} finally {
			// The server is stopped in finally, so a failed assertion still shuts it down.
			server.stop();
		}
	}
}
