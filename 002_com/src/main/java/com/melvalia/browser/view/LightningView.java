package com.melvalia.browser.view;

import com.melvalia.browser.dialog.DialogBuilder;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.storage.history.SearchHistoryModel;
import com.melvalia.browser.utils.ProxyManager;

import javax.inject.Inject;

/**
 * One web tab; LightningView_MembersInjector sets its fields.
 */
public class LightningView {

    @Inject
    AppPreferences mPreferences;
    @Inject
    DialogBuilder mDialogBuilder;
    @Inject
    ProxyManager mProxyUtils;
    @Inject
    SearchHistoryModel mSearchHisModel;
}
