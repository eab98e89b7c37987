/*
 * Starts the X5 web core, sets up StatService statistics and touches the LbsEngine singleton, in
 * that order, and always reports success.
 */
package com.melvalia.browser.init;

import android.content.Context;
import android.util.Log;

import com.baidu.mobstat.StatService;
import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.task.BaseTask;
import com.melvalia.browser.utils.ChannelUtils;
import com.melvalia.browser.utils.DeviceInfo2;
import com.melvalia.browser.utils.LbsEngine;
import com.tencent.smtt.sdk.QbSdk;

/**
 * A task that initializes the third-party SDKs.
 */
public class SdkInitTask extends BaseTask {

    public SdkInitTask() {
    }

    @Override
    public boolean execute() throws Exception {

        // Any exception from X5 setup is swallowed, so the statistics and LbsEngine steps still
        // run.
        try {
            initX5Environment();
        } catch (Exception ignored) {
        }

        initPlaceholder();

        initStatistics();

        // The returned instance is discarded; only what getInstance does on first use matters
        // here.
        LbsEngine.getInstance();

        return true;
    }

    /**
     * The channel from ChannelUtils is set before statistics are switched on, and a failure in
     * setOn is only printed.
     */
    private void initStatistics() {
        StatService.setDebugOn(DeviceInfo2.isDebug());
        Context context = BrowserApp.getContext();
        StatService.setAppChannel(context, ChannelUtils.getChannel(context), true);
        try {
            StatService.setOn(context, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPlaceholder() {
    }

    private void initX5Environment() {
        // The callback only logs each stage; nothing waits for either stage to finish.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("CommonSdkInit", " onViewInitFinished is " + b);
            }

            @Override
            public void onCoreInitFinished() {
                Log.d("CommonSdkInit", " onCoreInitFinished ");
            }
        };
        QbSdk.initX5Environment(BrowserApp.getContext(), cb);
    }
}
