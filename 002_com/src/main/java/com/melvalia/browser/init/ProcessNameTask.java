/*
 * Reads the running process name through reflection on Android's ActivityThread and stores it in
 * BrowserApp.processName, retrying when the name reads as "unknown".
 */
package com.melvalia.browser.init;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.task.BaseTask;
import com.melvalia.browser.utils.Reflect;

/**
 * Obtains the current process name and stores it in {@link BrowserApp}.
 */
public class ProcessNameTask extends BaseTask {

    public static final String TAG = ProcessNameTask.class.getSimpleName();

    @Override
    public boolean execute() throws Exception {
        String processName;
        int retryCount = 0;
        // Makes at most three reads: a result of "unknown" repeats the call until the third read,
        // then falls back to BrowserApp.defaultProcessName; a null result is not retried.
        do {
            processName = currentProcessName();
        } while (++retryCount < 3 && "unknown".equals(processName));
        BrowserApp.processName = "unknown".equals(processName) ? BrowserApp.defaultProcessName : processName;
        return true;
    }

    public static String currentProcessName() {
        Object thread = Reflect.on("android.app.ActivityThread").call("currentActivityThread").get();
        Object process = Reflect.on(thread).call("getProcessName").get();
        return (String) process;
    }
}
