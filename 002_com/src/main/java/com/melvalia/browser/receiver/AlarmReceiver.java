/*
 * Runs a repeating ten-minute cycle on the system AlarmManager. scheduleAlarm sets a one-shot
 * alarm that broadcasts ACTION_ALARM to this receiver, and onReceive answers that action by
 * scheduling the next alarm and starting HtmlService. The cycle starts only once something calls
 * scheduleAlarm, and it continues after the app leaves the foreground because AlarmManager holds
 * the pending broadcast.
 */
package com.melvalia.browser.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.service.HtmlService;

/**
 * 闹钟接收器
 */
public class AlarmReceiver extends BroadcastReceiver {

	/**
	 * 1000 ms × 60 × 10 = 600000 ms.
	 */
	private static long intervalMillis = 1000 * 60 * 10; // 10分钟

	public AlarmReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		Log.d("AlarmReceiver", "onReceive, action: "+action);

		if("com.melvalia.browser.ACTION_ALARM".equals(action)) {
			// set fires only once, so re-arming here is what keeps the cycle going.
			scheduleAlarm();

			Intent service = new Intent(context, HtmlService.class);
			service.setAction("com.melvalia.browser.service.HtmlService");
			context.startService(service);
		}
	}
	
	/**
	 * 调度、安排，类似提交一个定时器任务
	 * 使用系统的AlarmManager定时器，退出应用后，还依然会执行
	 */
	public static void scheduleAlarm() {
		Context context = BrowserApp.getAppContext();
		
		Intent intent = new Intent();
		intent.setClassName(context, AlarmReceiver.class.getName());
		intent.setAction("com.melvalia.browser.ACTION_ALARM");
		
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending alarm, so repeated
		// calls leave a single alarm.
		PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
		
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime()+intervalMillis, sender);  
	}
}
