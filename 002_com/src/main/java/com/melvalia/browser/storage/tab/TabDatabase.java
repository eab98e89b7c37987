package com.melvalia.browser.storage.tab;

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
import com.anthonycr.a.b_2;
import com.anthonycr.a.d_2;
import com.anthonycr.a.s;
import com.anthonycr.a.t;
import com.anthonycr.a.v;
import com.melvalia.browser.database.HistoryItem;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * The browsing history in the SQLite database "historyManager", table "history": one row per URL
 * with its title and the time of the last visit.
 */
@Singleton
@WorkerThread
public class TabDatabase extends SQLiteOpenHelper implements TabManager {

    public final static String TAG = TabDatabase.class.getSimpleName();

    @Nullable
    private SQLiteDatabase database;

    public TabDatabase(@NonNull Context context) {
        super(context, "historyManager", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS history( _id INTEGER PRIMARY KEY AUTOINCREMENT,url TEXT,title TEXT,time INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS history");
        onCreate(db);
    }

    @NonNull
    @Override
    public s<List<HistoryItem>> getHistoryItems() {
        return s.a(new t<List<HistoryItem>>() {
            @Override
            public void onSubscribe(@NonNull v<List<HistoryItem>> emitter) {
                emitter.a(query(null, null));
                emitter.a();
            }
        });
    }

    /**
     * History items whose title or URL contains the query, the most recent first.
     */
    @NonNull
    public s<List<HistoryItem>> findHistoryItemsContaining(@NonNull final String query) {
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
    public a_2 visitHistoryItem(@NonNull final String url, @NonNull final String title) {
        return a_2.a(new b_2() {
            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                SQLiteDatabase db = getDatabase();
                ContentValues values = new ContentValues();
                values.put("url", url);
                values.put("title", title);
                values.put("time", System.currentTimeMillis());
                try {
                    // The old row goes and a new one comes, so the newest row is the latest visit.
                    db.beginTransaction();
                    db.delete("history", "url = ?", new String[]{url});
                    db.insert("history", null, values);
                    db.setTransactionSuccessful();
                } catch (Exception ex) {
                    Log.e(TAG, "visit item ex.", ex);
                } finally {
                    db.endTransaction();
                }
                ((d_2) subscriber).a();
            }
        });
    }

    @NonNull
    @Override
    public a_2 deleteHistoryItem(@NonNull final String url) {
        return a_2.a(new b_2() {
            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                getDatabase().delete("history", "url = ?", new String[]{url});
                ((d_2) subscriber).a();
            }
        });
    }

    @NonNull
    @Override
    public a_2 deleteHistory() {
        return a_2.a(new b_2() {
            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                getDatabase().delete("history", null, null);
                ((d_2) subscriber).a();
            }
        });
    }

    @NonNull
    private List<HistoryItem> query(@Nullable String selection, @Nullable String[] args) {
        return query(getDatabase(), "history", selection, args, R.drawable.ic_history);
    }

    /**
     * The rows of a url/title/time table, newest first, as items with the given icon. Shared with
     * the bookmark store, whose table has the same columns.
     */
    @NonNull
    public static List<HistoryItem> query(@NonNull SQLiteDatabase db, @NonNull String table,
                                          @Nullable String selection, @Nullable String[] args, int imageId) {
        List<HistoryItem> items = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query(table, null, selection, args, null, null, "time DESC, _id DESC");
            while (cursor.moveToNext()) {
                HistoryItem item = new HistoryItem(
                        cursor.getString(cursor.getColumnIndex("url")),
                        cursor.getString(cursor.getColumnIndex("title")));
                item.setTime(cursor.getLong(cursor.getColumnIndex("time")));
                item.setImageId(imageId);
                items.add(item);
            }
        } catch (Exception ex) {
            Log.e(TAG, "query " + table + " ex.", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return items;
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
