package com.melvalia.browser.browser;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.utils.DeviceInfo;
import com.melvalia.browser.utils.StringUtils;
import com.taoling.browser.R;

import javax.inject.Inject;

/**
 * The lightweight class that can be used to modify a page title
 * into whatever we desire.
 */
public class TitleResolver {

    @Inject AppPreferences settings;
    @Inject Application application;

    @NonNull private final String untitled;

    @Inject
    public TitleResolver() {
        // Must run before the next line, which reads application; untitled is fixed here and not
        // refreshed by later injection.
        BrowserApp.getAppComponent().inject(this);
        untitled = application.getString(R.string.untitled);
    }

    /**
     * Sanitize a title into a more usable form, depending on the
     * title mode in the settings.
     *
     * @param title the title of the page.
     * @param url   the URL of the page.
     * @param lowerCase if true, the title is returned as it is
     * @return the sanitized title.
     */
    @NonNull
    public String resolveTitle(@NonNull String title, @Nullable String url, boolean lowerCase) {
        // Blank titles become empty whatever the mode or flag.
        if (StringUtils.isBlank(title)) {
            return "";
        } else if (lowerCase) {
            return title;
        }
        // Mode 1 keeps the title. Mode 2 shows the URL, or the untitled text when the URL is null
        // or empty.
        switch (settings.getTitleMode()) {
            case 1:
                break;
            case 2:
                if (TextUtils.isEmpty(url)) {
                    title = untitled;
                } else {
                    title = url;
                }
                break;
            // Any other mode formats the title, keeping the original if formatting returns null.
            default:
                String result = DeviceInfo.formatTitle(title);
                if (result != null) {
                    title = result;
                }
        }
        return title;
    }
}
