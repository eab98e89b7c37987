package com.melvalia.browser.market.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvalia.browser.FileProviderRoots;
import com.melvalia.browser.StandInServer;
import com.melvalia.browser.market.ui.adapter.HomeTabAdapter;
import com.melvalia.browser.market.wedget.VerticalTextview;
import com.taoling.browser.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import com.lorvino.model.AppInfo;
import java.lang.reflect.Field;

import stubserver.StubServer;

/** The market screens as the program opens them, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop(server);
    }

    @Test
    public void homeShowsHotWordsAndDiscoverLists() throws Exception {
        Activity home = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        final VerticalTextview ticker = (VerticalTextview) home.findViewById(R.id.tv4);
        List<String> texts = awaitText(home, "Quick Notepad");
        assertTrue(ticker.getCurrentText() != null && ticker.getCurrentText().length() > 0);
        assertTrue(texts.toString(), texts.contains("Quick Notepad"));
    }

    @Test
    public void rankingPagesThenFiltersByTheChosenCategory() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        awaitText(home, "Quick Notepad");
        TopPopularFragment popular = find(home.getSupportFragmentManager().getFragments(), TopPopularFragment.class);
        // the rankings tab of the discover page starts the first load
        ((ViewPager) home.findViewById(R.id.discover_home_viewpager)).setCurrentItem(2);
        ListView list = (ListView) popular.getView().findViewById(R.id.top_popluar_lv);
        awaitCount(list, 20);
        assertEquals("Chat Mate", ((AppInfo) list.getAdapter().getItem(0)).appName);
        assertEquals("Video Player HD", ((AppInfo) list.getAdapter().getItem(3)).appName);

        // scrolled to the end: the next page follows in the server's order
        scrollToEnd(list);
        awaitCount(list, 21);
        assertEquals("Echo Mail", ((AppInfo) list.getAdapter().getItem(20)).appName);

        // the picker's first level: all, games, then the app categories (tools first)
        pickCategory(popular, 2);
        awaitCount(list, 3);
        assertEquals("Bright Flashlight", ((AppInfo) list.getAdapter().getItem(0)).appName);
        assertEquals("Quick Notepad", ((AppInfo) list.getAdapter().getItem(2)).appName);
    }

    @Test
    public void newestListPagesAgainAfterAOnePageCategory() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        awaitText(home, "Quick Notepad");
        ViewPager pages = (ViewPager) home.findViewById(R.id.viewpager);
        selectTab((ViewGroup) home.findViewById(R.id.tabview), 1);
        Fragment rankings = ((HomeTabAdapter) pages.getAdapter()).getItem(1);
        ((ViewPager) rankings.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        TopNewFragment newest = find(rankings.getChildFragmentManager().getFragments(), TopNewFragment.class);
        ListView list = (ListView) newest.getView().findViewById(R.id.top_new_lv);
        awaitCount(list, 20);

        // the tools fill one page, the end of that list
        pickCategory(newest, 2);
        awaitCount(list, 3);

        // all categories again: the end of the first page brings the next
        pickCategory(newest, 0);
        awaitCount(list, 20);
        scrollToEnd(list);
        awaitCount(list, 21);
    }

    @Test
    public void necessaryPageShowsEveryAppOfTheRanksItsNextPageBrings() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        awaitText(home, "Quick Notepad");
        DiscoverNecessaryFragment necessary = find(home.getSupportFragmentManager().getFragments(), DiscoverNecessaryFragment.class);
        // the necessary tab of the discover page loads three ranks: the first in the header, each
        // other one as a title over its apps
        ((ViewPager) home.findViewById(R.id.discover_home_viewpager)).setCurrentItem(1);
        ListView list = (ListView) necessary.getView().findViewById(R.id.necessary_lv);
        awaitCount(list, 8);

        // scrolled to the end: the next three ranks, each a title over all its apps (10, 1 and 1)
        scrollToEnd(list);
        awaitCount(list, 23);
        View firstOfNextPage = list.getAdapter().getView(9, null, list);
        assertTrue(awaitText(firstOfNextPage, "Chat Mate").contains("Chat Mate"));
    }

    @Test
    public void bottomTabsShowTheirPagesAndIcons() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        awaitText(home, "Quick Notepad");
        ViewPager pages = (ViewPager) home.findViewById(R.id.viewpager);
        ViewGroup tabs = (ViewGroup) home.findViewById(R.id.tabview);

        // 游戏: the rankings of all games, the most downloaded first, in both lists
        selectTab(tabs, 2);
        Fragment games = ((HomeTabAdapter) pages.getAdapter()).getItem(2);
        assertTrue(games.getView().isShown());
        ListView popular = list(games, TopPopularFragment.class, R.id.top_popluar_lv);
        awaitCount(popular, 3);
        assertEquals("Runner Hero", ((AppInfo) popular.getAdapter().getItem(0)).appName);
        assertEquals("Chess Master", ((AppInfo) popular.getAdapter().getItem(2)).appName);
        ((ViewPager) games.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        ListView newest = list(games, TopNewFragment.class, R.id.top_new_lv);
        awaitCount(newest, 3);

        // 排行: all the rankings; the load it starts adds nothing to the games' lists
        selectTab(tabs, 1);
        awaitCount(list(((HomeTabAdapter) pages.getAdapter()).getItem(1), TopPopularFragment.class, R.id.top_popluar_lv), 20);
        for (int i = 0; i < 10; i++) {
            // time for any other answer to that load to arrive
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, apps(popular));
        assertEquals(3, apps(newest));

        // 软件: the rankings of all apps, no game among them
        selectTab(tabs, 3);
        ListView software = list(((HomeTabAdapter) pages.getAdapter()).getItem(3), TopPopularFragment.class, R.id.top_popluar_lv);
        awaitCount(software, 18);
        assertEquals("Chat Mate", ((AppInfo) software.getAdapter().getItem(0)).appName);
        assertEquals("Cloud Notebook", ((AppInfo) software.getAdapter().getItem(9)).appName);

        // 发现: the discover home again
        selectTab(tabs, 0);
        assertTrue(home.findViewById(R.id.discover_home_viewpager).isShown());
    }

    @Test
    public void gamesAndSoftwareStayNarrowedWhenTheScreenIsRecreated() throws Exception {
        ActivityController<MainFrameActivity> controller = Robolectric.buildActivity(MainFrameActivity.class).setup();
        selectTab((ViewGroup) controller.get().findViewById(R.id.tabview), 2);
        FragmentActivity home = controller.recreate().get();
        ListView games = list(shownPage(home), TopPopularFragment.class, R.id.top_popluar_lv);
        awaitCount(games, 3);
        assertEquals("Runner Hero", ((AppInfo) games.getAdapter().getItem(0)).appName);

        selectTab((ViewGroup) home.findViewById(R.id.tabview), 3);
        ListView software = list(shownPage(home), TopPopularFragment.class, R.id.top_popluar_lv);
        awaitCount(software, 18);
        assertEquals("Chat Mate", ((AppInfo) software.getAdapter().getItem(0)).appName);
    }

    @Test
    public void closingTheMarketWhileTheNewestRankingsLoadDoesNotCrash() throws Exception {
        ActivityController<MainFrameActivity> controller = Robolectric.buildActivity(MainFrameActivity.class).setup();
        awaitText(controller.get(), "Quick Notepad");
        selectTab((ViewGroup) controller.get().findViewById(R.id.tabview), 1);
        Fragment rankings = shownPage(controller.get());
        awaitCount(list(rankings, TopPopularFragment.class, R.id.top_popluar_lv), 20);
        // the newest list asks for its first page as it is shown; the screen closes before the answer
        ((ViewPager) rankings.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        final List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // an error thrown on the main looper goes to this handler, which on a device ends the app
        Thread.currentThread().setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                crashes.add(e);
            }
        });
        try {
            controller.pause().stop().destroy();
            for (int i = 0; i < 40; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /** The bottom pager's current page, which after a recreation is the restored fragment. */
    private static Fragment shownPage(FragmentActivity home) {
        ViewPager pages = (ViewPager) home.findViewById(R.id.viewpager);
        return (Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem());
    }

    private static ListView list(Fragment widget, Class<? extends Fragment> type, int id) {
        return (ListView) find(widget.getChildFragmentManager().getFragments(), type).getView().findViewById(id);
    }

    /** Taps a bottom tab; it alone then shows its selected icon. */
    private static void selectTab(ViewGroup tabs, int selected) {
        tabs.getChildAt(selected).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int[][] icons = {{R.drawable.tab_discover_select, R.drawable.tab_discover_unselect},
                {R.drawable.tab_top_select, R.drawable.tab_top_unselect},
                {R.drawable.tab_game_select, R.drawable.tab_game_unselect},
                {R.drawable.tab_soft_select, R.drawable.tab_soft_unselect}};
        for (int i = 0; i < tabs.getChildCount(); i++) {
            Drawable top = ((TextView) tabs.getChildAt(i)).getCompoundDrawables()[1];
            assertEquals("tab " + i, icons[i][i == selected ? 0 : 1], shadowOf(top).getCreatedFromResId());
        }
    }

    @Test
    public void searchSuggestsWhileTypingThenListsOnlyMatchingApps() throws Exception {
        FragmentActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(awaitText(search, "音乐").contains("音乐"));
        EditText field = (EditText) search.findViewById(R.id.search_activity_edittext);
        field.setText("note");
        assertTrue(awaitText(search, "Quick Notepad").contains("Quick Notepad"));

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchApplyFragment apps = null;
        for (int i = 0; i < 100 && (apps == null || apps.getView() == null); i++) {
            // the results pager fills once its page is shown and laid out
            shadowOf(Looper.getMainLooper()).idle();
            apps = find(search.getSupportFragmentManager().getFragments(), SearchApplyFragment.class);
        }
        ListView list = (ListView) apps.getView().findViewById(R.id.search_activity_apply_lv);
        awaitCount(list, 2);
        assertEquals("Quick Notepad", ((AppInfo) list.getItemAtPosition(1)).appName);
        assertEquals("Cloud Notebook", ((AppInfo) list.getItemAtPosition(2)).appName);
    }

    @Test
    public void appDetailShowsInfoScreenshotsAndCommentsFilteredByScore() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDownloadInfoActivity.class)
                .putExtra("pkg_name", "com.sample.notepad").putExtra("last_inter_name", "getAppIndex");
        FragmentActivity detail = Robolectric.buildActivity(AppDownloadInfoActivity.class, intent).setup().get();
        List<String> info = awaitText(detail, "Quick Notepad");
        assertTrue(info.toString(), info.contains("Fast plain-text notes."));
        LinearLayout shots = ((AppDownloadInfoActivity) detail).appImagesLayout;
        assertTrue(shots.getChildCount() > 0);
        shots.getChildAt(0).performClick();
        Intent photo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SinglePhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(3, photo.getStringArrayListExtra("image_list").size());
        Robolectric.buildActivity(SinglePhotoActivity.class, photo).setup();

        // all comments (a page of 20), then only the low (1 and 2 star) ones
        detail.findViewById(R.id.all_comment_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment comments = find(detail.getSupportFragmentManager().getFragments(), com.melvalia.browser.market.ui.appdetail.AppCommentFragment.class);
        ListView list = (ListView) comments.getView().findViewById(R.id.fragment_comment_listview);
        awaitCount(list, 20);
        comments.getView().findViewById(R.id.low_comment_tv).performClick();
        awaitCount(list, 2);
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            assertTrue(((com.lorvino.model.Comment) list.getItemAtPosition(i)).score <= 2);
        }

        // the end of the high (4 and 5 star) ones adds their next page under the first
        comments.getView().findViewById(R.id.high_comment_tv).performClick();
        awaitCount(list, 20);
        scrollToEnd(list);
        awaitCount(list, 21);
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            assertTrue(((com.lorvino.model.Comment) list.getItemAtPosition(i)).score >= 4);
        }
    }

    @Test
    public void detailScreenDownloadIsCheckedThenHandedToTheInstaller() throws Exception {
        allowInstalls();
        ListView list = discoverList();
        AppInfo app = (AppInfo) list.getItemAtPosition(list.getHeaderViewsCount());
        list.getChildAt(list.getHeaderViewsCount()).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppDownloadInfoActivity detail = Robolectric.buildActivity(AppDownloadInfoActivity.class, intent).setup().get();
        assertTrue(awaitText(detail, app.appName).contains(app.appName));
        detail.appNormalItemView.getDownloadBtn().performClick();
        assertEquals(Intent.ACTION_VIEW, awaitInstaller().getAction());
        // the header item is back to the app's summary
        assertTrue(detail.appNormalItemView.itemView.findViewById(R.id.app_score).isShown());
    }

    @Test
    public void listRowDownloadIsHandedToTheInstallerAfterTheRowScrolledAway() throws Exception {
        allowInstalls();
        ListView list = discoverList();
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.bt_app_download).performClick();
        // the list moves on before the download's events arrive, so no redraw binds that row again
        list.setSelection(list.getCount() - 1);
        assertEquals(Intent.ACTION_VIEW, awaitInstaller().getAction());
    }

    @Test
    public void packageInstalledWhileTheDetailOfAnotherAppIsOpenChangesNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDownloadInfoActivity.class)
                .putExtra("pkg_name", "com.sample.notepad").putExtra("last_inter_name", "getAppIndex");
        FragmentActivity detail = Robolectric.buildActivity(AppDownloadInfoActivity.class, intent).setup().get();
        List<String> before = new ArrayList<>(awaitText(detail, "Quick Notepad"));
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.sample.chatmate"));
        // Robolectric registers the manifest's receivers without their data scheme, so a package
        // broadcast is handed to them as the system would
        for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(added)) {
            receiver.onReceive(RuntimeEnvironment.getApplication(), added);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, awaitText(detail, "Quick Notepad"));
    }

    @Test
    public void packageInstalledWhileTheDetailIsStillLoadingThenTheDetailShows() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDownloadInfoActivity.class)
                .putExtra("pkg_name", "com.sample.notepad").putExtra("last_inter_name", "getAppIndex");
        FragmentActivity detail = Robolectric.buildActivity(AppDownloadInfoActivity.class, intent).create().get();
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.sample.chatmate"));
        for (BroadcastReceiver receiver : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(added)) {
            receiver.onReceive(RuntimeEnvironment.getApplication(), added);
        }
        assertTrue(awaitText(detail, "Quick Notepad").contains("Quick Notepad"));
    }

    static <T> T find(List<Fragment> fragments, Class<T> type) {
        if (fragments == null) {
            return null;
        }
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = fragment == null ? null : find(fragment.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Tells the list's scroll listener that the list came to rest at its end. */
    static void scrollToEnd(ListView list) throws Exception {
        Field f = AbsListView.class.getDeclaredField("mOnScrollListener");
        f.setAccessible(true);
        AbsListView.OnScrollListener scroll = (AbsListView.OnScrollListener) f.get(list);
        scroll.onScroll(list, 0, list.getCount(), list.getCount());
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /** The market's start screen, with its discover list loaded. */
    private static ListView discoverList() throws InterruptedException {
        FragmentActivity home = Robolectric.buildActivity(MainFrameActivity.class).setup().get();
        awaitText(home, "Quick Notepad");
        DiscoverHotFragment hot = find(home.getSupportFragmentManager().getFragments(), DiscoverHotFragment.class);
        return (ListView) hot.getView().findViewById(R.id.list);
    }

    /** Opens a ranking list's category picker and taps the given row of its first level. */
    private static void pickCategory(Fragment ranking, int row) {
        ranking.getView().findViewById(R.id.head_all_type).performClick();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) picker.getContentView().findViewById(R.id.title_layout_lv)).performItemClick(null, row, row);
    }

    /** Lets downloaded APKs go to the installer through the app's FileProvider. */
    private static void allowInstalls() throws Exception {
        FileProviderRoots.forget();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Lets the download run until the app hands an APK to the installer. */
    private static Intent awaitInstaller() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if ("application/vnd.android.package-archive".equals(started.getType())) {
                    return started;
                }
            }
        }
        throw new AssertionError("no APK went to the installer");
    }

    /** Lets the server's answers reach the main thread until the list holds count apps. */
    static void awaitCount(ListView list, int count) throws InterruptedException {
        for (int i = 0; i < 100 && apps(list) != count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, apps(list));
    }

    private static int apps(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Lets the server's answers reach the main thread until the screen shows the given text. */
    static List<String> awaitText(Activity activity, String wanted) throws InterruptedException {
        return awaitText(activity.getWindow().getDecorView(), wanted);
    }

    static List<String> awaitText(View root, String wanted) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(wanted); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(root, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
