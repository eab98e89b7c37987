package com.hh.network;

/**
 * One setting that points every server the app talks to (the three API services, the settings
 * endpoint, the weather query and the offline start page) at another server, such as one
 * on this machine: the system property {@code hh.server}, holding scheme, host and port, e.g.
 * {@code -Dhh.server=http://127.0.0.1:8080}. Unset, the URLs written in the code are used as they
 * are.
 */
public class HostConfig {
    public static final String PROPERTY = "hh.server";

    /**
     * Returns url with its scheme, host and port replaced by the setting; path and query stay.
     */
    public static String url(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.length() == 0) {
            return url;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return path < 0 ? server : server + url.substring(path);
    }
}
