package com.melvalia.browser.browser;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;

/**
 * The view that the presenter is listening on.
 */
public interface BrowserView {

    void setProgress(int progress);

    void onPageLoaded();

    void setToolbarColor(int color);

    void clearHistory();

    void hideToolbar();

    void setTabCount(int count);

    /**
     * @param url The URL to show, can be null.
     * @param isSSL True if the URL is secure, false otherwise.
     */
    void showUrl(@Nullable String url, boolean isSSL);

    void closeTab();

    /**
     * The listener receives the dialog's button clicks, leaving the outcome to the caller.
     */
    void showBlockedLocalFileDialog(@NonNull DialogInterface.OnClickListener listener);

    /**
     * @param resourceId the resource ID of the string to show to the user.
     */
    void showMessage(@StringRes int resourceId);

    /**
     * The view must be non-null.
     */
    void setTabView(@NonNull View view);

    void showHome();

    void setFullscreen(boolean isFullScreen);

    void setNightMode(boolean isNightMode);

    void setMenuItem(int menuItemResId);
}
