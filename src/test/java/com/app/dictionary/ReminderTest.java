/*
 * Tests ReminderActivity's add dialog, the reminders stored through DBUtils, the alarms armed for
 * them, the notifications AlarmReceiver posts, and the rearming done by DeviceBootReceiverDict.
 * pick() sets the date and time pickers inside the dialog and saves; tests then read the reminder
 * back from the database and the alarm from the shadow AlarmManager. Firing is driven by hand: the
 * clock is moved to a reminder's time, the receiver is called directly, and the posted
 * notification is read by its id.
 */
package com.app.dictionary;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.RemindersModels;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Reminders from the date and time pickers, their alarms and notifications. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	/**
	 * The application context, shared by the database helper, the receivers and the preference
	 * checks.
	 */
	private Context app;

	private DBUtils db;

	@Before
	public void setUp() throws Exception {
		DeviceFolder.reset();
		DeviceFolder.startApp();
		app = RuntimeEnvironment.getApplication();
		db = new DBUtils(app);
	}

	/**
	 * Wraps the system AlarmManager in its shadow, so scheduled alarms can be listed and
	 * inspected.
	 */
	private static ShadowAlarmManager alarms(Context context) {
		return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
	}

	/** Opens the add dialog and picks next year's 5 March at the given time of day. */
	private static Dialog pick(ReminderActivity reminders, String title, int hourOfDay, int minute) {
		reminders.findViewById(R.id.mLinearAddNotes).performClick();
		Dialog add = ShadowDialog.getLatestDialog();
		// Using next year's date keeps the reminder in the future on whatever day the test runs.
		int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
		ViewGroup date = (ViewGroup) add.findViewById(R.id.datePicker1);
		((android.widget.DatePicker) date.getChildAt(0)).updateDate(year, Calendar.MARCH, 5);
		ViewGroup time = (ViewGroup) add.findViewById(R.id.timePicker2);
		((android.widget.TimePicker) time.getChildAt(0)).setHour(hourOfDay);
		((android.widget.TimePicker) time.getChildAt(0)).setMinute(minute);
		((EditText) add.findViewById(R.id.mTxtEnterReminderTitle)).setText(title);
		add.findViewById(R.id.mLinearSaveAddReminder).performClick();
		return add;
	}

	@Test
	public void aReminderIsSavedListedAndArmsItsAlarm() {
		ReminderActivity reminders = Robolectric.buildActivity(ReminderActivity.class).setup().get();
		pick(reminders, "Learn ten words", 15, 30);

		RemindersModels saved = db.getReminders(0).get(0);
		// A time of 15:30 is stored as hour "3" with PM, and March as month "3" even though
		// Calendar.MARCH is 2, so the stored month counts from 1.
		assertEquals("3", saved.getHour());
		assertEquals("30", saved.getMinutes());
		assertEquals("PM", saved.getAm_pm());
		assertEquals("3", saved.getMonth());
		Calendar due = Calendar.getInstance();
		// The stored milliseconds must decode back to 15 o'clock on the 5th in the default time
		// zone.
		due.setTimeInMillis(Long.parseLong(saved.getMilliseconds()));
		assertEquals(15, due.get(Calendar.HOUR_OF_DAY));
		assertEquals(5, due.get(Calendar.DATE));

		ListView list = (ListView) reminders.findViewById(R.id.mAddNotesListview);
		assertEquals("Learn ten words",
				((TextView) Screens.row(list, 0).findViewById(R.id.mTxtListDesc)).getText().toString());
		ShadowAlarmManager.ScheduledAlarm alarm = alarms(reminders).getNextScheduledAlarm();
		// The alarm must trigger exactly at the stored milliseconds, and its PendingIntent must
		// target AlarmReceiver.
		assertEquals(Long.parseLong(saved.getMilliseconds()), alarm.triggerAtTime);
		assertEquals(AlarmReceiver.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void aMorningTimeIsStoredAsAm() {
		ReminderActivity reminders = Robolectric.buildActivity(ReminderActivity.class).setup().get();
		pick(reminders, "Revise", 9, 5);
		RemindersModels saved = db.getReminders(0).get(0);
		// A time of 9:05 is stored as hour "9" with AM.
		assertEquals("9", saved.getHour());
		assertEquals("AM", saved.getAm_pm());
	}

	@Test
	public void aReminderNeedsATitle() {
		ReminderActivity reminders = Robolectric.buildActivity(ReminderActivity.class).setup().get();
		// Three spaces count as an empty title, so nothing is saved and the dialog stays open.
		Dialog add = pick(reminders, "   ", 10, 0);
		assertEquals("Title cannot be Empty!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, db.getReminders(0).size());
		assertEquals(true, add.isShowing());
	}

	@Test
	public void turningTheScreenRebuildsOnlyAnOpenDialogWithItsTitle() {
		ActivityController<ReminderActivity> screen = Robolectric.buildActivity(ReminderActivity.class).setup();
		Configuration turned = new Configuration(screen.get().getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		screen.configurationChange(turned);
		// A turn with no dialog open must not bring one up; a later turn with the dialog open must
		// rebuild it with the typed title.
		assertEquals(0, ShadowDialog.getShownDialogs().size());

		screen.get().findViewById(R.id.mLinearAddNotes).performClick();
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.mTxtEnterReminderTitle)).setText("Revise");
		turned.orientation = Configuration.ORIENTATION_PORTRAIT;
		screen.configurationChange(turned);
		Dialog add = ShadowDialog.getLatestDialog();
		assertEquals(true, add.isShowing());
		assertEquals("Revise", ((EditText) add.findViewById(R.id.mTxtEnterReminderTitle)).getText().toString());
	}

	/** Fires the alarm at the reminder's time and returns the text of the notification it posts. */
	private String fireAt(RemindersModels reminder) {
		// The clock is moved to the reminder's own time before the receiver runs, so the receiver
		// sees that reminder as the one due.
		SystemClock.setCurrentTimeMillis(Long.parseLong(reminder.getMilliseconds()));
		new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Reads the notification posted under id 1000; each firing posts under that id, so only
		// the latest text is checked.
		return shadowOf(shadowOf(manager).getNotification(1000)).getContentText().toString();
	}

	/** The app's classes are instrumented here so that their clock is the one the test moves. */
	@Test
	@Config(instrumentedPackages = "com.app.dictionary")
	public void eachAlarmPostsTheReminderDueAtItsTime() {
		ReminderActivity reminders = Robolectric.buildActivity(ReminderActivity.class).setup().get();
		pick(reminders, "Revise twenty new words", 18, 5);
		pick(reminders, "Call the Tamil tutor", 12, 30);
		// getReminders(0) lists the 18:05 reminder before the 12:30 one, so index 0 is the later
		// of the two.
		RemindersModels later = db.getReminders(0).get(0);
		RemindersModels earlier = db.getReminders(0).get(1);

		// Each firing must post the reminder due at that moment, whatever order the reminders were
		// added in.
		assertEquals("Call the Tamil tutor", fireAt(earlier));
		assertEquals("Revise twenty new words", fireAt(later));
		// After two firings, reminder_time in the preferences must hold 2.
		assertEquals(2, app.getSharedPreferences("MY_PREF_NAME", 0).getInt("reminder_time", 0));
	}

	@Test
	public void bootRearmsOnlyUpcomingReminders() {
		// One day ahead is 24 × 60 × 60 × 1000 = 86,400,000 ms.
		long future = System.currentTimeMillis() + 24L * 60 * 60 * 1000;
		db.insertReminders("5", "3", "2030", "3", "30", "PM", "Tomorrow", String.valueOf(future));
		// A time of 1000 ms after the epoch is long past, so boot must skip it, leaving exactly
		// one alarm, for the future reminder.
		db.insertReminders("5", "3", "2001", "3", "30", "PM", "Long ago", "1000");
		new DeviceBootReceiverDict().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
		assertEquals(1, alarms(app).getScheduledAlarms().size());
		assertEquals(future, alarms(app).getNextScheduledAlarm().triggerAtTime);
	}
}
