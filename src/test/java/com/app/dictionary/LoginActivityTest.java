/*
 * Exercises LoginActivity's register, log-in, log-out and forgot-password flows against a
 * StandInServer started for each test and stopped after it. Helpers type into the form fields and
 * press buttons. Answers that depend on the server are awaited by shows(), which polls the whole
 * view tree until the expected text appears. The logged-in email is read back from the
 * MY_PREF_NAME preferences. The last test reads every refusal from a toast right after the click,
 * without waiting.
 */
package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Register, log in, forgot password against the account server, log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	/**
	 * Started in setUp and stopped in tearDown; its requested field is also read to check what the
	 * app sent.
	 */
	private StandInServer server;

	/**
	 * Built through the full lifecycle before each test; every helper finds its views through this
	 * activity.
	 */
	private LoginActivity login;

	@Before
	public void setUp() throws Exception {
		DeviceFolder.reset();
		DeviceFolder.startApp();
		server = StandInServer.start();
		login = Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private void type(int id, String text) {
		((EditText) login.findViewById(id)).setText(text);
	}

	/** Waits until the server's answer is shown in one of the screen's message bars. */
	private boolean shows(String message) throws InterruptedException {
		// There are at most 100 rounds, and each one sleeps 50 ms, so a message that never appears
		// fails only after at least 5 seconds of sleeping.
		for (int i = 0; i < 100; i++) {
			// Idling before each look lets the check see views updated since the last round.
			Screens.idle(50);
			if (findText(login.getWindow().getDecorView(), message)) {
				return true;
			}
			// The real sleep lets work on other threads make progress between looks.
			Thread.sleep(50);
		}
		return false;
	}

	private static boolean findText(View view, String text) {
		// Only an exact match of the whole text counts, so a message with extra words around it is
		// not found.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return true;
		}
		// The search is depth-first over every child, including hidden ones, because visibility is
		// never checked.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (findText(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	private void register(String email, String password) {
		// Opening the sign-up form first makes the registration fields the ones being typed into;
		// the fixed name, phone and gender mean only the email and password vary between calls.
		login.findViewById(R.id.mLinearTxtSingnUp).performClick();
		type(R.id.edit_name_Registration, "Kavya");
		type(R.id.edit_last_name_Registration, "Raman");
		type(R.id.edit_email_Registration, email);
		type(R.id.edit_password_Registration, password);
		type(R.id.edit_phone_Registration, "9840012345");
		type(R.id.edit_gender_Registration, "Female");
		login.findViewById(R.id.btn_Registration).performClick();
	}

	private void logIn(String email, String password) {
		// Opening the log-in form first, the same way, makes its fields the ones being filled.
		login.findViewById(R.id.mLinearLoginNow).performClick();
		type(R.id.edit_email_Login, email);
		type(R.id.edit_password_Login, password);
		login.findViewById(R.id.btn_Login).performClick();
	}

	private String loggedInAs() {
		// Mode 0 is MODE_PRIVATE, and the empty default comes back when no email is stored.
		return login.getSharedPreferences("MY_PREF_NAME", 0).getString("email_id", "");
	}

	@Test
	public void registerLogOutAndLogInAgain() throws Exception {
		ViewGroup content = (ViewGroup) login.findViewById(android.R.id.content);
		// Counting starts at 1, so every child of the content frame after the first must be hidden
		// when the screen opens.
		for (int i = 1; i < content.getChildCount(); i++) {
			assertEquals(View.GONE, content.getChildAt(i).getVisibility());
		}
		register("kavya@mail.example", "tamil123");
		assertTrue(shows("Registered Successfully!!!"));
		assertEquals("kavya@mail.example", loggedInAs());
		assertEquals(View.VISIBLE, login.findViewById(R.id.mLinearUserLogin).getVisibility());
		assertEquals("kavya@mail.example", ((TextView) login.findViewById(R.id.mTxtLoginEmailId)).getText().toString());

		login.findViewById(R.id.btnLogout).performClick();
		// Log-out clears the stored email at once, with no wait for the server.
		assertEquals("", loggedInAs());
		assertEquals(View.VISIBLE, login.findViewById(R.id.mLinearUserRegLogin).getVisibility());

		logIn("kavya@mail.example", "tamil123");
		assertTrue(shows("Successfullly Logged in!!!"));
		assertEquals("kavya@mail.example", loggedInAs());
		// Once server.requested is turned into text, it must not contain the typed password.
		assertFalse(server.requested.toString().contains("tamil123"));
	}

	@Test
	public void theServerRefusesAWrongPasswordARepeatedEmailAndAnUnknownEmail() throws Exception {
		register("kavya@mail.example", "tamil123");
		assertTrue(shows("Registered Successfully!!!"));
		login.findViewById(R.id.btnLogout).performClick();

		// Registering the same email again, after logging out, must be refused with the
		// already-registered message.
		register("kavya@mail.example", "other123");
		assertTrue(shows("This email id is already registered"));

		logIn("kavya@mail.example", "wrong123");
		assertTrue(shows("Invalid email id or password"));
		assertEquals("", loggedInAs());

		login.findViewById(R.id.forgot_Password).performClick();
		// Each click on forgot password shows a new dialog, so the latest dialog is fetched again
		// before every attempt.
		Dialog forgot = ShadowDialog.getLatestDialog();
		((EditText) forgot.findViewById(R.id.edit_email_ForgotPass)).setText("nobody@mail.example");
		forgot.findViewById(R.id.btn_Submit).performClick();
		assertTrue(shows("This email id is not registered"));

		login.findViewById(R.id.forgot_Password).performClick();
		forgot = ShadowDialog.getLatestDialog();
		((EditText) forgot.findViewById(R.id.edit_email_ForgotPass)).setText("kavya@mail.example");
		forgot.findViewById(R.id.btn_Submit).performClick();
		assertTrue(shows("Password has sent to your Email"));
	}

	@Test
	public void emptyFieldsAndShortPasswordsAreRefusedBeforeAsking() {
		// Each toast is read right after the click with no waiting, so the refusal must come
		// before any request is made.
		logIn("kavya@mail.example", "");
		assertEquals("Please fill all the feilds", ShadowToast.getTextOfLatestToast());
		register("", "tamil123");
		assertEquals("Please fill all the feilds", ShadowToast.getTextOfLatestToast());
		// "abc" has three characters, which is under the five the message asks for.
		register("kavya@mail.example", "abc");
		assertEquals("Password should be minimum 5 characters", ShadowToast.getTextOfLatestToast());
		login.findViewById(R.id.forgot_Password).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_Submit).performClick();
		assertEquals("Email id cannnot be empty", ShadowToast.getTextOfLatestToast());
	}
}
