package com.melvalia.browser;

import android.support.v4.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps, for the whole test run, the roots of the storage folders of the first test
 * that reached it, and each test has new folders. A test that hands files through the FileProvider
 * forgets them first.
 */
public class FileProviderRoots {

    public static void forget() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
