/*
 * Handles X5 WebView download requests by first asking for storage read and write permissions.
 * Only after they are granted does it build a confirmation dialog. The title comes from
 * URLUtil.guessFileName, and the name source may be replaced by the first block rule whose regex
 * matches the URL and whose replacePart is not empty. Confirming forwards the original URL and the
 * formatted size text to DownloadHandler.handleDownload. Rules are fetched once in the
 * constructor, so later changes in UrlReplaceManager are not seen by an existing listener.
 */
package com.melvalia.browser.download;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.webkit.URLUtil;

import com.anthonycr.grant.PermissionsManager;
import com.anthonycr.grant.PermissionsResultAction;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.suggestion.SuggestionSource;
import com.melvalia.browser.dialog.DialogUtils;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.url.UrlReplaceManager;
import com.hh.user.dto.WebUrlReplaceResp;
import com.taoling.browser.R;
import com.tencent.smtt.sdk.DownloadListener;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LightningDownloadListener implements DownloadListener {

    @Inject
    AppPreferences tabModel;
    @Inject
    DownloadHandler downloadHandler;
    @Inject
    SuggestionSource preferences;
    private final Activity activity;
    private final UrlReplaceManager urlRulesManager;
    /**
     * Snapshot taken at construction; null is allowed and skips rule matching.
     */
    private final List<WebUrlReplaceResp.MatchRule> matchRules;
    private final Map<String, String> headers;

    /**
     * Injection runs first, so the injected fields are ready before any download callback.
     */
    public LightningDownloadListener(Activity activity) {
        BrowserApp.getComponent().inject(this);
        this.activity = activity;
        urlRulesManager = UrlReplaceManager.getInstance();
        matchRules = urlRulesManager.getBlockRules();
        headers = urlRulesManager.getReplacements();
    }

    @Override
    public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
                                final String mimetype, final long contentLength) {
        // Runs after the permission request. Nothing happens on denial, so no dialog appears.
        PermissionsResultAction callback = new PermissionsResultAction() {
            @Override
            public void onGranted() {
                String name = "";
                // The first rule that both matches and has a non-empty replacePart wins. If rules
                // 1 and 2 both match but rule 1's replacePart is empty, rule 2 is used.
                if (matchRules != null && matchRules.size() > 0) {
                    for (int i = 0 ; i < matchRules.size() ; i++) {
                        WebUrlReplaceResp.MatchRule rule = matchRules.get(i);
                        if (UrlReplaceManager.matchesRegex(rule.regex, url)) {
                            if (!TextUtils.isEmpty(rule.replacePart)) {
                                name = rule.replacePart;
                                break;
                            }
                        }
                    }
                }
                // Without a usable rule the URL itself is the name source.
                if (TextUtils.isEmpty(name)) name = url;
                final String filename = URLUtil.guessFileName(name, contentDisposition, mimetype);
                final String newMimeType = mimetype;

                // A length of zero or less, such as an unknown length of -1, shows the "unknown
                // size" text instead of a formatted size.
                final String fileSizeText = contentLength > 0 ? Formatter.formatFileSize(activity, contentLength) :
                        activity.getString(R.string.unknown_size);

                final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                // The original URL is downloaded; the rule replacement only
                                // changes the displayed file name.
                                downloadHandler.handleDownload(activity, tabModel, url, userAgent, contentDisposition,
                                        newMimeType, fileSizeText);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                //do nothing
                                break;
                            default:
                                break;
                        }
                    }
                };
                AlertDialog alertDialog = new AlertDialog.Builder(activity)
                        .setTitle(filename)
                        .setMessage(activity.getString(R.string.dialog_download, fileSizeText))
                        .setPositiveButton(activity.getResources().getString(R.string.action_download), dialogClickListener)
                        .setNegativeButton(activity.getResources().getString(R.string.action_cancel), dialogClickListener)
                        .show();
                DialogUtils.show(activity, alertDialog);
                Log.i("LightningDownloader", "Downloading: " + filename);
            }

            @Override
            public void onDenied(String permission) {

            }
        };
        PermissionsManager.getInstance().requestPermissionsIfNecessaryForResult(activity,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                callback);
    }

}
