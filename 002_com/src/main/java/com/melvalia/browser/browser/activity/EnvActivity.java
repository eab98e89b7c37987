/*
 * Screen that hosts a DiscoverNecessaryFragment and two buttons whose handlers only log. onCreate
 * registers the activity with the Aria download scheduler, points test_api clicks at onClick, and
 * adds the fragment to the container. The show button parses a JSON literal into AppInfo with Gson
 * and logs the result. Download events reach the public onDownload methods through
 * EnvActivity$$DownloadListenerProxy, and each of those methods only logs a message plus the
 * task's speed and progress through logProgress.
 */
package com.melvalia.browser.browser.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTask;
import com.melvalia.browser.app.BaseFragmentActivity;
import com.melvalia.browser.market.ui.DiscoverNecessaryFragment;
import com.melvalia.browser.network.RemoteApi;
import com.melvalia.browser.utils.LogUtils;
import com.melvalia.browser.utils.Logger2;
import com.google.gson.Gson;
import com.lorvino.model.AppInfo;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity itself is the click listener for test_api; the show button uses a separate
 * anonymous listener.
 */
public class EnvActivity extends BaseFragmentActivity implements View.OnClickListener{
    private static final String TAG = "EnvActivity";
    private TextView testApiView;
    /**
     * Only initList assigns it, with an empty list, and nothing in this class reads it.
     */
    private List<String> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_env);

        // Registering lets the scheduler route this activity's download events through the proxy
        // to the onDownload methods below.
        Aria.download(this).register();

        // The cast assumes test_api is a TextView in activity_env. If the id is missing,
        // findViewById returns null and the next line throws.
        testApiView = (TextView) findViewById(R.id.test_api);
        testApiView.setOnClickListener(this);
        initList();

        FragmentManager manager =  getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        DiscoverNecessaryFragment discoverHotFragment = new DiscoverNecessaryFragment();
        // The hint is set before the fragment is added, so it is already marked visible to the
        // user when it attaches.
        discoverHotFragment.setUserVisibleHint(true);
        transaction.add(R.id.container,discoverHotFragment);

        // commit only schedules the transaction. The fragment is attached later on the main
        // thread, not by the time onCreate returns.
        transaction.commit();

        ((Button) findViewById(R.id.show)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The JSON is a literal held in code, so the button needs no network. Gson ignores
                // names that AppInfo lacks and leaves AppInfo fields that are absent from the JSON
                // at their defaults.
                Gson gson = new Gson();
                AppInfo appIndexResponse = gson.
                        fromJson("{\"apks\":[{\"apkId\":70789884,\"apkMd5\":\"5CF78BD365AD4E12F0CC7ECEAD7BAD24\",\"apkUrl\":\"http://imtt.dd.qq.com/16891/5CF78BD365AD4E12F0CC7ECEAD7BAD24.apk?fsname\\u003dcom.example.demoapp" +
                                "_5.7.0.4_137.apk\\u0026csr\\u003d994a\",\"appId\":0,\"appName\":\"[\u5b98]\u793a\u4f8b\u5e94\u7528\"," +
                                "\"createTime\":0,\"downCount\":3518462,\"editorIntro\":\"\",\"fileSize\":25483397,\"flag\":0," +
                                "\"iconUrl\":\"http://pp.myapp.com/ma_icon/0/icon_1111257_1538014857/96\",\"minSdkVersion\":0,\"packageName\":\"com.example.demoapp\"," +
                                "\"permList\":[],\"permissions\":[],\"publishTime\":0,\"signatureMd5\":\"E7D5B3836E0F35448E215B1ED29C5C49\"," +
                                "\"snaps\":[],\"updateTime\":0,\"versionCode\":0}],\"appId\":0,\"appName\":\"" +
                                "[\u5b98]\u793a\u4f8b\u5e94\u7528\",\"authorId\":0,\"categoryId\":0,\"comList\":[],\"createTime\":0,\"curInterfaceName\":\"getRecommendList\"," +
                                "\"downCount\":3518462,\"packageName\":\"com.example.demoapp\",\"parentCategoryID\":0," +
                                "\"pid\":0,\"reportInfo\":{\"active_notice_urls\":[\"http://report.example/report?cl\\u003d103\\u0026op\\u003d" +
                                "reportActive\\u0026lastInterfaceName\\u003d\\u0026interfaceName\\u003dgetRecommendList\\u0026adViewId\\u003d" +
                                "64E3CA768F83AEB8B39414A3BDEC419D4297103A8020BDF4C8656D3C1299D68B41DE1956738C61ABACD76F0F27D64EB210FCC2B7C5FE78F1\"]," +
                                "\"click_notice_urls\":[\"http://report.example/report?cl\\u003d103\\u0026op\\u003d" +
                                "reportClick\\u0026lastInterfaceName\\u003d\\u0026interfaceName\\u003dgetRecommendList\\u0026adViewId\\u003d" +
                                "64E3CA768F83AEB8B39414A3BDEC419D4297103A8020BDF4C8656D3C1299D68B41DE1956738C61ABACD76F0F27D64EB210FCC2B7C5FE78F1\"]," +
                                "\"download_notice_urls\":[\"http://report.example/report?cl\\u003d103\\u0026op\\u003d" +
                                "reportDownload\\u0026lastInterfaceName\\u003d\\u0026interfaceName\\u003dgetRecommendList\\u0026adViewId\\u003d" +
                                "64E3CA768F83AEB8B39414A3BDEC419D4297103A8020BDF4C8656D3C1299D68B41DE1956738C61ABACD76F0F27D64EB210FCC2B7C5FE78F1\"]," +
                                "\"download_start_notice_urls\":[\"http://report.example/report?cl\\u003d103\\u0026op\\u003d" +
                                "reportStartDownload\\u0026lastInterfaceName\\u003d\\u0026interfaceName\\u003dgetRecommendList\\u0026adViewId\\u003d" +
                                "64E3CA768F83AEB8B39414A3BDEC419D4297103A8020BDF4C8656D3C1299D68B41DE1956738C61ABACD76F0F27D64EB210FCC2B7C5FE78F1\"]," +
                                "\"impress_notice_urls\":[\"http://report.example/report?cl\\u003d103\\u0026op\\u003d" +
                                "reportExposure\\u0026lastInterfaceName\\u003d\\u0026interfaceName\\u003dgetRecommendList\\u0026adViewId\\u003d" +
                                "64E3CA768F83AEB8B39414A3BDEC419D4297103A8020BDF4C8656D3C1299D68B41DE1956738C61ABACD76F0F27D64EB210FCC2B7C5FE78F1\"]," +
                                "\"install_notice_urls\":[\"http://report.example/report?cl\\u003d103\\u0026op\\u003d" +
                                "reportInstall\\u0026lastInterfaceName\\u003d\\u0026interfaceName\\u003dgetRecommendList\\u0026adViewId\\u003d" +
                                "64E3CA768F83AEB8B39414A3BDEC419D4297103A8020BDF4C8656D3C1299D68B41DE1956738C61ABACD76F0F27D64EB210FCC2B7C5FE78F1\"]},\"signatureMd5\":\"E7D5B3836E0F35448E215B1ED29C5C49\"," +
                                "\"tags\":[{\"appId\":0,\"categoryId\":0,\"createTime\":0,\"downCount\":0,\"parentId\":0,\"tagName\":\"" +
                                "\u7406\u8d22\",\"updateTime\":0}],\"updateTime\":0}", AppInfo.class);
                // Logs under the literal tag "EnvActivity", which is the same text as TAG.
                Logger2.debug("EnvActivity", appIndexResponse.toString());

            }
        });
    }

    /**
     * Builds a new empty list on each call; onCreate calls it once.
     */
    private void initList() {
        items = new ArrayList<>();
    }

    @Override
    public void onClick(View v) {
        // Only test_api is handled; clicks from any other view that uses this listener fall
        // through the switch.
        switch (v.getId()) {
            case R.id.test_api:
                // The RemoteApi instance is created and dropped at once, so any effect comes from
                // its constructor alone.
                new RemoteApi();
                // Passes a fixed report URL and the label "action_explosure" to LogUtils.log.
                LogUtils.log("http://report.example/report?cl=103&op=reportExposure&interfaceName=getRecommendList&adViewId=9ACE12324A0CE43FBED04E94EE6FF86B18A59C36B9899E103AD9D561EA7E90FE10F1C72EAA73E51DDAC3E4FD10205558196E35D6D1D7D5D2"
                        ,"action_explosure");
                break;
        }
    }

    /**
     * The pre, start and resume handlers log their message first and then the progress.
     */
    public void onDownloadPre(DownloadTask task){
        Log.d(TAG,"download onPre");
        logProgress(task.getDownloadEntity());
    }

    public void onDownloadStart(DownloadTask task){
        Log.d(TAG,"download start");
        logProgress(task.getDownloadEntity());
    }

    public void onDownloadResume(DownloadTask task){
        Log.d(TAG,"download resume");
        logProgress(task.getDownloadEntity());
    }

    /**
     * The stop, cancel and fail handlers log the progress first and then the message, the reverse
     * order of pre, start and resume.
     */
    public void onDownloadStop(DownloadTask task) {
        logProgress(task.getDownloadEntity());
        Logger2.debug(TAG, "taskStop....");
    }

    public void onDownloadCancel(DownloadTask task) {
        logProgress(task.getDownloadEntity());
        Logger2.debug(TAG, "taskCancel....");
    }

    public void onDownloadFail(DownloadTask task) {
        logProgress(task.getDownloadEntity());
        Logger2.debug(TAG, "taskFail....");
    }

    public void onDownloadComplete(DownloadTask task) {
        Logger2.debug(TAG, "compllete....");
        logProgress(task.getDownloadEntity());
    }

    public void onDownloadRunning(DownloadTask task) {
        // Uses "taskRunning" as the log tag and prefixes the message with TAG. The scheduler
        // reports running tasks repeatedly, so this logs once per report.
        Logger2.debug("taskRunning", TAG + "taskRunning...");
        logProgress(task.getDownloadEntity());
    }

    /**
     * getConvertSpeed returns the speed as a display string, which is logged with the current
     * progress value. For example, a speed string S and progress 5242880 give
     * "speed--->:S:currentProgress:5242880".
     */
    public void logProgress(DownloadEntity entity){
        String speed = entity.getConvertSpeed();
        entity.getSpeed();
        long lCurrent = entity.getCurrentProgress();
        Log.d(TAG,"speed--->:" + speed +":currentProgress:" + lCurrent);
    }
}
