/*
 * Sends ad tracking URLs for one lifecycle event. reportUrls picks the lists in a ReportInfo that
 * match the action string, may append query suffixes, logs each URL with the caller's tag, and
 * passes it to sendUrl. Actions that pair two events (click with download start, install with
 * activation) send the whole first list before the second. An unrecognised action sends nothing,
 * and a null ReportInfo is only logged.
 */
package com.melvalia.browser.utils;

import android.text.TextUtils;

import com.lorvino.model.ReportInfo;

import java.util.Iterator;
import java.util.List;

public class AdReporter {

    /**
     * Only the lists read by the matched branch are iterated, so only they must be non-null; the
     * others may be null. TextUtils.equals makes a null action match no branch.
     */
    public static void reportUrls(String action, ReportInfo reportInfo, String tag) {
        if (reportInfo == null) {
            Logger2.error("ReportUtil", "report: action = " + action + "   reportInfo null  report fail...");
        } else {
            // All six lists are read up front, which is harmless even when a field is null; only
            // iterating a null list would fail.
            List<String> impress_notice_urls = reportInfo.impress_notice_urls;
            List<String> click_notice_urls = reportInfo.click_notice_urls;
            List<String> download_start_notice_urls = reportInfo.download_start_notice_urls;
            List<String> download_notice_urls = reportInfo.download_notice_urls;
            List<String> install_notice_urls = reportInfo.install_notice_urls;
            List<String> active_notice_urls = reportInfo.active_notice_urls;
            if (TextUtils.equals(action, "action_explosure")) {
                Iterator iterator = impress_notice_urls.iterator();

                while(iterator.hasNext()) {
                    String url = (String)iterator.next();
                    Logger2.debug("ReportUtil", "曝光上报: " + tag + "  url : " + url);
                    sendUrl(action, url);
                }
            } else if (TextUtils.equals(action, "action_click_and_download")) {
                Iterator iterator = click_notice_urls.iterator();

                String url;
                while(iterator.hasNext()) {
                    url = (String)iterator.next() + "&clickType=900";
                    Logger2.debug("ReportUtil", "点击上报: " + tag + "  url : " + url);
                    sendUrl(action, url);
                }

                // Download-start URLs go out after every click URL and are sent unchanged, since
                // only click URLs get a suffix in this branch.
                iterator = download_start_notice_urls.iterator();

                while(iterator.hasNext()) {
                    url = (String)iterator.next();
                    Logger2.debug("ReportUtil", "开始下载上报: " + tag + "  url : " + url);
                    sendUrl(action, url);
                }
            } else if (TextUtils.equals(action, "action_downloaded")) {
                Iterator iterator = download_notice_urls.iterator();

                while(iterator.hasNext()) {
                    String url = (String)iterator.next();
                    Logger2.debug("ReportUtil", "下载成功点击安装:  " + tag + "  url : " + url);
                    sendUrl(action, url);
                }
            } else if (TextUtils.equals(action, "action_install_active")) {
                Iterator iterator = install_notice_urls.iterator();

                while(iterator.hasNext()) {
                    String url = (String)iterator.next();
                    Logger2.debug("ReportUtil", "安装成功上报: " + tag + "  url : " + url);
                    sendUrl(action, url);
                }

                // Activation URLs follow the install URLs within the same call.
                iterator = active_notice_urls.iterator();

                while(iterator.hasNext()) {
                    String url = (String)iterator.next();
                    Logger2.debug("ReportUtil", "激活上报: " + tag + "  url : " + url);
                    sendUrl(action, url);
                }
            } else if (TextUtils.equals(action, "action_click")) {
                Iterator iterator = click_notice_urls.iterator();

                while(iterator.hasNext()) {
                    String url = (String)iterator.next();
                    url = url + "&clickType=200";
                    Logger2.debug("ReportUtil", "点击上报: " + tag + " url : " + url);
                    sendUrl(action, url);
                }
            } else if (TextUtils.equals(action, "action_active")) {
                Iterator iterator = active_notice_urls.iterator();

                while(iterator.hasNext()) {
                    String url = (String)iterator.next();
                    Logger2.debug("ReportUtil", "点击按钮激活app: " + tag + " url : " + url);
                    sendUrl(action, url);
                }
            } else if (TextUtils.equals(action, "action_update_click_and_download")) {
                Iterator iterator = click_notice_urls.iterator();

                String url;
                while(iterator.hasNext()) {
                    // Update clicks carry both suffixes in this order, giving
                    // '...&clickType=900&isUpdate=1'; the download-start URLs below get only
                    // '&isUpdate=1'.
                    url = (String)iterator.next() + "&clickType=900&isUpdate=1";
                    Logger2.debug("ReportUtil", "更新应用点击上报: " + tag + " url : " + url);
                    sendUrl(action, url);
                }

                iterator = download_start_notice_urls.iterator();

                while(iterator.hasNext()) {
                    url = (String)iterator.next() + "&isUpdate=1";
                    Logger2.debug("ReportUtil", "更新开始下载上报: " + tag + " url : " + url);
                    sendUrl(action, url);
                }
            } else if (TextUtils.equals(action, "action_update_install_active")) {
                Iterator iterator = install_notice_urls.iterator();

                while(iterator.hasNext()) {
                    // Update install and activation reports differ from action_install_active only
                    // by the appended '&isUpdate=1'.
                    String url = (String)iterator.next() + "&isUpdate=1";
                    Logger2.debug("ReportUtil", "更新安装成功上报: " + tag + "  url : " + url);
                    sendUrl(action, url);
                }

                iterator = active_notice_urls.iterator();

                while(iterator.hasNext()) {
                    String url = (String)iterator.next() + "&isUpdate=1";
                    Logger2.debug("ReportUtil", "更新激活上报: " + tag + "  url : " + url);
                    sendUrl(action, url);
                }
            }

        }
    }

    /**
     * Passes the action and URL on to LogUtils.log; this class opens no connection itself.
     */
    private static void sendUrl(String action, String url) {
        LogUtils.log(action, url);
    }
}
