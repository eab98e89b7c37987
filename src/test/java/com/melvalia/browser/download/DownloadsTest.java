package com.melvalia.browser.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.lorvino.model.ApkInfo;
import com.lorvino.model.AppInfo;
import com.melvalia.browser.FileProviderRoots;
import com.melvalia.browser.StandInServer;
import com.melvalia.browser.activity.DownloadManagerActivity;
import com.melvalia.browser.activity.SearchActivity;
import com.melvalia.browser.service.DownloadService;
import com.melvalia.browser.utils.DownloadEntityUtils;
import com.melvalia.browser.view.DownLoadBtn;
import com.sun.net.httpserver.HttpExchange;
import com.taoling.browser.R;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServer;

/**
 * Web downloads (page → dialog → DownloadHandler → DownloadService) and market downloads
 * (DownLoadBtn → Aria → md5 check → installer), from a loopback server that honours Range and can
 * hold a first full response half-way, so a download can be paused while it runs.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final byte[] body = new byte[300 * 1024];
    private volatile CountDownLatch gate = new CountDownLatch(0);
    private HttpServer server;
    private StubServer stub;

    @Before
    public void setUp() throws Exception {
        new Random(11).nextBytes(body);
        stub = StandInServer.start();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String range = exchange.getRequestHeaders().getFirst("Range");
                int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D*(\\d+)-.*", "$1"));
                if (from > 0) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
                }
                exchange.sendResponseHeaders(from > 0 ? 206 : 200, body.length - from);
                OutputStream out = exchange.getResponseBody();
                try {
                    int half = from == 0 ? body.length / 2 : from;
                    out.write(body, from, half - from);
                    out.flush();
                    gate.await(10, TimeUnit.SECONDS);
                    out.write(body, half, body.length - half);
                    out.close();
                } catch (IOException | InterruptedException e) {
                    // the client stopped reading
                }
                exchange.close();
            }
        });
        server.start();
        FileProviderRoots.forget();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        gate.countDown();
        server.stop(0);
        StandInServer.stop(stub);
    }

    private String url(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + name;
    }

    private static void waitFor(DownloadEntity entity, int state) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (entity.getState() != state || (state == 4 && entity.getCurrentProgress() == 0)) {
            if (System.currentTimeMillis() > deadline) {
                fail("state " + entity.getState() + " instead of " + state + ": " + entity);
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 10; i++) { // the event of the state follows it to the main looper
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pageDownloadIsConfirmedAndLandsInTheDownloadFolder() throws Exception {
        // the browser's download folder (Robolectric puts the public Download folder outside external storage)
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        app.getSharedPreferences("settings", 0).edit().putString("downloadLocation", dir.getPath()).apply();
        // the search page and the download manager are open while the page's file downloads and get its events too
        Robolectric.buildActivity(SearchActivity.class).setup();
        DownloadManagerActivity manager = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        new LightningDownloadListener(manager).onDownloadStart(url("report.bin"), "test-agent",
                "attachment; filename=report.bin", "application/octet-stream", body.length);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        while (!DownloadService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        DownloadEntity entity = DownloadEntityUtils.getDownloadEntity(app, url("report.bin"));
        waitFor(entity, 1);

        File file = new File(dir, "report.bin");
        assertEquals(file.getPath(), entity.getDownloadPath());
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        assertTrue(DownloadEntityUtils.getDownloadEntities().contains(entity));
        // the service opens the file; the download manager hands no page download to the installer
        assertEquals("application/octet-stream", shadowOf(app).getNextStartedActivity().getType());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private DownLoadBtn marketButton(SearchActivity host, String md5) {
        ApkInfo.ApkInfoBuilder apk = new ApkInfo.ApkInfoBuilder().setPackageName("com.sample.notepad")
                .setApkUrl(url("com.sample.notepad.apk")).setApkMd5(md5).setFileSize((long) body.length).setVersionName("2.1.0");
        AppInfo.AppInfoBuilder info = new AppInfo.AppInfoBuilder().setPackageName("com.sample.notepad").setAppName("Quick Notepad").setDownCount(520000L);
        info.apks.add(apk.build());
        DownLoadBtn button = new DownLoadBtn(host);
        button.setDownLoadInfo(info.build());
        return button;
    }

    /** Clicks the button, and once the APK downloads hands the button its entity, as a row does. */
    private DownloadEntity startDownload(DownLoadBtn button) throws InterruptedException {
        gate = new CountDownLatch(1);
        button.performClick();
        DownloadEntity entity = DownloadEntityUtils.getDownloadEntity(app, url("com.sample.notepad.apk"));
        waitFor(entity, 4);
        button.setAriaDownLoadEntity(entity);
        return entity;
    }

    @Test
    public void marketApkPausesResumesAndGoesToTheInstallerWhenItsMd5Matches() throws Exception {
        SearchActivity host = Robolectric.buildActivity(SearchActivity.class).setup().get();
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        DownLoadBtn button = marketButton(host, md5);
        DownloadEntity entity = startDownload(button);

        button.performClick();
        gate.countDown();
        waitFor(entity, 2);
        File apk = new File(entity.getDownloadPath());
        assertTrue(apk.length() < body.length);

        button.performClick();
        waitFor(entity, 1);
        assertArrayEquals(body, Files.readAllBytes(apk.toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Intent.ACTION_VIEW, install.getAction());

        DownloadManagerActivity manager = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        ListView list = (ListView) manager.findViewById(R.id.stick_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("com.sample.notepad", ((AppInfo) list.getAdapter().getItem(0)).packageName);
        assertTrue(list.getAdapter().getView(0, null, list) != null);
    }

    @Test
    public void failedMarketApkRestartsFromTheDownloadManager() throws Exception {
        SearchActivity host = Robolectric.buildActivity(SearchActivity.class).setup().get();
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
        // a folder in the APK's place: the download fails
        File blocker = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), "com.sample.notepad.apk");
        assertTrue(blocker.mkdirs());
        marketButton(host, md5).performClick();
        DownloadEntity entity = DownloadEntityUtils.getDownloadEntity(app, url("com.sample.notepad.apk"));
        waitFor(entity, 0);
        assertTrue(blocker.delete());

        DownloadManagerActivity manager = Robolectric.buildActivity(DownloadManagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) manager.findViewById(R.id.stick_list);
        View button = list.getChildAt(0).findViewById(R.id.bt_app_download);
        // shown as a stopped download, to be continued
        assertTrue(button.findViewById(R.id.download_iv).isShown());
        button.performClick();
        waitFor(entity, 1);
        assertArrayEquals(body, Files.readAllBytes(blocker.toPath()));
        assertEquals("application/vnd.android.package-archive", shadowOf(app).getNextStartedActivity().getType());
    }

    @Test
    public void marketApkWithAWrongMd5IsDroppedNotInstalled() throws Exception {
        SearchActivity host = Robolectric.buildActivity(SearchActivity.class).setup().get();
        DownloadEntity entity = startDownload(marketButton(host, "00000000000000000000000000000000"));
        gate.countDown();
        waitFor(entity, 7);

        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(new File(entity.getDownloadPath()).exists());
        assertNull(DownloadEntityUtils.getDownloadEntity(app, url("com.sample.notepad.apk")));
    }
}
