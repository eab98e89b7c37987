/*
 * Builds and holds the application's object graph: a Builder takes an AppModule, the private
 * constructor runs initialize once, and initialize creates every Provider and MembersInjector the
 * component needs. Each inject overload then hands an already constructed object to its stored
 * injector, which fills that object's fields from the shared providers. Providers wrapped in
 * DoubleCheck cache their first result, so every object injected through one component shares the
 * same AppPreferences, ProxyManager, stores and other module-supplied instances. setModule must be
 * called before build, and all wiring happens inside the constructor, so the component is complete
 * when build returns.
 */
package com.melvalia.browser.di2;

import android.app.Application;
import android.content.Context;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.BrowserAppMembersInjector;
import com.melvalia.browser.activity.BrowseHistoryActivity;
import com.melvalia.browser.activity.BrowseHistoryMembersInjector;
import com.melvalia.browser.activity.SearchActivity;
import com.melvalia.browser.activity.SearchActivityMembersInjector;
import com.melvalia.browser.adapter.SearchResultAdapter;
import com.melvalia.browser.adapter.SearchResultAdapter_MembersInjector;
import com.melvalia.browser.browser.BrowserInjector;
import com.melvalia.browser.browser.BrowserPresenter;
import com.melvalia.browser.browser.BrowserTab;
import com.melvalia.browser.browser.BrowserTabMembersInjector;
import com.melvalia.browser.browser.BrowserController;
import com.melvalia.browser.browser.TitleResolver;
import com.melvalia.browser.browser.TitleResolverFactory;
import com.melvalia.browser.browser.TitleResolverInjector;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.browser.activity.BrowserActivityMembersInjector;
import com.melvalia.browser.browser.activity.ThemableBrowserActivity;
import com.melvalia.browser.browser.activity.ThemableBrowserActivityMembersInjector;
import com.melvalia.browser.browser.fragment.BookmarksFragment;
import com.melvalia.browser.browser.fragment.BookmarksFragmentMembersInjector;
import com.melvalia.browser.browser.fragment.TabsFragment;
import com.melvalia.browser.browser.fragment.TabsFragmentMembersInjector;
import com.melvalia.browser.cache.ProtocolStore;
import com.melvalia.browser.dialogs.BookmarkDialog;
import com.melvalia.browser.dialogs.BookmarkDialogMembersInjector;
import com.melvalia.browser.dialogs.DownloadDialog;
import com.melvalia.browser.dialogs.DownloadDialogMembersInjector;
import com.melvalia.browser.dialogs.HistoryDialog;
import com.melvalia.browser.dialogs.HistoryDialogMembersInjector;
import com.melvalia.browser.dialogs.SettingsDialog;
import com.melvalia.browser.dialogs.SettingsDialogMembersInjector;
import com.melvalia.browser.dialog.DialogBuilder;
import com.melvalia.browser.dialog.PageDialogMembersInjector;
import com.melvalia.browser.dialog.PagerAdapterFactory;
import com.melvalia.browser.dialog.TabsDialogFragment;
import com.melvalia.browser.dialog.TabsDialogMembersInjector;
import com.melvalia.browser.di.Repository;
import com.melvalia.browser.di.RepositoryFactory;
import com.melvalia.browser.di3.UIEventHandlerFactory;
import com.melvalia.browser.di3.UiEventDispatcher;
import com.melvalia.browser.download.DownloadHandler;
import com.melvalia.browser.download.DownloadHandlerMembersInjector;
import com.melvalia.browser.download.LightningDownloadListener;
import com.melvalia.browser.download.LightningDownloadListenerMembersInjector;
import com.melvalia.browser.storage.tab.TabManager;
import com.melvalia.browser.storage.bookmark.BookmarkStore;
import com.melvalia.browser.storage.history.SearchHistoryModel;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.preference.AppPreferencesFactory;
import com.melvalia.browser.suggestion2.SuggestionAdapter;
import com.melvalia.browser.suggestion2.SuggestionAdapterMembersInjector;
import com.melvalia.browser.suggestion2.SuggestionProviderFactory;
import com.melvalia.browser.suggestion2.SuggestionProviderFactoryMembersInjector;
import com.melvalia.browser.suggestion2.SuggestionProviderFactoryProvider;
import com.melvalia.browser.reading.activity.ReadingActivity;
import com.melvalia.browser.reading.activity.ReadingActivityMembersInjector;
import com.melvalia.browser.page.HomePage;
import com.melvalia.browser.page.ListPage;
import com.melvalia.browser.page.RecordPage;
import com.melvalia.browser.page.SavedPage;
import com.melvalia.browser.settings.fragment.AdvancedSettingsFragment;
import com.melvalia.browser.settings.fragment.DisplaySettingsFragment;
import com.melvalia.browser.settings.fragment.PrivacySettingsFragment;
import com.melvalia.browser.settings.fragment.SettingsCategoryFragment;
import com.melvalia.browser.settings.fragment.SettingsCategoryFragmentMembersInjector;
import com.melvalia.browser.settings.fragment.SettingsCategoryPreference;
import com.melvalia.browser.settings.fragment.SettingsCategoryPreferenceMembersInjector;
import com.melvalia.browser.settings.fragment.SettingsPreferenceFragment;
import com.melvalia.browser.settings.fragment.SettingsPreferenceFragmentMembersInjector;
import com.melvalia.browser.settings.activity.ThemableSettingsActivity;
import com.melvalia.browser.settings.activity.ThemableSettingsActivity_MembersInjector;
import com.melvalia.browser.settings.fg.BaseSettingsFragment;
import com.melvalia.browser.settings.fg.SettingsFragmentMembersInjector;
import com.melvalia.browser.suggestion.SuggestionSource;
import com.melvalia.browser.utils.ProxyManager;
import com.melvalia.browser.utils.ProxyManagerFactory;
import com.melvalia.browser.utils.ProxyManagerMembersInjector;
import com.melvalia.browser.view.IndexView;
import com.melvalia.browser.view.IndexView_MembersInjector;
import com.melvalia.browser.view.LightningChromeClient;
import com.melvalia.browser.view.LightningChromeClient_MembersInjector;
import com.melvalia.browser.view.LightningView;
import com.melvalia.browser.view.LightningView_MembersInjector;
import com.melvalia.browser.view.LightningWebClient;
import com.melvalia.browser.view.LightningWebClient_MembersInjector;
import com.melvalia.browser.view.WebContentView;
import com.melvalia.browser.view.WebContentView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field below is assigned once in initialize and never reassigned afterwards.
 */
