package com.hh.network;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * TLS for the app's HTTPS connections: the platform's default trust, under the two names its
 * callers use (HttpClientFactory and AdSettingsRequester).
 */
public class SslConfig {

    public static SSLSocketFactory createSslConfig() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SSLSocketFactory getSocketFactory() {
        return createSslConfig();
    }
}
