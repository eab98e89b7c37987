/*
 * Stores byte blobs by string key in one SQLite table, protocol, inside the database file Common.
 * save and load each pass a t callback to s.a, so they touch the database only when that
 * callback's onSubscribe runs. Both reach the connection through getDatabase, which reopens it
 * when it is missing or closed. save updates or inserts inside a transaction, and load delegates
 * to readBlob, whose null result becomes ByteString.EMPTY.
 */
package com.melvalia.browser.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.util.Log;

import com.anthonycr.a.s;
import com.anthonycr.a.t;
import com.anthonycr.a.v;

import javax.inject.Inject;
import javax.inject.Singleton;

import okio.ByteString;

@Singleton
@WorkerThread
public class ProtocolDatabase extends SQLiteOpenHelper implements ProtocolStore {

    public final static String TAG = ProtocolDatabase.class.getSimpleName();

    @Nullable
    private SQLiteDatabase database;

    @Override
    public s<Boolean> save(String key, byte[] blob) {
        return s.a(new t<Boolean>() {
            @Override
            public void onSubscribe(@NonNull v<Boolean> emitter) {
                SQLiteDatabase db = getDatabase();

                // A null or empty key, or no connection, yields false without touching the table,
                // and the closing no-argument emitter call still runs.
                if (db == null || TextUtils.isEmpty(key)) {
                    emitter.a(false);
                    emitter.a();
                    return;
                }
                Cursor query = null;
                try {
                    // The lookup and the write share one transaction; if either throws,
                    // setTransactionSuccessful is skipped and endTransaction in the finally block
                    // rolls back.
                    db.beginTransaction();
                    query = db
                            .query("protocol", null,
                                    "key = ?", new String[]{key},
                                    null, null, null);
                    ContentValues values = new ContentValues();
                    values.put("key", key);
                    values.put("blob", blob);
                    // An existing key has every matching row overwritten, and a missing key gets a
                    // new row. On insert, subkey, keysort and timestamp stay null.
                    if (query != null && query.getCount() > 0) {
                        db.update("protocol", values,
                                "key = ?", new String[]{key});
                    } else {
                        db.insert("protocol", null, values);
                    }
                    values.clear();
                    db.setTransactionSuccessful();
                    emitter.a(true);
                } catch (Exception ex) {
                    Log.e(TAG, "save item ex.", ex);
                    emitter.a(false);
                } finally {
                    db.endTransaction();
                    if (query != null) {
                        query.close();
                    }
                }
                emitter.a();
            }
        });
    }

    @Override

    @NonNull
    public s<ByteString> load(@NonNull final String key) {
        return s.a(new t<ByteString>() { //s初始化observable
            @Override
            public void onSubscribe(@NonNull v<ByteString> emitter) {
                // A missing row, an empty key and a read failure all become ByteString.EMPTY, so
                // callers cannot tell them from a stored zero-length blob.
                byte[] blob = readBlob(key);
                if (blob != null) {
                    emitter.a(ByteString.of(blob));
                } else {
                    emitter.a(ByteString.EMPTY);
                }
                emitter.a();
            }
        });
    }

    /**
     * Runs synchronously on the caller's thread. It returns the blob column of the first row
     * matching key, or null for an empty key, no match or a logged query exception.
     */
    public byte[] readBlob(String key) {
        SQLiteDatabase db = getDatabase();
        if (db == null || TextUtils.isEmpty(key)) {
            return null;
        }
        Cursor query = null;
        byte[] blob;
        try {
            query = db
                    .query("protocol", null,
                            "key = ?", new String[]{key},
                            null, null, null);

            if (query != null && query.getCount() > 0) {
                // When one key has several rows, only the first cursor row is read.
                query.moveToFirst();
                int position = query.getColumnIndex("blob");
                blob = query.getBlob(position);
                return blob;
            }
        } catch (Exception ex) {
            Log.e(TAG, "get item ex. ", ex);
        } finally {
            if (query != null) {
                query.close();
            }
        }
        return null;
    }

    @Inject
    public ProtocolDatabase(Context context) { //数据库生成
        // Version 1; raising it triggers onUpgrade, which drops the table and recreates it empty,
        // losing every saved blob.
        super(context, "Common", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS protocol( _id INTEGER PRIMARY KEY AUTOINCREMENT,key TEXT,subkey TEXT,keysort TEXT,timestamp INTEGER,blob BLOB);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase bookmarks, int oldVersion, int newVersion) {
        bookmarks.execSQL("DROP TABLE IF EXISTS protocol");
        onCreate(bookmarks);
    }

    /**
     * Get the database instance, and ensure it is open before returning.
     *
     * @return an open instance of the database.
     */
    @NonNull
    @WorkerThread
    private synchronized SQLiteDatabase getDatabase() {
        // Opens a writable connection when none is cached or the cached one was closed. Being
        // synchronized, concurrent callers never open two at once.
        if (database == null || !database.isOpen()) {
            database = getWritableDatabase();
        }

        return database;
    }
}