public final class DaggerBrowserComponent implements AppComponent {
  private MembersInjector<BrowserActivity> browserActivityInjector;

  private MembersInjector<BookmarksFragment> bookmarksInjector;

  private MembersInjector<SettingsPreferenceFragment> settingsInjector;

  private MembersInjector<DialogBuilder> dialogInjector;

  private MembersInjector<TabsFragment> tabsInjector;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the module again; its only consumer is the
   * AppPreferences factory.
   */
  private Provider<Context> contextProvider;

  /**
   * Cached: the AppPreferences factory runs on the first get() and the same instance is returned
   * afterwards to every injector that takes it.
   */
  private Provider<AppPreferences> preferencesProvider;

  private MembersInjector<LightningView> lightningViewInjector;

  private MembersInjector<ThemableBrowserActivity> themableBrowserInjector;

  /**
   * Not cached here; besides many injectors it feeds the UiEventDispatcher and Repository
   * factories.
   */
  private Provider<Application> applicationProvider;

  private MembersInjector<SettingsCategoryPreference> settingsCategoryPreferenceInjector;

  private MembersInjector<BrowserApp> browserAppInjector;

  private MembersInjector<ReadingActivity> readingActivityInjector;

  /**
   * Backs both utilsProvider and inject(ProxyManager), so both paths fill a ProxyManager's fields
   * the same way.
   */
  private MembersInjector<ProxyManager> utilsInjector;

  /**
   * One cached ProxyManager, shared by the BrowserActivity, LightningView and LightningWebClient
   * injectors.
   */
  private Provider<ProxyManager> utilsProvider;

  private MembersInjector<LightningWebClient> webClientInjector;

  private MembersInjector<ThemableSettingsActivity> themableSettingsInjector;

  private MembersInjector<LightningDownloadListener> downloadInjector;

  /**
   * Injector for HistoryDialog, fed from the Application and SuggestionProviderFactory providers.
   */
  private MembersInjector<HistoryDialog> settingsDataInjector;

