package com.melvalia.browser.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.anthonycr.a.r;
import com.anthonycr.a.s;
import com.anthonycr.a.u;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The cache as IndexView and SearchActivity use it: the database work on the worker scheduler,
 * the result handed to the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtocolStoreThreadingTest {

    private final ProtocolDatabase store = new ProtocolDatabase(RuntimeEnvironment.getApplication());

    /**
     * Subscribes as the app does while this (the main) thread holds the database's lock: work run
     * on this thread would not wait for it, work on a worker does. Then lets it go and runs the
     * main looper until the item arrives.
     */
    private <T> Object deliver(s<T> stream) throws InterruptedException {
        final List<Object> items = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        synchronized (store) {
            stream.a(r.e()).b(r.d()).a(new u<T>() {
                @Override
                public void onItem(T item) {
                    items.add(item);
                    threads.add(Thread.currentThread());
                }
            });
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue("the work ran on the main thread", items.isEmpty());
        }
        for (int i = 0; i < 500 && items.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, items.size());
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
        return items.get(0);
    }

    @Test
    public void saveAndLoadRunOnWorkerAndAnswerOnMainLooper() throws Exception {
        assertEquals(Boolean.TRUE, deliver(store.save("GetNewsList", new byte[] {1, 2, 3})));
        assertEquals(ByteString.of(new byte[] {1, 2, 3}), deliver(store.load("GetNewsList")));
        assertEquals(ByteString.EMPTY, deliver(store.load("GetGuideList")));
    }
}
