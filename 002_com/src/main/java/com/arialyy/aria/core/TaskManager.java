package com.arialyy.aria.core;

import android.util.Log;

import com.arialyy.aria.core.inf.AbsTask;
import com.arialyy.aria.util.CommonUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TaskManager {

    private static final String TAG = "TaskManager";

    private static volatile TaskManager INSTANCE = null;
    private Map<String, AbsTask> map;

    private TaskManager() {
        map = new ConcurrentHashMap<>();
    }

    public static TaskManager getInstance() {
        if (INSTANCE == null) {
            synchronized (AriaManager.LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new TaskManager();
                }
            }
        }
        return INSTANCE;
    }

    public boolean addTask(String key, AbsTask task) {
        boolean isAdd = true;
        String hashKey = CommonUtil.keyToHashKey(key);
        if (map.keySet().contains(hashKey)) {
            Log.e(TAG, "任务【" + key + "】已存在");
            isAdd = false;
        } else {
            map.put(CommonUtil.keyToHashKey(key), task);
        }
        return isAdd;
    }

    public void removeTask(String key) {
        String hashKey = CommonUtil.keyToHashKey(key);
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey().equals(hashKey)) {
                it.remove();
            }
        }
    }

    public AbsTask getTask(String key) {
        return map.get(CommonUtil.keyToHashKey(key));
    }
}
