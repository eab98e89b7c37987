/*
 * Stand-in for the Tencent X5 WebStorage: hands on to the platform's android.webkit.WebStorage.
 */
package com.tencent.smtt.sdk;

public class WebStorage {

    private static WebStorage instance;

    public static synchronized WebStorage getInstance() {
        if (instance == null) {
            instance = new WebStorage();
        }
        return instance;
    }

    public void deleteAllData() {
        android.webkit.WebStorage.getInstance().deleteAllData();
    }
}
