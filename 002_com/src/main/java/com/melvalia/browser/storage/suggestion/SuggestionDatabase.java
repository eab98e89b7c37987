package com.melvalia.browser.storage.suggestion;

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
import com.melvalia.browser.suggestion.Suggestion;
import com.melvalia.browser.suggestion.SuggestionSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * Suggestions in the SQLite database "suggestionManager", table "suggestion" (url, title,
 * description).
 */
@Singleton
@WorkerThread
public class SuggestionDatabase extends SQLiteOpenHelper implements SuggestionSource {

    public final static String TAG = SuggestionDatabase.class.getSimpleName();

    @Nullable
    private SQLiteDatabase database;

    public SuggestionDatabase(@NonNull Context context) {
        super(context, "suggestionManager", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS suggestion( _id INTEGER PRIMARY KEY AUTOINCREMENT,url TEXT,title TEXT,description TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS suggestion");
        onCreate(db);
    }

    /**
     * Completes once the database is open (created on first use).
     */
    @NonNull
    @Override
    public a_2 getSource() {
        return a_2.a(new b_2() {
            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                getDatabase();
                ((d_2) subscriber).a();
            }
        });
    }

    @NonNull
    @Override
    public s<List<Suggestion>> getSuggestions() {
        return s.a(new t<List<Suggestion>>() {
            @Override
            public void onSubscribe(@NonNull v<List<Suggestion>> emitter) {
                List<Suggestion> suggestions = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = getDatabase().query("suggestion", new String[]{"url", "title", "description"},
                            null, null, null, null, null);
                    while (cursor.moveToNext()) {
                        Suggestion suggestion = new Suggestion();
                        suggestion.setUrl(cursor.getString(0));
                        suggestion.setTitle(cursor.getString(1));
                        suggestion.setDescription(cursor.getString(2));
                        suggestions.add(suggestion);
                    }
                } catch (Exception ex) {
                    Log.e(TAG, "load suggestions ex.", ex);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                emitter.a(suggestions);
                emitter.a();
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
