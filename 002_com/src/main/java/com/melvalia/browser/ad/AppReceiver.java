/*
 * Forwards package install and removal broadcasts to the app's main handler as messages with what
 * 9006 and the package name as obj.
 */
package com.melvalia.browser.ad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.utils.LogUtils2;

public class AppReceiver extends BroadcastReceiver {
    private final String tag = "VA AppReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils2.log(tag,"AppReceiver, onReceive : ");
        String action = intent.getAction();
        // A null or empty action is ignored.
        if (!TextUtils.isEmpty(action)) {
            if (TextUtils.equals(action, "android.intent.action.PACKAGE_ADDED")) {
                logPackageAdded(context, intent);
                // For package broadcasts the data URI has the form package:name, so the
                // scheme-specific part is the bare package name.
                String pkg = intent.getData().getSchemeSpecificPart();

                sendPackageMessage(pkg);
            }
            // Not an else branch: both checks run, though an action can match at most one.
            if (intent.getAction().equals("android.intent.action.PACKAGE_REMOVED")) {
                String pkg = intent.getData().getSchemeSpecificPart();
                // Removal sends the same what code as install, so the handler cannot tell the two
                // apart from the message alone.
                sendPackageMessage(pkg);
            }
        }
    }

    private void logPackageAdded(Context context, Intent intent){
        LogUtils2.log(tag,"AppReceiver, action : " + intent.getAction());
        String pgkName = intent.getData().getSchemeSpecificPart();

    }

    private void sendPackageMessage(String pkg){
        // The message is sent through the static main handler, so the real handling runs on that
        // handler's thread, not in this receiver.
        Message msg = new Message();
        msg.what = 9006;
        msg.obj = pkg;
        BrowserApp.mainHandler.sendMessage(msg);
    }
}
