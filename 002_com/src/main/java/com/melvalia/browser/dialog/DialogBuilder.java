package com.melvalia.browser.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.anthonycr.a.r;
import com.anthonycr.a.u;
import com.melvalia.browser.browser.activity.BrowserActivity;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.download.DownloadHandler;
import com.melvalia.browser.preference.AppPreferences;
import com.melvalia.browser.storage.bookmark.BookmarkStore;
import com.melvalia.browser.storage.tab.TabManager;
import com.melvalia.browser.suggestion.SuggestionSource;

import javax.inject.Inject;

/**
 * Builds the browser's dialogs; PagerAdapterFactory creates it and PageDialogMembersInjector sets
 * its fields.
 */
public class DialogBuilder {

    @Inject
    TabManager tabManager;
    @Inject
    SuggestionSource suggestionSource;
    @Inject
    BookmarkStore bookmarkStore;
    @Inject
    AppPreferences preferences;
    @Inject
    DownloadHandler downloadHandler;

    @Inject
    public DialogBuilder() {
    }

    /**
     * A long-pressed bookmark: open it here or in a new tab, copy its link, or delete it;
     * onDeleted runs on the main thread once it is gone.
     */
    public void showLongPressedDialogForBookmarkUrl(@NonNull final BrowserActivity activity,
                                                    @NonNull final HistoryItem item,
                                                    @Nullable final Runnable onDeleted) {
        show(activity, item.getUrl(), "删除书签", new Runnable() {
            @Override
            public void run() {
                bookmarkStore.deleteBookmark(item.getUrl()).a(r.e()).b(r.d()).a(new u<Boolean>() {
                    @Override
                    public void onItem(@Nullable Boolean deleted) {
                        if (onDeleted != null && Boolean.TRUE.equals(deleted)) {
                            onDeleted.run();
                        }
                    }
                });
            }
        });
    }

    /**
     * A long-pressed history entry: open, open in a new tab, copy its link, or remove it from
     * the history.
     */
    public void showLongPressedHistoryLinkDialog(@NonNull BrowserActivity activity, @NonNull final String url) {
        show(activity, url, "删除记录", new Runnable() {
            @Override
            public void run() {
                tabManager.deleteHistoryItem(url).a(r.e()).a();
            }
        });
    }

    /**
     * A long-pressed image of the page: open, open in a new tab, copy its link, or download it.
     */
    public void showLongPressImageDialog(@NonNull final BrowserActivity activity, @NonNull final String url,
                                         @Nullable final String userAgent) {
        show(activity, url, "下载图片", new Runnable() {
            @Override
            public void run() {
                downloadHandler.handleDownload(activity, preferences, url, userAgent, "attachment", null, "");
            }
        });
    }

    /**
     * A long-pressed link of the page: open, open in a new tab, or copy it.
     */
    public void showLongPressLinkDialog(@NonNull BrowserActivity activity, @NonNull String url) {
        show(activity, url, null, null);
    }

    private static void show(@NonNull final BrowserActivity activity, @NonNull final String url,
                             @Nullable String lastLabel, @Nullable final Runnable lastAction) {
        String[] labels = lastLabel == null
                ? new String[]{"新标签页打开", "打开", "复制链接"}
                : new String[]{"新标签页打开", "打开", "复制链接", lastLabel};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(url)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                activity.addTab(new HistoryItem(url, null));
                                break;
                            case 1:
                                activity.loadUrl(url);
                                break;
                            case 2:
                                activity.copyLink(url);
                                break;
                            default:
                                lastAction.run();
                                break;
                        }
                    }
                })
                .show();
        DialogUtils.setupDialog(activity, dialog);
    }
}
