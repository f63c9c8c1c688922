/*
 * Schedules an exact wake-up alarm for each stored reminder whenever this receiver gets a
 * broadcast. onReceive keeps the context and opens DBUtils, then asks the database for reminders
 * based on the current time. Each reminder's stored millisecond string sets the time of an alarm
 * that fires AlarmReceiver.
 */
package com.app.dictionary;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.app.dictionary.db.DBUtils;
import com.app.dictionary.model.RemindersModels;

import java.util.ArrayList;

public class DeviceBootReceiverDict extends BroadcastReceiver {

  private DBUtils db;
  private SharedPreferences pref;
  private Editor edit;
  private Context context;
  private ArrayList<RemindersModels> mAddRemindersArrayList = new ArrayList<RemindersModels>();
  public static PendingIntent pendingIntent, pendingIntent1;

  @SuppressLint("NewApi")
  @Override
  public void onReceive(Context context, Intent intent) {

    pref = context.getSharedPreferences("MY_PREF_NAME",
        Context.MODE_PRIVATE);
    edit = pref.edit();
    this.context = context;
    db = new DBUtils(context);
    setCustomResourceForDates();
  }

  // Re-schedules the stored reminders after boot
  private void setCustomResourceForDates() {
    mAddRemindersArrayList.clear();
    mAddRemindersArrayList = db.getReminders(System.currentTimeMillis());
    if (mAddRemindersArrayList.size() > 0) {
      AlarmManager mgrAlarm;
      PendingIntent pendingIntent;
      Intent mIntent;
      for (int i = 0; i < mAddRemindersArrayList.size(); i++) {
        mgrAlarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mIntent = new Intent(context, AlarmReceiver.class);
        // Request code i keeps each reminder's PendingIntent separate; with one shared code the
        // identical intents would share one alarm.
        pendingIntent = PendingIntent.getBroadcast(context, i, mIntent, 0);
        // The stored time is a string parsed as epoch milliseconds; a value that is not a number
        // throws NumberFormatException and stops the loop.
        mgrAlarm.set(AlarmManager.RTC_WAKEUP,
            Long.parseLong(mAddRemindersArrayList.get(i).getMilliseconds()), pendingIntent);
      }
      
    }
  }

}
