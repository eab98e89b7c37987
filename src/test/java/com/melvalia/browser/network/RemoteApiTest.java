package com.melvalia.browser.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hh.loan.webapp.dto.AppErrorCode;
import com.hh.net.ExceptionHandler;
import com.hh.network.HomeFragment;
import com.hh.network.HostConfig;
import com.hh.network.ResponseSubscriber;
import com.hh.util.protocol.AppResponse;
import com.melvalia.browser.StandInServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import okio.ByteString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Failures on the way to the server reach onNetError, under the name each subscriber declares; an
 * error that the server answers for a request reaches onBusiError.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteApiTest {
    private HttpServer failing;
    private StubServer stub;
    private Object result;

    @After
    public void tearDown() {
        if (failing != null) failing.stop(0);
        if (stub != null) stub.stop();
        System.clearProperty(HostConfig.PROPERTY);
    }

    @Test
    public void transportFailuresReachOnNetError() throws Exception {
        ServerSocket closed = new ServerSocket(0);
        System.setProperty(HostConfig.PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        closed.close();
        // Recorder takes the error under the market presenters' name, ResponseThrowable.
        new RemoteApi().getRankList(20, 1, 7, 1, null, new Recorder());
        assertEquals("net error " + HomeFragment.ERROR_NETWORK, await());

        result = null;
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
            }
        });
        failing.start();
        System.setProperty(HostConfig.PROPERTY, "http://127.0.0.1:" + failing.getAddress().getPort());
        // The search page's name for it; an HTTP error answer keeps its status as the code.
        new RemoteApi().getRankList(20, 1, 7, 1, null, new Recorder() {
            @Override
            public void onNetError(HomeFragment.NetError error) {
                result = error;
            }
        });
        HomeFragment.NetError error = (HomeFragment.NetError) await();
        assertEquals(503, error.code);
        assertNotNull(error.message);
    }

    @Test
    public void serverErrorReachesOnBusiErrorWithItsCode() throws Exception {
        stub = StandInServer.start();
        new RemoteApi().getAppInfoDetail("org.example.missing", "", new Recorder());
        assertEquals(AppErrorCode.AEC_PARAM_ERR.getValue() + " no app org.example.missing", await());
    }

    /** Runs the main looper, where BaseModel delivers, until a callback has stored a result. */
    private Object await() throws InterruptedException {
        for (int i = 0; i < 500 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no callback", result);
        return result;
    }

    private class Recorder extends ResponseSubscriber<AppResponse> {
        @Override
        public void onSuc(ByteString binBody, String command) {
            result = "success " + command;
        }

        @Override
        public void onBusiError(ByteString binBody, String message, int code) {
            result = code + " " + message;
        }

        @Override
        public void onNetError(ExceptionHandler.ResponseThrowable e) {
            result = "net error " + e.code;
        }
    }
}
