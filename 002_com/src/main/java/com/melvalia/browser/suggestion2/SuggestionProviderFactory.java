/*
 * Chooses the search-suggestion provider from the stored provider choice. The instance injects its
 * own settings in the constructor, and each createProvider call reads the current choice and maps
 * it to a BaseProvider subclass. A settings change therefore takes effect on the next call.
 */
package com.melvalia.browser.suggestion2;

import android.support.annotation.NonNull;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.suggestion.provider.AcfunProvider;
import com.melvalia.browser.suggestion.provider.BaiduProvider;
import com.melvalia.browser.suggestion.provider.BaseProvider;
import com.melvalia.browser.suggestion.provider.DefaultProvider;
import com.melvalia.browser.suggestion.provider.DuckProvider;
import com.melvalia.browser.suggestion.provider.FlickrProvider;
import com.melvalia.browser.suggestion.provider.GoogleProvider;
import com.melvalia.browser.suggestion.provider.GoogleResourceProvider;
import com.melvalia.browser.suggestion.provider.OrthopediaProvider;
import com.melvalia.browser.suggestion.provider.Search360Provider;
import com.melvalia.browser.suggestion.provider.YahooProvider;
import com.melvalia.browser.suggestion.provider.YandexProvider;

import javax.inject.Inject;

public class SuggestionProviderFactory {

    @Inject
    AppPreferences settings;

    @Inject
    public SuggestionProviderFactory() {
        // Self-injection here means settings is set even when the class is built with new. The
        // generated provider then injects it a second time.
        BrowserApp.getAppComponent().inject(this);
    }

    @NonNull
    public BaseProvider createProvider() {
        switch (settings.getSearchProviderChoice()) {
            case 0:
                // Choice 0 is the only provider built with an extra value, taken from the stored
                // provider setting.
                return new BaiduProvider(settings.getSearchProviderSetting());
            case 2:
                return new DuckProvider();
            case 3:
                return new GoogleProvider();
            case 4:
                return new Search360Provider();
            case 5:
                return new GoogleResourceProvider();
            case 6:
                return new YahooProvider();
            case 7:
                return new YandexProvider();
            case 8:
                return new FlickrProvider();
            case 9:
                return new AcfunProvider();
            case 10:
                return new OrthopediaProvider();
            // Choice 1 has no case and lands here, as do values such as 11 or negative numbers.
            default:
                return new DefaultProvider();
        }
    }
}
