/*
 * Stores download tasks in one SQLite table, `task`, and exposes it through a ContentProvider.
 * `onCreate` opens the helper and builds the shared `DOWNLOAD_URI` from the package name.
 * `insert`, `update` and `delete` then send change notifications on that URI. None of the
 * operations look at the `uri` argument, so every call works on the same table. Failures are
 * caught and printed, and the caller gets 0 or null instead of an exception.
 */
package com.lorvino.comm.download;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.lorvino.comm.util.Logger;

public class DownloadTaskProvider extends ContentProvider {
    private static final String TAG = "DownloadTaskProvider";
    private static final String DB_NAME = "downloadtask.db";
    private static final int DB_VERSION = 4;
    private static final String DB_TABLE = "task";
    public static Uri DOWNLOAD_URI = null;
    public static final String _ID = "_id";
    public static final String URL = "url"; //url
    public static final String PATH = "_path"; //文件下载路径
    public static final String SIZE = "_size"; //文件大小
    public static final String DOWNLOADED = "downloaded"; //已下载的大小
    public static final String SPEED = "speed";//下载速度
    public static final String REFERER = "referer"; //refer
    public static final String ELAPSED = "elapsed"; //已下载的时间
    public static final String DOWN_TYPE = "down_type"; //下载类型
    public static final String SHARE_INFO = "share_info";//分享信息
    public static final String TIMESTAMP = "timestamp"; //保存下载任务时的时间戳。
    public static final String LOGO_URL = "logo_url"; //图标url
    public static final String APP_NAME = "app_name"; //app名字
    public static final String STATE = "state"; //当前状态
    public static final String IS_APK_FILE = "is_apk_file"; //是否是apk文件
    public static final String IS_APK_USED = "is_apk_used"; //apk是否已经被使用了
    public static final String IS_START = "is_start"; //是否已经开始执行下载

    private DatabaseHelper mHelper = null;

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int num = 0;
        try {
            SQLiteDatabase db = mHelper.getWritableDatabase();
            num = db.delete(DB_TABLE, selection, selectionArgs);
            getContext().getContentResolver().notifyChange(DOWNLOAD_URI, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    @Override
    public String getType(Uri uri) {
        // The same fixed type string is returned for any uri.
        return "hhmt.adlib.media/download";
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues) {
        Uri downloadUri = null;
        Cursor cursor = null;
        // Runs before the duplicate check, so the caller's ContentValues object is changed even
        // when no row is inserted.
        checkApk(initialValues);
        try {
            SQLiteDatabase db = mHelper.getReadableDatabase();
            // Tasks are keyed by file path: if any row already has this `_path`, nothing is
            // written and null is returned.
            String where = PATH + "=?";
            String[] whereArgs = {initialValues.getAsString(PATH)};
            cursor = db.query(DB_TABLE, null, where, whereArgs, null, null, null);
            if (cursor == null || cursor.getCount() < 1) {
                db = mHelper.getWritableDatabase();
                // `url` is also UNIQUE NOT NULL and `_path` is NOT NULL, so a repeated url or a
                // missing column makes insert return -1, which leaves the result null.
                long rowId = db.insert(DB_TABLE, null, initialValues);
                if (rowId != -1) {
                    // The returned Uri is the shared base with the new row id appended, e.g. row 7
                    // gives `.../download/7`.
                    downloadUri = ContentUris.withAppendedId(DOWNLOAD_URI, rowId);
                    getContext().getContentResolver().notifyChange(DOWNLOAD_URI, null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return downloadUri;
    }

    private void checkApk(ContentValues initialValues){
        // 文件扩展名为apk时，标记为apk文件且尚未使用
        if(initialValues.containsKey(PATH)){
            try {
                // A null path value throws here, and the catch leaves the values without the apk
                // flags.
                String path = initialValues.get(PATH).toString();
                // Takes the text after the last dot, e.g. `game.APK` gives `APK`, which matches
                // ignoring case and sets `is_apk_file` to 1 and `is_apk_used` to 0. A path with no
                // dot compares its whole text.
                String extName = path.substring(path.lastIndexOf(".") + 1);
                boolean isApk = extName.equalsIgnoreCase("apk");
                if(isApk){
                    initialValues.put(IS_APK_FILE, 1);
                    initialValues.put(IS_APK_USED, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreate() {
        mHelper = new DatabaseHelper(getContext());
        // Must be set here because the insert result Uris and every notification are built from
        // it.
        DOWNLOAD_URI = Uri.parse("content://" + getContext().getPackageName() + ".download");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = mHelper.getReadableDatabase();
            // Returns null if opening or querying fails, so callers must check before reading the
            // cursor.
            cursor = db.query(DB_TABLE, projection, selection, selectionArgs, null, null, sortOrder);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int num = 0;
        try {
            SQLiteDatabase db = mHelper.getWritableDatabase();
            num = db.update(DB_TABLE, values, selection, selectionArgs);
            // Observers are notified even when no row matched and `num` is 0.
            getContext().getContentResolver().notifyChange(DOWNLOAD_URI, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    private final class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            //CursorFactory设置为null,使用默认值
            super(context, DB_NAME, null, DB_VERSION);
        }

        //数据库第一次被创建时onCreate会被调用
        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                // `IF NOT EXISTS` makes a repeated create harmless. New rows get `state` 2 unless
                // the caller supplies one.
                db.execSQL("CREATE TABLE IF NOT EXISTS " + DB_TABLE
                        + "(_id INTEGER PRIMARY KEY," + "url TEXT UNIQUE NOT NULL," + "_path TEXT NOT NULL,"
                        + "_size BIGINT," + "downloaded BIGINT," + "speed BIGINT," + "referer TEXT," + "elapsed INTEGER,"
                        + "down_type INTEGER," + "state TINYINT DEFAULT 2," + "share_info TEXT," + "timestamp TEXT," + "logo_url TEXT," + "app_name TEXT,"
                        + "is_apk_file INTEGER," + "is_apk_used INTEGER"
                        + ");");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //数据库版本升高时会调用onUpgrade，依次补齐旧版本缺少的列
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Logger.e(TAG + "update db from " + oldVersion + " to " + newVersion);
            // The cases fall through on purpose, so each old version gets every column added after
            // it. From version 1 this adds `down_type`, `share_info` and both apk columns. From 3
            // it adds only the two apk columns. Any other old version changes nothing.
            switch (oldVersion) {
                case 1:
                    db.execSQL("ALTER TABLE " + DB_TABLE + " ADD COLUMN down_type INTEGER");
                case 2:
                    db.execSQL("ALTER TABLE " + DB_TABLE + " ADD COLUMN " + SHARE_INFO + " TEXT");
                case 3:
                    db.execSQL("ALTER TABLE " + DB_TABLE + " ADD COLUMN " + IS_APK_FILE + " INTEGER");
                    db.execSQL("ALTER TABLE " + DB_TABLE + " ADD COLUMN " + IS_APK_USED + " INTEGER");
                    break;
                default:
                    break;
            }
        }
    }
}
