/*
 * Builds the single OkHttpClient that all three Retrofit services in BaseModel share, created once
 * when the class loads. It uses the platform default hostname check, an SSL socket factory from
 * SslConfig and ten-second connect, read and write timeouts. An interceptor stamps device headers
 * onto each outgoing request.
 */
package com.hh.network;

import com.melvalia.browser.BrowserApp;
import com.melvalia.browser.utils.ClientInfo;
import com.melvalia.browser.utils.DeviceInfo2;
import com.hh.util.protocol.ProductType;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientFactory {

  private static int cacheSize = 10 * 1024 * 1024;

  public static OkHttpClient client = new OkHttpClient.Builder()
      .hostnameVerifier(new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
          return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
      })
      .sslSocketFactory(SslConfig.createSslConfig())
      .addInterceptor(new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
          Request request = chain.request();
          // Header values are read on every request, not when the client is built. User-Agent is
          // removed first, so the device value replaces the existing header instead of adding a
          // second one.
          request = request.newBuilder()
              .addHeader("guid", DeviceInfo2.getGuid())
              .addHeader("hhua", ClientInfo.buildHeader(BrowserApp.getAppContext(), ProductType.Browser.toString(), DeviceInfo2.getVersionName()))
              .removeHeader("User-Agent").addHeader("User-Agent", DeviceInfo2.getUserAgent())
              .build();
          return chain.proceed(request);
        }
      })
      .connectTimeout(10, TimeUnit.SECONDS)
      .readTimeout(10, TimeUnit.SECONDS)
      .writeTimeout(10, TimeUnit.SECONDS)
      .build();

}
