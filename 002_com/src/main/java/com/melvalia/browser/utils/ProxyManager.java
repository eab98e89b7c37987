package com.melvalia.browser.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.dialog.DialogUtils;
import com.melvalia.browser.preference.AppPreferences;
import com.taoling.browser.R;

import info.guardianproject.netcipher.proxy.OrbotHelper;
import info.guardianproject.netcipher.webkit.WebkitProxy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A class to set up the app's back-end proxy based on user preferences
 */
@Singleton
public class ProxyManager {
    /**
     * Each ProxyManager gets its fields from the app component in its constructor, so a plain "new
     * ProxyManager()" is fully set up.
     */
    @Inject
    net.i2p.android.b.a_2 i2pManager;
    @Inject
    AppPreferences appPreferences;
    /**
     * Static, so these flags are shared by every instance. Set by the waitForI2p callback and
     * cleared by stopI2p.
     */
    private static boolean i2pStarted;
    /**
     * Set when I2P is chosen as the proxy, cleared when the proxy is turned off. The waitForI2p
     * callback reads it to decide whether to call b(activity).
     */
    private static boolean i2pPending;

    @Inject
    public ProxyManager() {
        BrowserApp.getAppComponent().inject(this);
    }

    /**
     * Shows the proxy choice dialog if Orbot or I2P is installed and the user
     * has not been asked about it yet, unless the proxy is already enabled.
     * Proxy choices: 0 none, 1 Orbot, 2 I2P, 3 custom.
     */
    public void showProxyDialog(final @NonNull Activity activity) {
        //检测各个代理...查看是否可用
        boolean enabled,orbotInstalled, i2pInstalled, proxyOnOrbot, proxyOnI2p;
        enabled = appPreferences.isProxyEnabled();//是否开启
        // Returns whether OrbotHelper says Orbot is present. No Orbot-specific setup happens unless this
        // is true.
        orbotInstalled = OrbotHelper.isOrbotInstalled(activity);
        // An app only prompts while its "checked" flag is false, so each installed app triggers
        // the dialog at most once.
        proxyOnOrbot = orbotInstalled && !appPreferences.isTorChecked();
        i2pInstalled = i2pManager.c();
        proxyOnI2p = i2pInstalled && !appPreferences.isI2pChecked();
        // A proxy that is already enabled never shows the dialog, even for a newly installed app.
        if(!enabled && (proxyOnOrbot || proxyOnI2p)) {
            if (proxyOnOrbot) {
                // The flags are set before the dialog is shown, so dismissing it without choosing
                // still counts as asked.
                appPreferences.setTorChecked(true);
            }
            if (proxyOnI2p) {
                appPreferences.setI2pChecked(true);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // With both apps present, the user picks from the full choice array. Otherwise it is a
            // yes/no prompt for the one app found.
            if (orbotInstalled && i2pInstalled) {
                final String[] choices = activity.getResources().getStringArray(R.array.proxy_choices_array);
                builder.setTitle( activity.getResources().getString(R.string.http_proxy))
                        .setSingleChoiceItems(choices, appPreferences.getProxyChoice(),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // Each tap saves the index at once, so the stored choice
                                        // changes even if the dialog is then cancelled.
                                        appPreferences.setProxyChoice(which);
                                    }
                                })
                        .setPositiveButton(activity.getResources().getString(R.string.action_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // OK applies the proxy only when the proxy setting is on.
                                // Otherwise it leaves only the stored choice.
                                if (appPreferences.isProxyEnabled()) {
                                    enableProxy(activity);
                                }
                            }
                        });
            } else {
                // A final copy is needed because the anonymous listener below captures it.
                final boolean finalOrbotInstalled = orbotInstalled;
                DialogInterface.OnClickListener h = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                // don't want to use a proxy
                                appPreferences.setProxyChoice(0);
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                // Yes maps to 1 when Orbot is present, otherwise to 2, matching
                                // the prompt text chosen below.
                                appPreferences.setProxyChoice(finalOrbotInstalled ? 1 : 2);
                                //打开网络
                                enableProxy(activity);
                                break;
                            default:
                                break;
                        }
                    }
                };
                builder.setMessage( orbotInstalled ? R.string.use_tor_prompt : R.string.use_i2p_prompt)
                        .setPositiveButton(R.string.yes, h)
                        .setNegativeButton(R.string.no, h);
            }
            DialogUtils.setupDialog(activity, builder.show());
        }
    }

    /**
     * Enables the privacy proxy.
     * This should be used when the privacy proxy setting is enabled.
     */
    private void enableProxy(final @NonNull Activity activity) {
        // Choices: 0 none, 1 Orbot, 2 I2P, 3 custom. Any other value is treated like custom.
        String proxyHost;
        int proxyPort;
        int choice = appPreferences.getProxyChoice();
        switch (choice) {
            case 0: // none
                // Returns without touching the current web proxy settings.
                return;
            case 1: // Orbot
                if (!OrbotHelper.isOrbotRunning(activity)) {
                    OrbotHelper.requestStartTor(activity);
                }
                // Orbot is reached on localhost port 8118.
                proxyHost = "localhost";
                proxyPort = 8118;
                break;
            case 2: // I2P
                // Marked pending before the check below, so the waitForI2p callback can still call
                // b(activity) if it fires later.
                i2pPending = true;
                if (i2pStarted && !i2pManager.d()) {
                    i2pManager.b(activity);
                }
                // I2P is reached on localhost port 4444.
                proxyHost = "localhost";
                proxyPort = 4444;
                break;
            case 3: // custom
                proxyHost = appPreferences.getProxyHost();
                proxyPort = appPreferences.getProxyPort();
                break;
            default:
                proxyHost = appPreferences.getProxyHost();
                proxyPort = appPreferences.getProxyPort();
                break;
        }
        try {//设置代理
            // Failures are only logged, so callers cannot tell whether the proxy was applied.
            WebkitProxy.setProxy(BrowserApp.class.getName(), activity.getApplicationContext(), null, proxyHost, proxyPort);

        } catch (Exception e) {
            Log.d("ProxyUtils", "error enabling web proxying", e);
        }
    }

    /**
     * Checks the I2P proxy and alerts the user in case it is not ready.
     *
     * @return True if I2P is ready. False otherwise.
     */
    public boolean isI2pReady(final @NonNull Activity activity) {
        // Only choice 2 is checked. Every other choice counts as ready.
        if (appPreferences.getProxyChoice() == 2) {
            if (!i2pManager.d()) {
                DeviceInfo.showMessage(activity, R.string.i2p_not_running);
                return false;
            } else if (!i2pManager.e()) {
                DeviceInfo.showMessage(activity, R.string.i2p_tunnels_not_ready);
                return false;
            }
        }
        return true;
    }

    /**
     * Enable or disable the privacy proxy according to the preferences.
     */
    public void toggleProxy(final @NonNull Activity activity) {
        if (appPreferences.isProxyEnabled()) {
            enableProxy(activity);
        } else {
            try {
                WebkitProxy.resetProxy(BrowserApp.class.getName(), activity.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing this stops a later waitForI2p callback from calling b(activity) for a proxy
            // that is now off.
            i2pPending = false;
        }
    }

    public void stopI2p() {
        i2pManager.b();
        // With this false, enableProxy won't call b(activity) until the callback from waitForI2p
        // runs again.
        i2pStarted = false;
    }

    /**
     * When I2P is the proxy choice, registers a callback that marks I2P as started
     * and starts it if a start is pending.
     */
    public void waitForI2p(final Activity activity) {
        if (appPreferences.getProxyChoice() == 2) {
            // The callback keeps a reference to the activity until it runs.
            i2pManager.a(new net.i2p.android.b.a_2.a_3() {
                @Override
                public void a() {
                    i2pStarted = true;
                    if (i2pPending && !i2pManager.d()) {
                        i2pManager.b(activity);
                    }
                }
            });
        }
    }
    /**
     * Ensures the proxy app for a particular proxy choice is installed. If it is
     * not, the user is asked to download the requested app.
     * @param proxyChoice The proxy choice which should be changed to.
     * @return A proxy choice which is possible for the user to switch to.
     */
    public static int ensureProxyInstalled(int proxyChoice,
                                             final @NonNull Activity activity) {
        switch (proxyChoice) {
            case 0: {
                //不需要安装
                break;
            }
            case 2: {
                // Static method, so it builds its own a_2 from the Application instead of using
                // the injected one.
                net.i2p.android.b.a_2 i2pManager = new net.i2p.android.b.a_2(activity.getApplication());
                if (!i2pManager.c()) {
                    // If the user wants to install I2P, prompt them to do so
                    i2pManager.a(activity);
                    // When c() is false, it calls a(activity) and falls back to 0. Callers must
                    // store the returned value, not the one they passed in.
                    proxyChoice = 0;
                }
                break;
            }
            case 1: {
                if (!OrbotHelper.isOrbotInstalled(activity)) {
                    DeviceInfo.showMessage(activity, R.string.install_orbot);
                    proxyChoice = 0;
                }
                break;
            }
            // Custom and unknown choices are returned unchanged, with no check.
            case 3: {
                break;
            }
            default: {
                break;
            }
        }
        return proxyChoice;
    }
}
