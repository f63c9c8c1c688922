/*
 * Robolectric tests of the About Us links and the other-apps list. setUp empties the device
 * folder, runs the splash screen and starts the test server that answers the catalog request.
 * tearDown stops that server after each test.
 */
package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.db.DBUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** About Us links and the other-apps catalog. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsAndOtherAppsTest {

	private StandInServer server;

	@Before
	public void setUp() throws Exception {
		DeviceFolder.reset();
		DeviceFolder.startApp();
		server = StandInServer.start();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void aboutUsStartsFeedbackRateShareAndMoreApps() {
		AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
		about.findViewById(R.id.mTxtFeedBack).performClick();
		// Each click queues one started activity, and they are read back in click order.
		Intent mail = shadowOf(about).getNextStartedActivity();
		assertEquals("mailto", mail.getData().getScheme());
		assertTrue(mail.getData().toString().endsWith("&to=feedback@mail.example"));

		about.findViewById(R.id.mTxtRateThisApp).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());

		about.findViewById(R.id.mTxtShareThisApp).performClick();
		// Share starts a chooser, so the ACTION_SEND intent is the one wrapped in its
		// EXTRA_INTENT.
		Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());

		about.findViewById(R.id.mTxtExploreMoreApps).performClick();
		assertEquals(OtherApps.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void otherAppsListsTheCatalogAndOpensTheStorePage() throws Exception {
		OtherApps apps = Robolectric.buildActivity(OtherApps.class).setup().get();
		ListView list = (ListView) apps.findViewById(R.id.mOtherAppList);
		// The adapter's rows change only on the UI thread, together with the list's count.
		for (int i = 0; i < 100 && !server.requested.contains("/otherapps.xml"); i++) {
			Thread.sleep(50);
		}
		Thread.sleep(500);
		assertEquals(list.getCount(), list.getAdapter().getCount());
		Screens.settleUntil(() -> list.getVisibility() == View.VISIBLE);
		assertEquals(3, list.getAdapter().getCount());
		// Three rows both in the adapter and in the database show that the fetched catalog was
		// also stored.
		assertEquals(3, new DBUtils(apps).getOtherApps().size());
		assertEquals(View.VISIBLE, list.getVisibility());
		View kural = Screens.row(list, 2);
		assertEquals("Thirukkural", ((TextView) kural.findViewById(R.id.mTxtOtherAppName)).getText().toString());
		// The download button of the third row opens that app's store page.
		kural.findViewById(R.id.mTxtOtherAppDownload).performClick();
		assertEquals("market://details?id=com.example.thirukkural",
				shadowOf(apps).getNextStartedActivity().getData().toString());
	}
}
