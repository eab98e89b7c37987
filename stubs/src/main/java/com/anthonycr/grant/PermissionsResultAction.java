/*
 * Stand-in for the Grant permissions library's result callback (no registry serves it):
 * onGranted() once every asked permission is held, onDenied(permission) for the first one that
 * is not.
 */
package com.anthonycr.grant;

import android.support.annotation.NonNull;

public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(@NonNull String permission);
}