  /**
   * Injector for BookmarkDialog; it takes the Application and the BookmarkStore.
   */
  private MembersInjector<BookmarkDialog> proxyInjector;

  /**
   * Injector for DownloadDialog; it takes the Application, TabManager and UiEventDispatcher.
   */
  private MembersInjector<DownloadDialog> historyDataInjector;

  /**
   * Injector for SettingsDialog; it takes the Application, AppPreferences and SuggestionSource.
   */
  private MembersInjector<SettingsDialog> tabDataInjector;

  private MembersInjector<BrowserPresenter> browserTabInjector;

  /**
   * A MembersInjector for BrowserTab, used by inject(BrowserTab); it takes AppPreferences and the
   * Application.
   */
  private MembersInjector<BrowserTab> browserTabProvider;

  private MembersInjector<SettingsCategoryFragment> settingsCategoryInjector;

  /**
   * A MembersInjector for SuggestionAdapter, used by inject(SuggestionAdapter).
   */
  private MembersInjector<SuggestionAdapter> prefsTaskProvider;

  private MembersInjector<LightningChromeClient> chromeClientInjector;

  private MembersInjector<DownloadHandler> downloadHandlerInjector;

  private MembersInjector<TabsDialogFragment> dialogFragmentInjector;

  private MembersInjector<TitleResolver> tabInjector;

  private MembersInjector<SuggestionProviderFactory> prefsInjector;

  private MembersInjector<SearchActivity> searchInjector;

  private MembersInjector<SearchResultAdapter> adapterInjector;

  private MembersInjector<IndexView> indexViewInjector;

  private MembersInjector<WebContentView> contentViewInjector;

  private MembersInjector<BaseSettingsFragment> fgSettingsInjector;

  private MembersInjector<BrowseHistoryActivity> historyInjector;

  /**
   * Cached SearchHistoryModel from the module's ProvideDownloadStore method; shared by the
   * LightningView, SearchActivity and SearchResultAdapter injectors.
   */
  private Provider<SearchHistoryModel> tabSchedulerProvider;

  /**
   * Cached BookmarkStore from the module's ProvideHistoryStore method.
   */
  private Provider<BookmarkStore> databaseProvider;

  /**
   * Not cached; built on dialogInjector, so it depends on the five providers passed to that
   * injector.
   */
  private Provider<DialogBuilder> dialogProvider;

  /**
   * Cached TabManager from the module's ProvideStore method; the BrowserApp injector receives this
   * same instance.
   */
  private Provider<TabManager> dataSourceProvider;

  /**
   * Cached SuggestionSource from the module's ProvideCache method.
   */
  private Provider<SuggestionSource> networkProvider;

  private Provider<DownloadHandler> downloadHandlerProvider;

  /**
   * Cached module-supplied instance whose only consumer is the ProxyManager injector.
   */
  private Provider<net.i2p.android.b.a_2> i2pProvider;

  /**
   * Not cached; built on tabInjector, the same injector inject(TitleResolver) uses.
   */
  private Provider<TitleResolver> tabProvider;

  /**
   * Not cached; built on prefsInjector, the same injector inject(SuggestionProviderFactory) uses.
   */
  private Provider<SuggestionProviderFactory> prefsProvider;

  /**
   * Cached ProtocolStore from the module's ProvideRepository method, used by the SearchActivity
   * and IndexView injectors.
   */
  private Provider<ProtocolStore> repositoryProvider;

  /**
   * Cached UiEventDispatcher that depends only on the Application provider.
   */
  private Provider<UiEventDispatcher> identityProvider;

  /**
   * Cached Repository built from the Application and AppPreferences; only the LightningWebClient
   * injector takes it.
   */
  private Provider<Repository> cacheProvider;

