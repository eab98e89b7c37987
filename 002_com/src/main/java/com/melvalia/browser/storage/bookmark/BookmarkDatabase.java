package com.melvalia.browser.storage.bookmark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.util.Log;

import com.anthonycr.a.a_2;
import com.anthonycr.a.s;
import com.anthonycr.a.t;
import com.anthonycr.a.v;
import com.melvalia.browser.database.HistoryItem;
import com.melvalia.browser.storage.tab.TabDatabase;
import com.melvalia.browser.storage.tab.TabManager;
import com.taoling.browser.R;

import java.util.List;

import javax.inject.Singleton;

/**
 * Bookmarks in the SQLite database "bookmarkManager", table "bookmark": one row per URL with its
 * title and the time it was added. History calls are handed on to the history database.
 */
@Singleton
@WorkerThread
public class BookmarkDatabase extends SQLiteOpenHelper implements BookmarkStore {

    public final static String TAG = BookmarkDatabase.class.getSimpleName();

    @Nullable
    private SQLiteDatabase database;

    @NonNull
    private final TabManager history;

    public BookmarkDatabase(@NonNull Context context) {
        super(context, "bookmarkManager", null, 1);
        history = new TabDatabase(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS bookmark( _id INTEGER PRIMARY KEY AUTOINCREMENT,url TEXT,title TEXT,time INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS bookmark");
        onCreate(db);
    }

    @NonNull
    @Override
    public s<Boolean> addBookmark(@NonNull final String title, @NonNull final String url) {
        return s.a(new t<Boolean>() {
            @Override
            public void onSubscribe(@NonNull v<Boolean> emitter) {
                SQLiteDatabase db = getDatabase();
                boolean added = false;
                Cursor query = null;
                try {
                    // The lookup and the insert share one transaction, so one URL gets one row.
                    db.beginTransaction();
                    query = db.query("bookmark", null, "url = ?", new String[]{url},
                            null, null, null);
                    if (query.getCount() == 0) {
                        ContentValues values = new ContentValues();
                        values.put("url", url);
                        values.put("title", title);
                        values.put("time", System.currentTimeMillis());
                        added = db.insert("bookmark", null, values) != -1;
                    }
                    db.setTransactionSuccessful();
                } catch (Exception ex) {
                    Log.e(TAG, "add bookmark ex.", ex);
                } finally {
                    db.endTransaction();
                    if (query != null) {
                        query.close();
                    }
                }
                emitter.a(added);
                emitter.a();
            }
        });
    }

    @NonNull
    @Override
    public s<List<HistoryItem>> searchBookmarks(@NonNull final String query) {
        return s.a(new t<List<HistoryItem>>() {
            @Override
            public void onSubscribe(@NonNull v<List<HistoryItem>> emitter) {
                String pattern = "%" + query + "%";
                emitter.a(query("title LIKE ? OR url LIKE ?", new String[]{pattern, pattern}));
                emitter.a();
            }
        });
    }

    @NonNull
    @Override
    public s<List<HistoryItem>> getAllBookmarks() {
        return s.a(new t<List<HistoryItem>>() {
            @Override
            public void onSubscribe(@NonNull v<List<HistoryItem>> emitter) {
                emitter.a(query(null, null));
                emitter.a();
            }
        });
    }

    @NonNull
    @Override
    public s<Boolean> deleteBookmark(@NonNull final String url) {
        return s.a(new t<Boolean>() {
            @Override
            public void onSubscribe(@NonNull v<Boolean> emitter) {
                emitter.a(getDatabase().delete("bookmark", "url = ?", new String[]{url}) > 0);
                emitter.a();
            }
        });
    }

    @NonNull
    @Override
    public s<List<HistoryItem>> getAllHistoryItems() {
        return history.getHistoryItems();
    }

    @NonNull
    @Override
    public a_2 deleteHistoryItem(@NonNull String url) {
        return history.deleteHistoryItem(url);
    }

    @NonNull
    @Override
    public a_2 deleteHistory() {
        return history.deleteHistory();
    }

    @NonNull
    private List<HistoryItem> query(@Nullable String selection, @Nullable String[] args) {
        return TabDatabase.query(getDatabase(), "bookmark", selection, args, R.drawable.ic_bookmark);
    }

    @NonNull
    @WorkerThread
    private synchronized SQLiteDatabase getDatabase() {
        if (database == null || !database.isOpen()) {
            database = getWritableDatabase();
        }
        return database;
    }
}
