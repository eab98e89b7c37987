/*
 * Declares member-injection entry points for the browser's objects. Each inject overload takes an
 * instance that already exists, from the application and its activities to its fragments, dialogs,
 * pages, web view pieces and helpers. It fills that instance's injected members from the app-wide
 * bindings. Every overload is named inject, so Java picks the one that runs from the argument's
 * compile-time type. Injected members stay unset until the object's own inject call has run, so
 * that call has to come before any code reads them.
 */
package com.melvalia.browser.di2;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.activity.BrowseHistoryActivity;
import com.melvalia.browser.activity.SearchActivity;
import com.melvalia.browser.adapter.SearchResultAdapter;
import com.melvalia.browser.browser.BrowserController;
import com.melvalia.browser.browser.BrowserPresenter;
import com.melvalia.browser.browser.BrowserTab;
import com.melvalia.browser.browser.TitleResolver;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.browser.activity.ThemableBrowserActivity;
import com.melvalia.browser.browser.fragment.BookmarksFragment;
import com.melvalia.browser.browser.fragment.TabsFragment;
import com.melvalia.browser.dialog.DialogBuilder;
import com.melvalia.browser.dialog.TabsDialogFragment;
import com.melvalia.browser.dialogs.BookmarkDialog;
import com.melvalia.browser.dialogs.DownloadDialog;
import com.melvalia.browser.dialogs.HistoryDialog;
import com.melvalia.browser.dialogs.SettingsDialog;
import com.melvalia.browser.download.DownloadHandler;
import com.melvalia.browser.download.LightningDownloadListener;
import com.melvalia.browser.page.HomePage;
import com.melvalia.browser.page.ListPage;
import com.melvalia.browser.page.RecordPage;
import com.melvalia.browser.page.SavedPage;
import com.melvalia.browser.reading.activity.ReadingActivity;
import com.melvalia.browser.settings.activity.ThemableSettingsActivity;
import com.melvalia.browser.settings.fg.BaseSettingsFragment;
import com.melvalia.browser.settings.fragment.AdvancedSettingsFragment;
import com.melvalia.browser.settings.fragment.DisplaySettingsFragment;
import com.melvalia.browser.settings.fragment.PrivacySettingsFragment;
import com.melvalia.browser.settings.fragment.SettingsCategoryFragment;
import com.melvalia.browser.settings.fragment.SettingsCategoryPreference;
import com.melvalia.browser.settings.fragment.SettingsPreferenceFragment;
import com.melvalia.browser.suggestion2.SuggestionAdapter;
import com.melvalia.browser.suggestion2.SuggestionProviderFactory;
import com.melvalia.browser.utils.ProxyManager;
import com.melvalia.browser.view.IndexView;
import com.melvalia.browser.view.LightningChromeClient;
import com.melvalia.browser.view.LightningView;
import com.melvalia.browser.view.LightningWebClient;
import com.melvalia.browser.view.WebContentView;

import javax.inject.Singleton;

/**
 * The scope ties singleton-scoped bindings to one instance of this component. Every object
 * injected through the same instance receives the same shared objects, while a second component
 * instance would build its own set.
 */
@Singleton
public interface AppComponent {
    /**
     * The application is filled by this call like any other object, so code in it that runs before
     * this call sees its injected members unset.
     */
    void inject(BrowserApp browserApp);

    void inject(SearchResultAdapter searchResultAdapter);

    void inject(BrowseHistoryActivity browseHistoryActivity);

    void inject(SearchActivity searchActivity);

    void inject(BrowserActivity browserActivity);

    /**
     * BrowserActivity and ThemableBrowserActivity each have their own overload. The one that runs
     * is fixed at compile time by the reference's declared type, not by the object's runtime
     * class.
     */
    void inject(ThemableBrowserActivity themableBrowserActivity);

    void inject(BrowserPresenter browserPresenter);

    void inject(TitleResolver titleResolver);

    void inject(BookmarksFragment bookmarksFragment);

    void inject(TabsFragment tabsFragment);

    void inject(BrowserController browserController);

    void inject(SavedPage savedPage);

    void inject(ListPage listPage);

    void inject(RecordPage recordPage);

    void inject(HomePage homePage);

    void inject(TabsDialogFragment tabsDialogFragment);

    void inject(DialogBuilder dialogBuilder);

    void inject(DownloadHandler downloadHandler);

    void inject(LightningDownloadListener lightningDownloadListener);

    void inject(SuggestionProviderFactory suggestionProviderFactory);

    void inject(SuggestionAdapter suggestionAdapter);

    void inject(ReadingActivity readingActivity);

    void inject(AdvancedSettingsFragment advancedSettingsFragment);

    void inject(DisplaySettingsFragment displaySettingsFragment);

    void inject(PrivacySettingsFragment privacySettingsFragment);

    void inject(ThemableSettingsActivity themableSettingsActivity);

    void inject(BaseSettingsFragment baseSettingsFragment);

    void inject(ProxyManager proxyManager);


    void inject(IndexView indexView);

    void inject(LightningChromeClient lightningChromeClient);

    void inject(LightningView lightningView);

    void inject(LightningWebClient lightningWebClient);


    void inject(WebContentView webContentView);

    void inject(HistoryDialog historyDialog);

    void inject(BookmarkDialog bookmarkDialog);

    void inject(DownloadDialog downloadDialog);

    void inject(SettingsDialog settingsDialog);

    void inject(BrowserTab browserTab);

    void inject(SettingsCategoryFragment settingsCategoryFragment);

    void inject(SettingsCategoryPreference settingsCategoryPreference);

    void inject(SettingsPreferenceFragment settingsPreferenceFragment);

}
