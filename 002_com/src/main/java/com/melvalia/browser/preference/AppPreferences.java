package com.melvalia.browser.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.support.annotation.NonNull;

import javax.inject.Singleton;

/**
 * The browser's settings, kept in the SharedPreferences file "settings". Every value has one key;
 * where the callers use two spellings of one setting (the cookie settings, the title mode), both
 * read that key.
 */
@Singleton
public class AppPreferences {

    /**
     * Which engine gives remote suggestions in the address bar.
     */
    public enum Suggestion {
        SUGGESTION_GOOGLE,
        SUGGESTION_DUCK,
        SUGGESTION_BAIDU,
        SUGGESTION_NONE
    }

    private static final String PREFERENCES = "settings";

    private static final String SUGGESTION_CHOICE = "suggestionChoice";
    private static final String SEARCH_PROVIDER = "searchProvider";
    private static final String SEARCH_PROVIDER_SETTING = "searchProviderSetting";
    private static final String COOKIES = "cookies";
    private static final String INCOGNITO_COOKIES = "incognitoCookies";
    private static final String WINDOW = "newWindows";
    private static final String RESTORE = "restoreLostTabs";
    private static final String RENDERING_MODE = "renderMode";
    private static final String TEXT_ENCODING = "textEncoding";
    private static final String URL_CONTENT = "urlContent";
    private static final String TABS_IN_DRAWER = "showTabsInDrawer";
    private static final String FULL_SCREEN_OPTION = "fullScreenOption";
    private static final String FULL_SCREEN = "fullscreen";
    private static final String WIDE_VIEW_PORT = "wideViewPort";
    private static final String OVERVIEW_MODE = "overViewMode";
    private static final String REFLOW = "textReflow";
    private static final String TEXT_SIZE = "textSize";
    private static final String PROXY_CHOICE = "proxyChoice";
    private static final String PROXY_HOST = "proxyHost";
    private static final String PROXY_PORT = "proxyPort";
    private static final String TOR_CHECKED = "checkForTor";
    private static final String I2P_CHECKED = "checkForI2P";
    private static final String DOWNLOAD_DIRECTORY = "downloadLocation";
    private static final String LOCATION = "location";
    private static final String BLOCK_THIRD_PARTY = "thirdParty";
    private static final String SAVE_PASSWORDS = "passwords";
    private static final String DO_NOT_TRACK = "doNotTrack";
    private static final String REMOVE_IDENTIFYING_HEADERS = "removeIdentifyingHeaders";
    private static final String CACHE_EXIT = "cache";
    private static final String CLEAR_HISTORY_EXIT = "clearHistoryExit";
    private static final String CLEAR_COOKIES_EXIT = "clearCookiesExit";
    private static final String CLEAR_WEB_STORAGE_EXIT = "clearWebStorageExit";

    @NonNull
    private final SharedPreferences preferences;

