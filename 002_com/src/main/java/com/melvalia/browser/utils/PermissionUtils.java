/*
 * Asks only for the runtime permissions from a list that are not yet granted to the activity. The
 * answer arrives in the activity's onRequestPermissionsResult, tagged with requestCode.
 */
package com.melvalia.browser.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请工具类
 */
public class PermissionUtils {

    public static void requestPermissions(Activity context, int requestCode, String... permissions) {
        List<String> needPermissionArray = new ArrayList<>();
        // Below Android M, permissions are granted at install time, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String s : permissions) {
                if (ContextCompat.checkSelfPermission(context, s) != PackageManager.PERMISSION_GRANTED) {
                    needPermissionArray.add(s);
                }
            }
            String[] newPermission = needPermissionArray.toArray(new String[0]);
            // If every permission is already granted, no request is made and no result callback
            // follows.
            if (newPermission.length > 0) {
                ActivityCompat.requestPermissions(context, newPermission, requestCode);
            }
        }
    }

}
