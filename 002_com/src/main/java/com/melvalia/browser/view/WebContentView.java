package com.melvalia.browser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.browser.TitleResolver;
import com.melvalia.browser.suggestion2.SuggestionProviderFactory;

import javax.inject.Inject;

/**
 * Container of a tab's web content, which names the page as the title setting says;
 * WebContentView_MembersInjector sets its fields.
 */
public class WebContentView extends FrameLayout {

    @Inject
    SuggestionProviderFactory suggestionProviderFactory;
    @Inject
    TitleResolver titleResolver;

    public WebContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BrowserApp.getAppComponent().inject(this);
    }

    public String resolveTitle(String title, String url) {
        return title == null ? "" : titleResolver.resolveTitle(title, url, false);
    }
}
