package com.melvalia.browser.storage.history;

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
import com.melvalia.browser.data.search.SearchSuggestion;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * Search history in the SQLite database "searchHistory", table "search": one row per query with
 * the time it was last searched.
 */
@Singleton
@WorkerThread
public class SearchHistoryDatabase extends SQLiteOpenHelper implements SearchHistoryModel {

    public final static String TAG = SearchHistoryDatabase.class.getSimpleName();

    @Nullable
    private SQLiteDatabase database;

    public SearchHistoryDatabase(@NonNull Context context) {
        super(context, "searchHistory", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS search( _id INTEGER PRIMARY KEY AUTOINCREMENT,query TEXT,time INTEGER);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS search");
        onCreate(db);
    }

    @NonNull
    @Override
    public s<List<SearchSuggestion>> loadAll() {
        return s.a(new t<List<SearchSuggestion>>() {
            @Override
            public void onSubscribe(@NonNull v<List<SearchSuggestion>> emitter) {
                List<SearchSuggestion> items = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = getDatabase().query("search", new String[]{"query"}, null, null,
                            null, null, "time DESC, _id DESC");
                    while (cursor.moveToNext()) {
                        items.add(new SearchSuggestion(cursor.getString(0)));
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "load searches ex.", ex);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                emitter.a(items);
                emitter.a();
            }
        });
    }

    @NonNull
    @Override
    public a_2 addSearch(@NonNull final String query) {
        return a_2.a(new b_2() {
            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                ContentValues values = new ContentValues();
                values.put("query", query);
                values.put("time", System.currentTimeMillis());
                SQLiteDatabase db = getDatabase();
                try {
                    // The old row goes and a new one comes, so the newest row is the latest search.
                    db.beginTransaction();
                    db.delete("search", "query = ?", new String[]{query});
                    db.insert("search", null, values);
                    db.setTransactionSuccessful();
                } catch (Exception ex) {
                    Log.e(TAG, "add search ex.", ex);
                } finally {
                    db.endTransaction();
                }
                ((d_2) subscriber).a();
            }
        });
    }

    @NonNull
    @Override
    public a_2 deleteSearch(@NonNull final String query) {
        return a_2.a(new b_2() {
            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                getDatabase().delete("search", "query = ?", new String[]{query});
                ((d_2) subscriber).a();
            }
        });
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