  /**
   * Reached only through Builder.build, which has already checked that a module is set; the assert
   * runs only when assertions are enabled.
   */
  private DaggerBrowserComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain builder().setModule(module).build() to get a ready component.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Wires the graph in dependency order: each create call reads the provider fields at that
   * moment, so a provider must be assigned before any later line passes it on, and moving a line
   * above the assignment it needs would hand null to that factory.
   */
  private void initialize(final Builder builder) {  
    // Not cached: every get() asks the module for the Context again.
    this.contextProvider = AppModule_ProvideContextFactory.create(builder.module);
    // AppPreferences is built from the Context provider and cached, so the first get() from any
    // injector creates the one shared instance.
    this.preferencesProvider = DoubleCheck.provider(AppPreferencesFactory.create(contextProvider));
    // These four module-supplied objects are each cached so all injectors share one instance, and
    // all must exist before the DialogBuilder injector below.
    this.dataSourceProvider = DoubleCheck.provider(AppModule_ProvideStoreFactory.create(builder.module));
    this.databaseProvider = DoubleCheck.provider(AppModule_ProvideHistoryStoreFactory.create(builder.module));
    this.networkProvider = DoubleCheck.provider(AppModule_ProvideCacheFactory.create(builder.module));
    this.downloadHandlerProvider = DoubleCheck.provider(AppModule_ProvideDownloadHandlerFactory.create(builder.module));
    // DialogBuilder's injector takes all five providers created just above, which is why they come
    // first.
    this.dialogInjector = PageDialogMembersInjector.create(dataSourceProvider, networkProvider, databaseProvider, preferencesProvider, downloadHandlerProvider);
    // Not cached, so any reuse of a DialogBuilder depends on the factory itself, not on this
    // component.
    this.dialogProvider = PagerAdapterFactory.create(dialogInjector);
    this.applicationProvider = AppModule_ProvideApplicationFactory.create(builder.module);
    // TitleResolver gets AppPreferences and the Application; the provider on the next line reuses
    // this same injector.
    this.tabInjector = TitleResolverInjector.create(preferencesProvider, applicationProvider);
    this.tabProvider = TitleResolverFactory.create(tabInjector);
    this.prefsInjector = SuggestionProviderFactoryMembersInjector.create(preferencesProvider);
    this.prefsProvider = SuggestionProviderFactoryProvider.create(prefsInjector);
    // Assigned before the ProxyManager injector below, its only consumer.
    this.i2pProvider = DoubleCheck.provider(AppModule_ProvideI2pClientFactory.create(builder.module));
    this.utilsInjector = ProxyManagerMembersInjector.create(preferencesProvider, i2pProvider);
    // Cached: the ProxyManager factory and its injector run once, and the BrowserActivity,
    // LightningView and LightningWebClient injectors all receive that instance.
    this.utilsProvider = DoubleCheck.provider(ProxyManagerFactory.create(utilsInjector));
    // Takes seven providers, all assigned above, so BrowserActivity shares one AppPreferences,
    // TabManager, BookmarkStore and ProxyManager with the rest of the graph.
    this.browserActivityInjector = BrowserActivityMembersInjector.create(preferencesProvider, dataSourceProvider, databaseProvider, dialogProvider, tabProvider, prefsProvider, utilsProvider);
    // Cached and dependent only on the Application, so it can be built here, just before the
    // bookmarks injector that first needs it.
    this.identityProvider = DoubleCheck.provider(UIEventHandlerFactory.create(applicationProvider));
    this.bookmarksInjector = BookmarksFragmentMembersInjector.create(dataSourceProvider, dialogProvider, preferencesProvider, identityProvider);
    this.settingsInjector = SettingsPreferenceFragmentMembersInjector.create(dataSourceProvider, applicationProvider);
    this.tabsInjector = TabsFragmentMembersInjector.create(preferencesProvider);
    // Must be assigned before the LightningView, SearchActivity and SearchResultAdapter injectors
    // that take it.
    this.tabSchedulerProvider = DoubleCheck.provider(AppModule_ProvideDownloadStoreFactory.create(builder.module));
    this.lightningViewInjector = LightningView_MembersInjector.create(preferencesProvider, dialogProvider, utilsProvider, tabSchedulerProvider);
    this.themableBrowserInjector = ThemableBrowserActivityMembersInjector.create(preferencesProvider);
    this.settingsCategoryPreferenceInjector = SettingsCategoryPreferenceMembersInjector.create(preferencesProvider);
    this.browserAppInjector = BrowserAppMembersInjector.create(preferencesProvider, dataSourceProvider);
    this.readingActivityInjector = ReadingActivityMembersInjector.create(preferencesProvider);
    // Depends on the Application and AppPreferences, both set earlier, and is cached before the
    // web client injector takes it.
    this.cacheProvider = DoubleCheck.provider(RepositoryFactory.create(applicationProvider, preferencesProvider));
    this.webClientInjector = LightningWebClient_MembersInjector.create(utilsProvider, cacheProvider);
    this.themableSettingsInjector = ThemableSettingsActivity_MembersInjector.create(preferencesProvider);
    this.downloadInjector = LightningDownloadListenerMembersInjector.create(preferencesProvider, downloadHandlerProvider, networkProvider);
    this.settingsDataInjector = HistoryDialogMembersInjector.create(applicationProvider, prefsProvider);
    this.proxyInjector = BookmarkDialogMembersInjector.create(applicationProvider, databaseProvider);
    this.historyDataInjector = DownloadDialogMembersInjector.create(applicationProvider, dataSourceProvider, identityProvider);
    this.tabDataInjector = SettingsDialogMembersInjector.create(applicationProvider, preferencesProvider, networkProvider);
    this.browserTabInjector = BrowserInjector.create(applicationProvider, preferencesProvider);
    this.browserTabProvider = BrowserTabMembersInjector.create(preferencesProvider, applicationProvider);
    this.settingsCategoryInjector = SettingsCategoryFragmentMembersInjector.create(preferencesProvider);
    this.prefsTaskProvider = SuggestionAdapterMembersInjector.create(dataSourceProvider, preferencesProvider, databaseProvider, applicationProvider);
    this.chromeClientInjector = LightningChromeClient_MembersInjector.create(identityProvider);
    this.downloadHandlerInjector = DownloadHandlerMembersInjector.create(networkProvider);
    this.dialogFragmentInjector = TabsDialogMembersInjector.create(preferencesProvider);
    // Cached and set before the SearchActivity and IndexView injectors that take it.
    this.repositoryProvider = DoubleCheck.provider(AppModule_ProvideRepositoryFactory.create(builder.module));
    this.searchInjector = SearchActivityMembersInjector.create(tabSchedulerProvider, repositoryProvider);
    this.adapterInjector = SearchResultAdapter_MembersInjector.create(tabSchedulerProvider);
    this.indexViewInjector = IndexView_MembersInjector.create(repositoryProvider);
    this.contentViewInjector = WebContentView_MembersInjector.create(prefsProvider, tabProvider);
    this.fgSettingsInjector = SettingsFragmentMembersInjector.create(preferencesProvider, prefsProvider);
    this.historyInjector = BrowseHistoryMembersInjector.create(databaseProvider);
  }

