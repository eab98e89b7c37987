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

    private static void show(@NonNull final BrowserActivity activity, @NonNull final String url,
                             @NonNull String lastLabel, @NonNull final Runnable lastAction) {
        String[] labels = new String[]{"新标签页打开", "打开", "复制链接", lastLabel};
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
