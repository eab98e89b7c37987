/*
 * Reports whether the device has a connected network by asking ConnectivityManager, through the
 * application context, for the active network.
 */
package com.melvalia.browser.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melvalia.browser.BrowserApp;

/**
 * 网络工具类
 *
 */
public final class NetworkUtils {

	/**
	 * 获取活动网络信息类,网络未连接，调用此方法会返回null
	 */
	private static NetworkInfo getActiveNetworkInfo2() {

		ConnectivityManager manager = (ConnectivityManager) BrowserApp.getAppContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info;
	}

	/**
	 * 判断网络是否已连接
	 */
	public static boolean isNetworkConnected() {
		// No active network yields null, which is reported as not connected. Otherwise the
		// network's own connected state decides, so a network that is still connecting counts as
		// false.
		NetworkInfo info = getActiveNetworkInfo2();
		boolean connected = false;

		if (info != null) {
			connected = info.isConnected();
		}

		return connected;

	}

}
