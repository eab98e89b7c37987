/*
 * Turns each broadcast it receives into a connected flag and passes it to the subclass's
 * onNetworkChanged. The intent is not read, and the state comes from ConnectivityManager's active
 * network at delivery time.
 */
package com.melvalia.browser.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.NonNull;

/**
 * 网络事件的广播接收器
 *
 */
public abstract class NetworkReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(@NonNull Context context, Intent intent) {
		boolean connected = isNetworkConnected(context);
		onNetworkChanged(connected);
	}
	
	public abstract void onNetworkChanged(boolean connected);
	
	/**
	 * 检查网络是否已连接
	 */
	private static boolean isNetworkConnected(@NonNull Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
			// No active network, or one not yet connected, counts as disconnected.
			return (networkInfo != null)&&networkInfo.isConnected();
		}
		return false;
	}
}
