package com.melvalia.browser.suggestion2;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.Xml;

import com.anthonycr.a.s;
import com.anthonycr.a.t;
import com.anthonycr.a.v;
import com.hh.network.HostConfig;
import com.melvalia.browser.database.HistoryItem;
import com.taoling.browser.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The address bar's remote suggestions from Google, DuckDuckGo or Baidu. One request runs at a
 * time; each answer is kept in the cache directory as a ".sgg" file for a day, so the same query
 * is not asked again (SuggestionAdapter's clearCache deletes these files). The hosts go through
 * HostConfig, so a run can point them at a server on this machine.
 */
public class SuggestionsManager {

    private static final String TAG = "SuggestionsManager";
    private static final String GOOGLE_URL = "https://suggestqueries.google.com/complete/search?output=toolbar&hl=%s&q=%s";
    private static final String DUCK_URL = "https://duckduckgo.com/ac/?q=%s";
    private static final String BAIDU_URL = "https://suggestion.baidu.com/su?ie=utf-8&action=opensearch&wd=%s";
    private static final long CACHE_MILLIS = 24 * 60 * 60 * 1000L;

    private static volatile boolean isRequestInProgress;

    public static boolean isRequestInProgress() {
        return isRequestInProgress;
    }

    /**
     * Google answers XML: &lt;toplevel&gt;&lt;CompleteSuggestion&gt;&lt;suggestion data="..."/&gt;...
     */
    @NonNull
    public static s<List<HistoryItem>> getGoogleSuggestions(@NonNull String query, @NonNull Application application) {
        return getSuggestions(GOOGLE_URL, "google", query, application);
    }

    /**
     * DuckDuckGo answers [{"phrase": "suggestion"}, ...].
     */
    @NonNull
    public static s<List<HistoryItem>> getDuckSuggestions(@NonNull String query, @NonNull Application application) {
        return getSuggestions(DUCK_URL, "duck", query, application);
    }

    /**
     * Baidu's opensearch form answers ["query", ["suggestion", ...]].
     */
    @NonNull
    public static s<List<HistoryItem>> getBaiduSuggestions(@NonNull String query, @NonNull Application application) {
        return getSuggestions(BAIDU_URL, "baidu", query, application);
    }

    @NonNull
    private static s<List<HistoryItem>> getSuggestions(@NonNull final String urlFormat, @NonNull final String engine,
                                                       @NonNull final String query, @NonNull final Application application) {
        return s.a(new t<List<HistoryItem>>() {
            @Override
            public void onSubscribe(@NonNull v<List<HistoryItem>> emitter) {
                List<HistoryItem> items = new ArrayList<>();
                isRequestInProgress = true;
                try {
                    String encoded = URLEncoder.encode(query, "UTF-8");
                    String url = HostConfig.url(urlFormat.contains("hl=")
                            ? String.format(urlFormat, Locale.getDefault().getLanguage(), encoded)
                            : String.format(urlFormat, encoded));
                    File cache = new File(application.getCacheDir(), engine + "_" + digest(url) + ".sgg");
                    String body = readCache(cache);
                    boolean downloaded = body == null;
                    if (downloaded) {
                        body = download(url);
                    }
                    for (String suggestion : parse(body, engine)) {
                        // The URL is the text itself: picking the row puts it in the address bar.
                        HistoryItem item = new HistoryItem(suggestion, suggestion);
                        item.setImageId(R.drawable.ic_search);
                        items.add(item);
                    }
                    // Only an answer that parsed is kept.
                    if (downloaded) {
                        writeCache(cache, body);
                    }
                } catch (IOException e) {
                    Log.e(TAG, "suggestions of " + engine + " failed", e);
                } catch (JSONException e) {
                    Log.e(TAG, "suggestions of " + engine + " unreadable", e);
                } catch (XmlPullParserException e) {
                    Log.e(TAG, "suggestions of " + engine + " unreadable", e);
                } finally {
                    isRequestInProgress = false;
                }
                emitter.a(items);
                emitter.a();
            }
        });
    }

    @NonNull
    private static List<String> parse(@NonNull String body, @NonNull String engine)
            throws JSONException, XmlPullParserException, IOException {
        List<String> result = new ArrayList<>();
        if ("google".equals(engine)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(body));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "suggestion".equals(parser.getName())) {
                    result.add(parser.getAttributeValue(null, "data"));
                }
            }
            return result;
        }
        JSONArray array = new JSONArray(body);
        if ("duck".equals(engine)) {
            for (int n = 0; n < array.length(); n++) {
                result.add(array.getJSONObject(n).getString("phrase"));
            }
        } else {
            JSONArray list = array.getJSONArray(1);
            for (int n = 0; n < list.length(); n++) {
                result.add(list.getString(n));
            }
        }
        return result;
    }

    @NonNull
    private static String download(@NonNull String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            return new String(readAll(connection.getInputStream()), charset(connection.getContentType()));
        } finally {
            connection.disconnect();
        }
    }

    @NonNull
    private static String charset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase(Locale.US).startsWith("charset=")) {
                    return part.substring("charset=".length());
                }
            }
        }
        return "UTF-8";
    }

    @NonNull
    private static String digest(@NonNull String text) throws IOException {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static String readCache(@NonNull File cache) throws IOException {
        if (!cache.exists() || System.currentTimeMillis() - cache.lastModified() > CACHE_MILLIS) {
            return null;
        }
        InputStream in = new FileInputStream(cache);
        try {
            return new String(readAll(in), "UTF-8");
        } finally {
            in.close();
        }
    }

    private static void writeCache(@NonNull File cache, @NonNull String body) {
        try {
            FileOutputStream out = new FileOutputStream(cache);
            try {
                out.write(body.getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "caching suggestions failed", e);
        }
    }

    @NonNull
    private static byte[] readAll(@NonNull InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
