package com.melvalia.browser.init;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.service.DaemonService;
import com.melvalia.browser.service.SettingService;
import com.melvalia.browser.task.BaseTask;
import com.melvalia.browser.url.UrlReplaceManager;

/**
 * A task that starts the background services and loads
 * the url replace rules.
 */
public class DaemonInitTask extends BaseTask {

    /**
     * Starts both services before loading the url rules. The task always reports true; it fails
     * only when one of these calls throws.
     */
    @Override
    public boolean execute() throws Exception {

        DaemonService.start(BrowserApp.getContext());

        SettingService.start(BrowserApp.getContext());

        UrlReplaceManager.getInstance().loadRules();

        return true;
    }
}