  /**
   * Each inject overload fills the fields of an instance the caller already constructed; it
   * creates and returns nothing, and calling it again repeats the injection.
   */
  @Override
  public void inject(BrowserActivity activity) {  
    browserActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(BookmarksFragment bookmarksFragment) {  
    bookmarksInjector.injectMembers(bookmarksFragment);
  }

  @Override
  public void inject(SettingsPreferenceFragment fragment) {  
    settingsInjector.injectMembers(fragment);
  }

  /**
   * Shares dialogInjector with dialogProvider, so a DialogBuilder injected here gets the same
   * dependencies as one supplied by that provider.
   */
  @Override
  public void inject(DialogBuilder builder) {  
    dialogInjector.injectMembers(builder);
  }

  @Override
  public void inject(TabsFragment fragment) {  
    tabsInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LightningView view) {  
    lightningViewInjector.injectMembers(view);
  }

  @Override
  public void inject(ThemableBrowserActivity activity) {  
    themableBrowserInjector.injectMembers(activity);
  }

  @Override
  public void inject(SettingsCategoryPreference settingsCategoryPreference) {  
    settingsCategoryPreferenceInjector.injectMembers(settingsCategoryPreference);
  }

  @Override
  public void inject(BrowserApp application) {  
    browserAppInjector.injectMembers(application);
  }

  /**
   * Runs the injector the cached ProxyManager was built with, but on whatever instance the caller
   * passes.
   */
  @Override
  public void inject(ProxyManager proxyManager) {  
    utilsInjector.injectMembers(proxyManager);
  }

  @Override
  public void inject(ReadingActivity activity) {  
    readingActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(LightningWebClient lightningWebClient) {  
    webClientInjector.injectMembers(lightningWebClient);
  }

  @Override
  public void inject(ThemableSettingsActivity activity) {  
    themableSettingsInjector.injectMembers(activity);
  }

  @Override
  public void inject(LightningDownloadListener listener) {  
    downloadInjector.injectMembers(listener);
  }

  @Override
  public void inject(HistoryDialog historyDialog) {  
    settingsDataInjector.injectMembers(historyDialog);
  }

  @Override
  public void inject(BookmarkDialog proxyChooser) {  
    proxyInjector.injectMembers(proxyChooser);
  }

  @Override
  public void inject(DownloadDialog historyDialog) {  
    historyDataInjector.injectMembers(historyDialog);
  }

  @Override
  public void inject(SettingsDialog mSettingsDialog) {  
    tabDataInjector.injectMembers(mSettingsDialog);
  }

  @Override
  public void inject(BrowserPresenter browserTab) {  
    browserTabInjector.injectMembers(browserTab);
  }

  @Override
  public void inject(BrowserTab browserTabView) {  
    browserTabProvider.injectMembers(browserTabView);
  }

  @Override
  public void inject(SettingsCategoryFragment fragment) {  
    settingsCategoryInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SuggestionAdapter task) {  
    prefsTaskProvider.injectMembers(task);
  }

  @Override
  public void inject(LightningChromeClient client) {  
    chromeClientInjector.injectMembers(client);
  }

  @Override
  public void inject(DownloadHandler downloadHandler) {  
    downloadHandlerInjector.injectMembers(downloadHandler);
  }

  /**
   * Same injector that tabProvider is built on.
   */
  @Override
  public void inject(TitleResolver tab) {  
    tabInjector.injectMembers(tab);
  }

  /**
   * Same injector that prefsProvider is built on.
   */
  @Override
  public void inject(SuggestionProviderFactory tabPagerAdapter) {  
    prefsInjector.injectMembers(tabPagerAdapter);
  }

  @Override
  public void inject(TabsDialogFragment fragment) {  
    dialogFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SearchActivity activity) {  
    searchInjector.injectMembers(activity);
  }

  @Override
  public void inject(SearchResultAdapter adapter) {  
    adapterInjector.injectMembers(adapter);
  }

  @Override
  public void inject(IndexView indexView) {  
    indexViewInjector.injectMembers(indexView);
  }

  @Override
  public void inject(WebContentView contentView) {  
    contentViewInjector.injectMembers(contentView);
  }

  @Override
  public void inject(BaseSettingsFragment fragment) {  
    fgSettingsInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BrowseHistoryActivity activity) {  
    historyInjector.injectMembers(activity);
  }

  // The types below declare no injected fields, so their injection does nothing.
  @Override
  public void inject(BrowserController browserController) {
    // noOp() is Dagger's stateless injector, so no field is kept for these types and the call
    // changes nothing.
    MembersInjectors.<BrowserController>noOp().injectMembers(browserController);
  }

  @Override
  public void inject(HomePage homePage) {
    MembersInjectors.<HomePage>noOp().injectMembers(homePage);
  }

  @Override
  public void inject(ListPage listPage) {
    MembersInjectors.<ListPage>noOp().injectMembers(listPage);
  }

  @Override
  public void inject(RecordPage recordPage) {
    MembersInjectors.<RecordPage>noOp().injectMembers(recordPage);
  }

  @Override
  public void inject(SavedPage savedPage) {
    MembersInjectors.<SavedPage>noOp().injectMembers(savedPage);
  }

  @Override
  public void inject(AdvancedSettingsFragment fragment) {
    MembersInjectors.<AdvancedSettingsFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(DisplaySettingsFragment fragment) {
    MembersInjectors.<DisplaySettingsFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(PrivacySettingsFragment fragment) {
    MembersInjectors.<PrivacySettingsFragment>noOp().injectMembers(fragment);
  }

  /**
   * Collects the one required AppModule before the component is built; a Builder can only be
   * obtained from builder().
   */
  public static final class Builder {
    /**
     * Null until setModule is called; build refuses to proceed while it is null.
     */
    private AppModule module;

    private Builder() {  
    }

    /**
     * Each call constructs a new component with its own DoubleCheck caches; whether the module
     * hands back the same objects again is up to the module.
     */
    public AppComponent build() {  
      if (module == null) {
        // Fails with IllegalStateException naming AppModule when setModule was never called.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBrowserComponent(this);
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException;
     * returns this for chaining, and a later call replaces the module.
     */
    public Builder setModule(AppModule module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
