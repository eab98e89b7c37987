package com.melvalia.browser;

import com.hh.network.HostConfig;

import java.io.File;
import java.io.IOException;

import stubserver.StubServer;

/**
 * The stand-in server (stubs/server) for a test: started on loopback with the hh.server setting
 * pointed at it, stopped with the setting cleared. Called from a test's @Before/@BeforeClass and
 * @After/@AfterClass methods.
 */
public class StandInServer {

    /** On a free port, answering from its own data file. */
    public static StubServer start() throws IOException {
        return start(0, StubServer.defaultDataFile());
    }

    public static StubServer start(int port, File data) throws IOException {
        StubServer server = new StubServer(port, data).start();
        System.setProperty(HostConfig.PROPERTY, server.baseUrl());
        return server;
    }

    public static void stop(StubServer server) {
        server.stop();
        System.clearProperty(HostConfig.PROPERTY);
    }
}
