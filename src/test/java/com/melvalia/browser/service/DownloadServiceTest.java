package com.melvalia.browser.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.melvalia.browser.FileProviderRoots;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A page's download handed to DownloadService goes through Aria (its listener proxy registered in
 * onCreate): the file lands with the server's bytes and the notification shows completion.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private final byte[] body = new byte[300 * 1024];
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        new Random(7).nextBytes(body);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        FileProviderRoots.forget();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void webDownloadArrivesAndNotificationShowsCompletion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file.bin";
        File file = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), "file.bin");
        Intent intent = new Intent(app, DownloadService.class)
                .putExtras(DownloadService.createBundle(file.getPath(), url, "", "test"));
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        long deadline = System.currentTimeMillis() + 20000;
        String text = null;
        while (!"已完成".equals(text)) {
            if (System.currentTimeMillis() > deadline) {
                fail("no completion, notification text " + text);
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            Notification notification = shadowOf(manager).getNotification(url.hashCode());
            text = notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        assertEquals("100% | 文件下载",
                String.valueOf(shadowOf(manager).getNotification(url.hashCode()).extras.getCharSequence(Notification.EXTRA_TITLE)));
    }
}
