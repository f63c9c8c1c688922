package com.app.dictionary;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import standin.StandInServer;

/**
 * Starts the app in its host as a user does: the stand-in server comes up, Robolectric starts the
 * launcher SplashScreen, three seconds pass, and the activity it opens is started. Prints that
 * activity and writes a picture of its screen to target/home-screen.png. Not one of the tests:
 * run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		DeviceFolder.ROOT.mkdirs();
		StandInServer server = StandInServer.start();
		try {
			Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
			// Three seconds falls inside the 2900 to 3100 ms window that SplashScreenTest sets for
			// the splash delay.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			Intent next = shadowOf(splash).getNextStartedActivity();
			// Robolectric only records started intents, so the next activity is built here from
			// that intent; asSubclass fails at once if the named class is not an Activity.
			Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class), next).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("On screen: " + screen.getClass().getName());

			View root = screen.getWindow().getDecorView();
			// The decor view is attached to no real display, so it is measured and laid out at an
			// exact 1080 by 1920 pixels before drawing.
			root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, 1080, 1920);
			Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(picture));
			try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen picture: target/home-screen.png");
		} finally {
			// Stopping in finally frees ports 80 and 443 even when startup or drawing throws.
			server.stop();
		}
	}
}
