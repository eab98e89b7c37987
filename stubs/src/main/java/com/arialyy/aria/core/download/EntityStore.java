/*
 * Part of the stand-in for the Aria download library: the persistent list of download entities,
 * a JSON file in the app's files dir, read again whenever another application context arrives.
 */
package com.arialyy.aria.core.download;

import android.content.Context;
import android.util.Log;

import com.arialyy.aria.core.AriaManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EntityStore {

    private static final String TAG = "EntityStore";
    private static final String FILE_NAME = "aria_download.json";

    private static Context context;
    private static final Map<String, DownloadEntity> entities = new LinkedHashMap<>();

    private EntityStore() {
    }

    /**
     * @return true when ctx belongs to another application than the one before (a new process,
     * or a new test of a test run)
     */
    static boolean attach(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        synchronized (AriaManager.LOCK) {
            if (app == context) {
                return false;
            }
            context = app;
            entities.clear();
            load();
            return true;
        }
    }

    static DownloadEntity get(String url) {
        synchronized (AriaManager.LOCK) {
            return entities.get(url);
        }
    }

    static List<DownloadEntity> list() {
        synchronized (AriaManager.LOCK) {
            return new ArrayList<>(entities.values());
        }
    }

    static void put(DownloadEntity entity) {
        synchronized (AriaManager.LOCK) {
            entities.put(entity.url, entity);
            save();
        }
    }

    static void remove(DownloadEntity entity) {
        synchronized (AriaManager.LOCK) {
            if (entities.get(entity.url) == entity) {
                entities.remove(entity.url);
            }
            save();
        }
    }

    static boolean contains(DownloadEntity entity) {
        synchronized (AriaManager.LOCK) {
            return entities.get(entity.url) == entity;
        }
    }

    static void save() {
        synchronized (AriaManager.LOCK) {
            if (context == null) {
                return;
            }
            try {
                JSONArray array = new JSONArray();
                for (DownloadEntity e : entities.values()) {
                    JSONObject o = new JSONObject();
                    o.put("url", e.url);
                    o.put("path", e.downloadPath);
                    o.put("size", e.fileSize);
                    o.put("progress", e.currentProgress);
                    o.put("state", e.state);
                    o.put("str", e.str);
                    array.put(o);
                }
                OutputStream out = new FileOutputStream(file());
                try {
                    out.write(array.toString().getBytes("UTF-8"));
                } finally {
                    out.close();
                }
            } catch (JSONException | IOException e) {
                Log.e(TAG, "save failed", e);
            }
        }
    }

    private static void load() {
        File file = file();
        if (!file.exists()) {
            return;
        }
        try {
            InputStream in = new FileInputStream(file);
            byte[] data;
            try {
                data = new byte[(int) file.length()];
                int off = 0;
                int n;
                while (off < data.length && (n = in.read(data, off, data.length - off)) != -1) {
                    off += n;
                }
            } finally {
                in.close();
            }
            JSONArray array = new JSONArray(new String(data, "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                DownloadEntity e = new DownloadEntity(o.getString("url"));
                e.downloadPath = o.optString("path", null);
                e.fileSize = o.optLong("size");
                e.currentProgress = o.optLong("progress");
                e.state = o.optInt("state");
                e.str = o.optString("str", null);
                // a task that was waiting or running when the process ended is stopped now
                if (e.state == 3 || e.state == 4) {
                    e.state = 2;
                }
                entities.put(e.url, e);
            }
        } catch (JSONException | IOException e) {
            Log.e(TAG, "load failed", e);
        }
    }

    private static File file() {
        return new File(context.getFilesDir(), FILE_NAME);
    }
}
