package com.melvalia.browser.dialog;

import android.app.Activity;
import android.app.Dialog;

/**
 * Ties the browser's dialogs to the activity that shows them.
 */
public class DialogUtils {

    /**
     * Shows the dialog if the caller has not already, then sets it up for the activity.
     */
    public static void show(Activity activity, Dialog dialog) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        setupDialog(activity, dialog);
    }

    public static void setupDialog(Activity activity, Dialog dialog) {
        dialog.setOwnerActivity(activity);
    }
}
