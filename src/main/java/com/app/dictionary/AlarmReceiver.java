/*
 * Handles an alarm broadcast by loading the reminders from DBUtils, choosing the one that is due,
 * and posting a notification with its title that opens SplashScreen. Each posted notification adds
 * one to the "reminder_time" preference.
 */
package com.app.dictionary;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.RemindersModels;

import java.util.ArrayList;

/**
 * <h1>AlarmReceiver</h1>
 * <p>The AlarmReceiver show notification at a particular time. It's called when alarm will be trigger.</p>
 */

public class AlarmReceiver extends BroadcastReceiver {
	/**
	 * Used as the notification ID, the PendingIntent request code and the "JOBID" extra; because
	 * the notification ID is reused, each new reminder notification replaces the previous one.
	 */
	private static final int NOTIFY_ME_ID=1000;
	private DBUtils db;
	private ArrayList<RemindersModels> mReminderArrayList=new ArrayList<RemindersModels>();
	private SharedPreferences pref;
	private SharedPreferences.Editor edit;

	@SuppressLint("NewApi")
	@Override
	public void onReceive(Context context, Intent intent) {
		db = new DBUtils(context);
		pref=context.getSharedPreferences("MY_PREF_NAME", Context.MODE_PRIVATE);
		edit=pref.edit();
		edit.commit();
		try {
			mReminderArrayList=db.getReminders(0L);
			if(mReminderArrayList.size()>0)
			{
				// The alarm that fired is the reminder due latest but not after now; "reminder_time"
				// counts posted notifications. Any exception in this block is logged and leaves the
				// counter unchanged.
				RemindersModels mDueReminder=null;
				// For example, reminders at 1000, 5000 and 9000 ms with the clock at 6000 ms
				// select the 5000 one, since 9000 is still in the future.
				for (RemindersModels mReminder : mReminderArrayList) {
					long mMilliseconds=Long.parseLong(mReminder.getMilliseconds());
					if (mMilliseconds<=System.currentTimeMillis() && (mDueReminder==null
							|| mMilliseconds>Long.parseLong(mDueReminder.getMilliseconds())))
						mDueReminder=mReminder;
				}
				Intent mIntent = new Intent(context,SplashScreen.class);
				// SINGLE_TOP with CLEAR_TOP brings an existing SplashScreen forward and closes the
				// activities above it, instead of stacking a new one.
				mIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mIntent.putExtra("JOBID", NOTIFY_ME_ID);
				PendingIntent pIntent = PendingIntent.getActivity(context, NOTIFY_ME_ID, mIntent, 0);
				NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
				Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
				builder.setContentTitle(context.getResources().getString(R.string.app_name)).
				setContentText(mDueReminder.getTitle()).setSmallIcon(R.drawable.ic_launcher).
				setSound(alarmSound).
				setContentIntent(pIntent).build(); 
				NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				// Auto-cancel is set before the final build, so the notification clears when it is
				// tapped.
				builder.setAutoCancel(true);
				nm.notify(NOTIFY_ME_ID, builder.build());
				edit.putInt("reminder_time",pref.getInt("reminder_time", 0)+1);
				edit.commit();
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
