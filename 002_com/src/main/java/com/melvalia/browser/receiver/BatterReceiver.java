/*
 * Keeps a text summary of the latest battery-changed broadcast for callers of getBatteryInfo,
 * while battery-low and battery-okay broadcasts leave it unchanged.
 */
package com.melvalia.browser.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BatterReceiver extends BroadcastReceiver {
	/**
	 * Stays empty until the first ACTION_BATTERY_CHANGED arrives.
	 */
	private String batteryInfo="";

	public String getBatteryInfo() {
		return batteryInfo;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if(action.equalsIgnoreCase(Intent.ACTION_BATTERY_CHANGED)){
			// 当前电池电量
			int voltage = intent.getIntExtra("voltage", -1);// 获得电池电压
			int current_health = intent.getIntExtra("health", -1);// 获得健康状况
			int current_level = intent.getIntExtra("level", -1);// 获得当前电量
			int scale = intent.getIntExtra("scale", -1);// 获得总电量
			// Missing int extras appear as -1 and a missing technology extra as null, giving text
			// like "level = 80 voltage = 4200 technology = Li-ion temperature = 250".
			batteryInfo="level = " + current_level + " voltage = " + voltage+
					" technology = "+intent.getStringExtra("technology")+
					" temperature = "+intent.getIntExtra("temperature", -1);
		}else if(action.equalsIgnoreCase(Intent.ACTION_BATTERY_LOW)){
			// 电量低时不做处理
		}else if(action.equalsIgnoreCase(Intent.ACTION_BATTERY_OKAY)){
			System.out.println("BatteryChangedReceiver ACTION_BATTERY_OKAY---");
		}

	}
}
