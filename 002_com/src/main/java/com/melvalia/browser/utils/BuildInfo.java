package com.melvalia.browser.utils;

import android.content.res.Resources;
import android.os.Environment;
import android.os.StatFs;

import com.melvalia.browser.BrowserApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Hardware and build details for the request headers and the device report. Sizes are in bytes.
 */
public class BuildInfo {

    /**
     * Screen size and density as DeviceUtils measured them, width and height taken upright.
     */
    public static int screenWidth = DeviceUtils.screenWidth;
    public static int screenHeight = DeviceUtils.screenHeight;
    public static float density = DeviceUtils.density;

    /**
     * The app's version code; the app keeps no revision apart from it, so revision is 0.
     */
    public static int buildNumber = DeviceInfo2.getVersionCode();
    public static int revision = 0;

    public static String getImei() {
        return DeviceUtils.getImei();
    }

    /**
     * The Wi-Fi interface's hardware address as aa:bb:cc:dd:ee:ff; "" when it cannot be read.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Free space on the external storage, where downloads go.
     */
    public static long getAvailableSize() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBytes();
    }

    /**
     * The external storage's whole size.
     */
    public static long getTotalSize() {
        return new StatFs(Environment.getExternalStorageDirectory().getPath()).getTotalBytes();
    }

    /**
     * The internal (data) storage's whole size.
     */
    public static long getStorageSize() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    /**
     * The display's current width in px (it changes with the orientation).
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The battery state kept by the BatterReceiver that BrowserApp registers at start; "" until
     * the first battery broadcast.
     */
    public static String getBatteryInfo() {
        return BrowserApp.batterReceiver.getBatteryInfo();
    }

    public static String getKernelVersion() {
        return System.getProperty("os.version");
    }

    /**
     * MemTotal of /proc/meminfo in bytes; "" when it cannot be read.
     */
    public static String getRamSize() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(new File("/proc/meminfo")));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("MemTotal:")) {
                    String kb = line.substring("MemTotal:".length()).replace("kB", "").trim();
                    return String.valueOf(Long.parseLong(kb) * 1024);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return "";
    }

}
