/*
 * Keeps binary settings under string keys in a SQLite table named setting, in a database named
 * Config. saveBlob updates or inserts a blob under a key inside a transaction, and getBlob reads a
 * matching row on the calling thread. The match-rule and search-URL getters call getBlob inside
 * their subscribe bodies, decode the bytes as a WebUrlReplaceResp and pass one of its lists on.
 * Every database use goes through getDatabase, which opens one writable connection under the
 * object's lock and reopens it once it is closed.
 */
package com.melvalia.browser.storage;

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
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.utils.LazyValue;
import com.hh.user.dto.WebUrlReplaceResp;

import java.io.IOException;
import java.util.List;

public class SettingsStore extends SQLiteOpenHelper {
    public final static String TAG = SettingsStore.class.getSimpleName();

    /**
     * The shared store is built by create() on BrowserApp.getAppContext(), so the application
     * context has to be available by the time INSTANCE produces its store.
     */
    public static LazyValue<SettingsStore> INSTANCE = new LazyValue<SettingsStore>() {
        @Override
        protected SettingsStore create() {
            return createStore();
        }

        protected SettingsStore createStore() {
            return new SettingsStore(BrowserApp.getAppContext());
        }
    };


    /**
     * Version 1 of the Config database; raising this number makes SQLiteOpenHelper run onUpgrade
     * on existing databases.
     */
    public SettingsStore(Context context) {
        super(context, "Config", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This class writes only key and blob, so subkey, keysort and timestamp stay null on
        // inserted rows. key has no unique constraint, so one row per key rests on saveBlob's
        // check before it writes.
        db.execSQL("CREATE TABLE IF NOT EXISTS setting( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "key TEXT," +
                "subkey TEXT," +
                "keysort TEXT," +
                "timestamp INTEGER," +
                "blob BLOB);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any upgrade drops the table, so every saved blob is lost and the getters pass null until
        // saveBlob runs again.
        db.execSQL("DROP TABLE IF EXISTS setting");
        onCreate(db);
    }

    @Nullable
    private SQLiteDatabase database;

    @WorkerThread
    @NonNull
    private synchronized SQLiteDatabase getDatabase() {
        // Hands back a fresh writable connection when the cached one is missing or was closed,
        // rather than a closed database.
        if (database == null || !database.isOpen()) {
            database = getWritableDatabase();
        }
        return database;
    }


    public s<Boolean> saveBlob(final String key, final byte[] blob) {
        return s.a(new t() {
            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                // Casts the untyped subscriber and forwards it to the typed subscribe below; the
                // other getters follow the same pattern.
                subscribe((v) subscriber);
            }

            // On success it emits true and then completes. If an exception rolls the write back,
            // it emits false and then completes. A null or empty key also emits false and then
            // completes.
            public void subscribe(@NonNull v<Boolean> emitter) {
                SQLiteDatabase db = getDatabase();
                // TextUtils.isEmpty treats both null and "" as empty, so neither key reaches the
                // table.
                if (db == null || TextUtils.isEmpty(key)) {
                    emitter.a(false);
                    emitter.a();
                    return;
                }
                Cursor c = null;
                try {
                    // The existence query and the write share one transaction, so the choice
                    // between update and insert commits or rolls back together with the write.
                    db.beginTransaction();

                    c = db.query("setting",
                            null,
                            "key = ?",
                            new String[]{key},
                            null,
                            null,
                            null);

                    ContentValues values = new ContentValues();
                    values.put("key", key);
                    values.put("blob", blob);

                    // update rewrites the blob on every row with this key, and insert adds a row
                    // only when none exists. Saving under the same key twice therefore leaves one
                    // row holding the second blob.
                    if (c != null && c.getCount() > 0) {
                        db.update("setting", values, "key = ?", new String[]{key});
                    } else {
                        db.insert("setting", null, values);
                    }
                    values.clear();

                    db.setTransactionSuccessful();
                    emitter.a(true);
                } catch (Exception ex) {
                    Log.e(TAG, "save item ex.", ex);
                    emitter.a(false);
                } finally {
                    // endTransaction rolls back unless setTransactionSuccessful ran, which an
                    // exception skips. The cursor is closed after that.
                    db.endTransaction();
                    if (c != null) {
                        c.close();
                    }
                }
                emitter.a();
            }
        });
    }

    public s<List<WebUrlReplaceResp.MatchRule>> getApkMatchRules(final String key) {
        return s.a(new t() {
            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                subscribe((v) subscriber);
            }

            public void subscribe(@NonNull v<List<WebUrlReplaceResp.MatchRule>> emitter) {
                // The list passed to the emitter is null when the key is empty, has no row, or its
                // bytes fail to decode.
                byte[] blob = getBlob(key);
                List<WebUrlReplaceResp.MatchRule> apkMatchRules = null;
                if (blob != null) {
                    try {
                        // The whole WebUrlReplaceResp is decoded even though only apkMatchRules is
                        // kept. The link and search-URL getters below decode the same blob the
                        // same way.
                        WebUrlReplaceResp resp = WebUrlReplaceResp.ADAPTER.decode(blob);
                        apkMatchRules = resp.apkMatchRules;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                emitter.a(apkMatchRules);
                emitter.a();
            }
        });
    }

    public s<List<WebUrlReplaceResp.MatchRule>> getLinkMatchRules(final String key) {
        return s.a(new t() {
            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                subscribe((v) subscriber);
            }

            public void subscribe(@NonNull v<List<WebUrlReplaceResp.MatchRule>> emitter) {
                byte[] blob = getBlob(key);
                List<WebUrlReplaceResp.MatchRule> linkMatchRules = null;
                if (blob != null) {
                    try {
                        WebUrlReplaceResp resp = WebUrlReplaceResp.ADAPTER.decode(blob);
                        linkMatchRules = resp.linkMatchRules;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                emitter.a(linkMatchRules);
                emitter.a();
            }
        });
    }

    public s<List<String>> getSearchUrls(final String key) {
        return s.a(new t() {
            @Override
            public void onSubscribe(@NonNull Object subscriber) {
                subscribe((v) subscriber);
            }

            public void subscribe(@NonNull v<List<String>> emitter) {
                byte[] blob = getBlob(key);
                List<String> searchUrls = null;
                if (blob != null) {
                    try {
                        WebUrlReplaceResp resp = WebUrlReplaceResp.ADAPTER.decode(blob);
                        searchUrls = resp.searchUrls;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                emitter.a(searchUrls);
                emitter.a();
            }
        });
    }


    /**
     * Reads on the calling thread: returns the blob stored for the key, or null for an empty key,
     * no matching row, or any exception during the query, which is only logged.
     */
    public byte[] getBlob(final String key) {
        SQLiteDatabase db = getDatabase();
        byte[] blob = null;

        if (db == null || TextUtils.isEmpty(key)) {
            return blob;
        }

        Cursor cursor = null;
        try {
            cursor = db.query("setting",
                    null,
                    "key = ?",
                    new String[]{key},
                    null,
                    null,
                    null);

            if (cursor != null && cursor.getCount() > 0) {
                // If duplicate rows exist for a key, only the first row the query returns is read,
                // and the query sets no order.
                cursor.moveToFirst();
                blob = cursor.getBlob(cursor.getColumnIndex("blob"));
            }
        } catch (Exception ex) {
            Log.e(TAG, "get item ex. ",ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return blob;
    }


}
