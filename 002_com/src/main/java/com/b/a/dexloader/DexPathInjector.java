package com.b.a.dexloader;

import android.os.Build;

import dalvik.system.DexClassLoader;
import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public final class DexPathInjector {
    /**
     * Appends the given dex file as a new element to the dexElements of the loader's pathList.
     */
    public static void injectDex(ClassLoader loader, File dex, File opt) throws IllegalAccessException, NoSuchMethodException, IOException, InvocationTargetException, InstantiationException, NoSuchFieldException {
        Field pathList = DexClassLoader.class.getSuperclass().getDeclaredField("pathList");
        pathList.setAccessible(true);
        Object dexPathList = pathList.get(loader);
        Field dexElement = dexPathList.getClass().getDeclaredField("dexElements");
        dexElement.setAccessible(true);
        Object[] dexElements = (Object[]) dexElement.get(dexPathList);
        Object[] elements = (Object[]) Array.newInstance(dexElements.getClass().getComponentType(), dexElements.length + 1);
        Object object;
        if (Build.VERSION.SDK_INT >= 26) {
            Constructor constructor = dexElements.getClass().getComponentType().getConstructor(DexFile.class);
            constructor.setAccessible(true);
            object = constructor.newInstance(DexFile.loadDex(dex.getCanonicalPath(), opt.getAbsolutePath(), 0));
        } else {
            Constructor constructor = dexElements.getClass().getComponentType().getConstructor(File.class, Boolean.TYPE, File.class, DexFile.class);
            constructor.setAccessible(true);
            object = constructor.newInstance(dex, Boolean.valueOf(false), dex, DexFile.loadDex(dex.getCanonicalPath(), opt.getAbsolutePath(), 0));
        }
        Object[] values ={object};
        System.arraycopy(dexElements, 0, elements, 0, dexElements.length);
        System.arraycopy(values, 0, elements, dexElements.length, values.length);
        dexElement.set(dexPathList, elements);
    }
}