    public AppPreferences(@NonNull Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    // Search

    @NonNull
    public Suggestion getSuggestionChoice() {
        try {
            return Suggestion.valueOf(preferences.getString(SUGGESTION_CHOICE, Suggestion.SUGGESTION_BAIDU.name()));
        } catch (IllegalArgumentException e) {
            return Suggestion.SUGGESTION_NONE;
        }
    }

    /**
     * 0 Baidu, 2 DuckDuckGo, 3 Google, 4 360, 5 Google resources, 6 Yahoo, 7 Yandex, 8 Flickr,
     * 9 AcFun, 10 Orthopedia; anything else is the default engine.
     */
    public int getSearchProviderChoice() {
        return preferences.getInt(SEARCH_PROVIDER, 0);
    }

    /**
     * The search URL prefix handed to the Baidu provider.
     */
    @NonNull
    public String getSearchProviderSetting() {
        return preferences.getString(SEARCH_PROVIDER_SETTING, "https://www.baidu.com/s?wd=");
    }

    /**
     * The address bar's content chosen on the settings screen (getUrlContentIndex): 1 keeps the
     * page title, 2 shows the URL, anything else formats the title.
     */
    public int getTitleMode() {
        return getUrlContentIndex();
    }

    // Cookies: two spellings each, one value

    public boolean isCookieEnabled() {
        return getCookiesEnabled();
    }

    public boolean getCookiesEnabled() {
        return preferences.getBoolean(COOKIES, true);
    }

    public void setCookiesEnabled(boolean enabled) {
        putBoolean(COOKIES, enabled);
    }

    public boolean isIncognitoCookieEnabled() {
        return getIncognitoCookiesEnabled();
    }

    public boolean getIncognitoCookiesEnabled() {
        return preferences.getBoolean(INCOGNITO_COOKIES, false);
    }

    public void setIncognitoCookiesEnabled(boolean enabled) {
        putBoolean(INCOGNITO_COOKIES, enabled);
    }

    // Advanced

    public boolean getWindowEnabled() {
        return preferences.getBoolean(WINDOW, false);
    }

    public void setWindowEnabled(boolean enabled) {
        putBoolean(WINDOW, enabled);
    }

    public boolean getRestoreEnabled() {
        return preferences.getBoolean(RESTORE, true);
    }

    public void setRestoreEnabled(boolean enabled) {
        putBoolean(RESTORE, enabled);
    }

    /**
     * 0 normal, 1 inverted, 2 grayscale, 3 inverted grayscale, 4 increased contrast.
     */
    public int getRenderingMode() {
        return preferences.getInt(RENDERING_MODE, 0);
    }

    public void setRenderingMode(int mode) {
        putInt(RENDERING_MODE, mode);
    }

    @NonNull
    public String getTextEncoding() {
        return preferences.getString(TEXT_ENCODING, "UTF-8");
    }

    public void setTextEncoding(@NonNull String encoding) {
        preferences.edit().putString(TEXT_ENCODING, encoding).apply();
    }

    /**
     * Index into R.array.url_content_array, whose order is TitleResolver's modes.
     */
    public int getUrlContentIndex() {
        return preferences.getInt(URL_CONTENT, 0);
    }

    public void setUrlContentIndex(int index) {
        putInt(URL_CONTENT, index);
    }

    // Display

    public boolean getShowTabsInDrawer(boolean defaultValue) {
        return preferences.getBoolean(TABS_IN_DRAWER, defaultValue);
    }

    public void setShowTabsInDrawer(boolean show) {
        putBoolean(TABS_IN_DRAWER, show);
    }

    public boolean getFullScreenOptionEnabled() {
        return preferences.getBoolean(FULL_SCREEN_OPTION, false);
    }

    public void setFullScreenOptionEnabled(boolean enabled) {
        putBoolean(FULL_SCREEN_OPTION, enabled);
    }

    public boolean getFullScreenEnabled() {
        return preferences.getBoolean(FULL_SCREEN, false);
    }

    public void setFullScreenEnabled(boolean enabled) {
        putBoolean(FULL_SCREEN, enabled);
    }

    public boolean getWideViewPortEnabled() {
        return preferences.getBoolean(WIDE_VIEW_PORT, true);
    }

    public void setWideViewPortEnabled(boolean enabled) {
        putBoolean(WIDE_VIEW_PORT, enabled);
    }

    public boolean getOverViewModeEnabled() {
        return preferences.getBoolean(OVERVIEW_MODE, true);
    }

    public void setOverViewModeEnabled(boolean enabled) {
        putBoolean(OVERVIEW_MODE, enabled);
    }

    public boolean getReflowEnabled() {
        return preferences.getBoolean(REFLOW, false);
    }

    public void setReflowEnabled(boolean enabled) {
        putBoolean(REFLOW, enabled);
    }

    /**
     * 0 (largest) to 5 (smallest); the settings seek bar shows 5 minus this.
     */
    public int getTextSize() {
        return preferences.getInt(TEXT_SIZE, 3);
    }

    public void setTextSize(int size) {
        putInt(TEXT_SIZE, size);
    }

    // Proxy

    /**
     * The proxy is on whenever a proxy other than "none" is chosen.
     */
    public boolean isProxyEnabled() {
        return getProxyChoice() != 0;
    }

    /**
     * 0 none, 1 Orbot, 2 I2P, 3 manual.
     */
    public int getProxyChoice() {
        return preferences.getInt(PROXY_CHOICE, 0);
    }

    public void setProxyChoice(int choice) {
        putInt(PROXY_CHOICE, choice);
    }

    @NonNull
    public String getProxyHost() {
        return preferences.getString(PROXY_HOST, "localhost");
    }

    public int getProxyPort() {
        return preferences.getInt(PROXY_PORT, 8118);
    }

    public boolean isTorChecked() {
        return preferences.getBoolean(TOR_CHECKED, false);
    }

    public void setTorChecked(boolean checked) {
        putBoolean(TOR_CHECKED, checked);
    }

    public boolean isI2pChecked() {
        return preferences.getBoolean(I2P_CHECKED, false);
    }

    public void setI2pChecked(boolean checked) {
        putBoolean(I2P_CHECKED, checked);
    }

    // Downloads

    @NonNull
    public String getDownloadDirectory() {
        return preferences.getString(DOWNLOAD_DIRECTORY,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());
    }

    // Privacy

    public boolean getLocationEnabled() {
        return preferences.getBoolean(LOCATION, false);
    }

    public void setLocationEnabled(boolean enabled) {
        putBoolean(LOCATION, enabled);
    }

    public boolean getBlockThirdPartyCookiesEnabled() {
        return preferences.getBoolean(BLOCK_THIRD_PARTY, false);
    }

    public void setBlockThirdPartyCookiesEnabled(boolean enabled) {
        putBoolean(BLOCK_THIRD_PARTY, enabled);
    }

    public boolean getSavePasswordsEnabled() {
        return preferences.getBoolean(SAVE_PASSWORDS, true);
    }

    public void setSavePasswordsEnabled(boolean enabled) {
        putBoolean(SAVE_PASSWORDS, enabled);
    }

    public boolean getDoNotTrackEnabled() {
        return preferences.getBoolean(DO_NOT_TRACK, false);
    }

    public void setDoNotTrackEnabled(boolean enabled) {
        putBoolean(DO_NOT_TRACK, enabled);
    }

    public boolean getRemoveIdentifyingHeadersEnabled() {
        return preferences.getBoolean(REMOVE_IDENTIFYING_HEADERS, false);
    }

    public void setRemoveIdentifyingHeadersEnabled(boolean enabled) {
        putBoolean(REMOVE_IDENTIFYING_HEADERS, enabled);
    }

    public boolean getClearCacheExit() {
        return preferences.getBoolean(CACHE_EXIT, false);
    }

    public void setClearCacheExit(boolean enabled) {
        putBoolean(CACHE_EXIT, enabled);
    }

    public boolean getClearHistoryExitEnabled() {
        return preferences.getBoolean(CLEAR_HISTORY_EXIT, false);
    }

    public void setClearHistoryExitEnabled(boolean enabled) {
        putBoolean(CLEAR_HISTORY_EXIT, enabled);
    }

    public boolean getClearCookiesExitEnabled() {
        return preferences.getBoolean(CLEAR_COOKIES_EXIT, false);
    }

    public void setClearCookiesExitEnabled(boolean enabled) {
        putBoolean(CLEAR_COOKIES_EXIT, enabled);
    }

    public boolean getClearWebStorageExitEnabled() {
        return preferences.getBoolean(CLEAR_WEB_STORAGE_EXIT, false);
    }

    public void setClearWebStorageExitEnabled(boolean enabled) {
        putBoolean(CLEAR_WEB_STORAGE_EXIT, enabled);
    }

    private void putBoolean(@NonNull String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private void putInt(@NonNull String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
