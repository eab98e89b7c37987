package com.melvalia.browser.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.melvalia.browser.MainActivity;
import com.melvalia.browser.FileProviderRoots;
import com.melvalia.browser.StandInServer;
import com.melvalia.browser.adapter.NewsTimeLineAdapter;
import com.melvalia.browser.utils.LbsEngine;
import com.melvalia.browser.utils.PrefsUtils;
import com.hh.news.proto.News;
import com.lorvino.comm.manager.ADManager;
import com.taoling.browser.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * The home page of a new tab against the stand-in server: weather (also of the device's place),
 * guide links and news feed, native ads, pull-down for news not shown yet, and a failed page request.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexViewTest {

    private StubServer server;
    private Activity activity;
    private IndexView indexView;
    private NewsTimeLineListView listView;
    private NewsTimeLineAdapter adapter;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        PrefsUtils.putSettingString("lbs_city", "北京");
        // The location engine is one per process; this test's application gets its own.
        ReflectionHelpers.setStaticField(LbsEngine.class, "instance", null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        listView = (NewsTimeLineListView) activity.findViewById(R.id.listView);
        indexView = (IndexView) listView.getParent().getParent();
        adapter = (NewsTimeLineAdapter) ((HeaderViewListAdapter) listView.getAdapter()).getWrappedAdapter();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getCount() == 10;
            }
        });
    }

    @After
    public void tearDown() {
        StandInServer.stop(server);
    }

    @Test
    public void newTabShowsWeatherGuidesAndNewsAndATapOpensTheArticle() throws Exception {
        final News first = (News) adapter.getItem(0);
        assertEquals("城市地铁新线今日开通", first.topic);
        final View nav = listView.getAdapter().getView(1, null, listView);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(nav).contains("新闻") && "-3°".equals(text(R.id.temperature))
                        && "晴".equals(text(R.id.weather));
            }
        });
        assertEquals("北京", text(R.id.city));

        adapter.getView(0, null, listView).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                WebView page = webView(activity.findViewById(R.id.content_frame));
                return page != null && first.url.equals(page.getUrl());
            }
        });
        assertTrue(indexView.getParent() == null);
    }

    @Test
    @Config(shadows = IndexViewTest.ShanghaiGeocoder.class)
    public void deviceLocationShowsTheWeatherOfThatPlace() throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "-3°".equals(text(R.id.temperature));
            }
        });
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(here);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "上海".equals(text(R.id.city)) && "8°".equals(text(R.id.temperature))
                        && "小雨".equals(text(R.id.weather));
            }
        });
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void adsArrivingAfterAPullDownShowInTheAdRowOnScreen() throws Exception {
        AdContentView onScreen = null;
        for (int i = 0; i < listView.getChildCount(); i++) {
            if (listView.getChildAt(i) instanceof AdContentView) {
                onScreen = (AdContentView) listView.getChildAt(i);
            }
        }
        final AdContentView row = onScreen;
        assertEquals(View.GONE, row.findViewById(R.id.ad_root).getVisibility());
        drag(0, 400);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return row.findViewById(R.id.ad_root).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("Runner Hero", ((TextView) row.findViewById(R.id.new_type_ad_title)).getText().toString());
    }

    @Test
    public void firstTapOnANativeAdReportsItsClickAndDownloadStartOnce() throws Exception {
        // c1 downloads at once, c8 (provider 5) where its redirect leads, c9 (provider 2) after its
        // click is resolved, with the click id that gives
        String[] creatives = {"c1", "c8", "c9"};
        int[] placesInTheFeedsAds = {0, 4, 5};
        for (int i = 0; i < creatives.length; i++) {
            final String cid = creatives[i];
            final View ad = loadedAdRow(placesInTheFeedsAds[i]).findViewById(R.id.ad_root);
            ad.performClick();
            if (i == 0) {
                // c1's download starts within the tap and the main looper's next turn checks on it,
                // so its second tap comes before that turn, while the download surely runs
                ad.performClick();
            }
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return server.count("track:click:" + cid) == 1 && server.count("track:start:" + cid) == 1;
                }
            });
            if (i > 0) {
                // a second tap while the download runs
                ad.performClick();
            }
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return server.count("track:end:" + cid) > 0;
                }
            });
            for (int wait = 0; wait < 10; wait++) {
                // time for any other answer to the second tap to arrive
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(cid, 1, server.count("track:click:" + cid));
            assertEquals(cid, 1, server.count("track:start:" + cid));
        }
        assertTrue(server.reportedUrls().contains("/track?cid=c9&ev=start&clickid=c9-1"));
    }

    @Test
    public void downloadedAdApkGoesToTheInstallerThroughTheFileProvider() throws Exception {
        // ADManager.PATH is fixed in the storage of the test that loaded it first; the FileProvider
        // is to find its roots there
        ShadowEnvironment.setExternalStorageDirectory(new File(ADManager.PATH).getParentFile().toPath());
        FileProviderRoots.forget();
        loadedAdRow(0).findViewById(R.id.ad_root).performClick();
        final Intent[] install = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return install[0] != null && "application/vnd.android.package-archive".equals(install[0].getType());
            }
        });
        // Android 7.0 and later refuse a file:// address in the installer's intent
        assertEquals("content", install[0].getData().getScheme());
    }

    /**
     * The first row marked as an ad, bound again once the feed's native ads (c1 first) have loaded,
     * to the ad that follows the given number of them.
     */
    private AdContentView loadedAdRow(int skipped) throws Exception {
        int position = 0;
        while (!AsyncContentView.YES.equals(((News) adapter.getItem(position)).isadv)) {
            position++;
        }
        final AdContentView row = (AdContentView) adapter.getView(position, null, listView);
        indexView.getAd(5);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !row.mAdList.isEmpty();
            }
        });
        row.mAdList.subList(0, skipped).clear();
        adapter.getView(position, row, listView);
        return row;
    }

    @Test
    public void eachPullDownAddsOnlyNewsNotShownYet() throws Exception {
        // The server now has 25 items older than the ten shown: a pull-down brings 20, the next 5.
        int port = port();
        server.stop();
        server = StandInServer.start(port, withOlderNews(25));
        pullDownUntil(30);
        assertEquals("older news 1", ((News) adapter.getItem(0)).topic);
        pullDownUntil(35);
        assertEquals("older news 21", ((News) adapter.getItem(0)).topic);
        Set<String> rowkeys = new HashSet<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            assertTrue(rowkeys.add(((News) adapter.getItem(i)).rowkey));
        }
    }

    @Test
    public void failedPageShowsErrorAndNextRequestStillGoesOut() throws Exception {
        int port = port();
        server.stop();
        String lastUrl = ((News) adapter.getItem(adapter.getCount() - 1)).url;
        indexView.getNewsFromNet(20, 2, lastUrl);
        final TextView hint = (TextView) listView.getAdapter().getView(listView.getAdapter().getCount() - 1, null, listView)
                .findViewById(R.id.footer_hint);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return hint.getVisibility() == View.VISIBLE && "网络错误".equals(hint.getText().toString());
            }
        });
        assertEquals(10, adapter.getCount());

        // The failure cleared the loading flag, so the same request goes out again and the server,
        // back up, answers that nothing follows the last item.
        server = StandInServer.start(port, StubServer.defaultDataFile());
        indexView.getNewsFromNet(20, 2, lastUrl);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "没有更多新闻数据".equals(hint.getText().toString());
            }
        });
        assertEquals(10, adapter.getCount());
    }

    private int port() {
        return Integer.parseInt(server.baseUrl().substring(server.baseUrl().lastIndexOf(':') + 1));
    }

    /** The data file with n more news items, "older news 1" to n, all older than its own. */
    private static File withOlderNews(int n) throws Exception {
        String json = new String(Files.readAllBytes(StubServer.defaultDataFile().toPath()), StandardCharsets.UTF_8);
        StringBuilder older = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            String rowkey = String.valueOf(20261213000000000L - i);
            older.append(",{\"rowkey\": \"").append(rowkey).append("\", \"title\": \"older news ").append(i)
                    .append("\", \"source\": \"s\", \"date\": \"2026-12-12 00:00\", \"category\": \"c\", \"url\": \"/news/")
                    .append(rowkey).append(".html\"}");
        }
        int end = json.indexOf("\"hotSearch\"");
        end = json.lastIndexOf(']', end);
        json = json.substring(0, end) + older + json.substring(end);
        File file = File.createTempFile("data", ".json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /** Back at the top of the list (a pull-down scrolls to the first news row), then a pull-down. */
    private void pullDownUntil(final int count) throws Exception {
        listView.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        drag(0, 400);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return adapter.getCount() == count;
            }
        });
    }

    private void drag(int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        listView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        listView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, (fromY + toY) / 2, 0));
        listView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String text(int id) {
        return ((TextView) indexView.findViewWithId(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The platform's geocoder, which finds 上海 wherever the device is. */
    @Implements(Geocoder.class)
    public static class ShanghaiGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            address.setLocality("上海");
            return Collections.singletonList(address);
        }
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
