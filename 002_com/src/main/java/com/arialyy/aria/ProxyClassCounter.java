package com.arialyy.aria;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ProxyClassCounter {
    private Map<String, Set<String>> typeMapping;

    public ProxyClassCounter() {
        typeMapping = new HashMap<>();
        Set<String> downloadCounter = new HashSet<>();
        downloadCounter.add("com.melvalia.browser.market.ui.TopPopularFragment");
        downloadCounter.add("com.melvalia.browser.market.ui.DiscoverNecessaryFragment");
        downloadCounter.add("com.melvalia.browser.browser.activity.EnvActivity");
        downloadCounter.add("com.melvalia.browser.market.ui.appdetail.AppDetailFragment");
        downloadCounter.add("com.melvalia.browser.market.ui.TopNewFragment");
        downloadCounter.add("com.melvalia.browser.activity.DownloadManagerActivity");
        downloadCounter.add("com.melvalia.browser.market.ui.DiscoverHotFragment");
        downloadCounter.add("com.melvalia.browser.market.ui.SearchActivity");
        downloadCounter.add("com.melvalia.browser.service.DownloadService");
        downloadCounter.add("com.melvalia.browser.browser.activity.EnvFragment");
        downloadCounter.add("com.melvalia.browser.market.ui.appdetail.AppSimilarFragment");
        downloadCounter.add("com.melvalia.browser.market.ui.AppDownloadInfoActivity");
        downloadCounter.add("com.melvalia.browser.market.ui.SearchContentFragment");
        downloadCounter.add("com.melvalia.browser.market.ui.SearchApplyFragment");
        downloadCounter.add("com.melvalia.browser.activity.SearchActivity");
        typeMapping.put("download", downloadCounter);
    }

    public final Set<String> getDownloadCounter() {
        return typeMapping.get("download");
    }

    public final Set<String> getUploadCounter() {
        return typeMapping.get("upload");
    }

    public final Set<String> getDownloadGroupCounter() {
        return typeMapping.get("downloadGroup");
    }

    public final Set<String> getDownloadGroupSubCounter() {
        return typeMapping.get("downloadGroupSub");
    }
}
