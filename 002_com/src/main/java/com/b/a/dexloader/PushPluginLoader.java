package com.b.a.dexloader;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.push.plugin.util.AssetCopier;
import com.push.plugin.util.RomChecker;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class PushPluginLoader {
    public static final String TAG = PushPluginLoader.class.getSimpleName();
    private static DexClassLoader pluginClassLoader;

    private static boolean attached = false;
    private static String tempJarPath = "";

    private static Map<String, String> sdkClassNames = new HashMap<>();

    static {
        sdkClassNames.put("mi", "com.hh.push.MiPushSDK");
        sdkClassNames.put("hw", "com.hh.push.HwPushSDK");
        sdkClassNames.put("ge", "com.hh.push.GePushSDK");
        sdkClassNames.put("mz", "com.hh.push.MzPushSDK");
        sdkClassNames.put("hh", "com.hh.push.HHPushSDK");
    }

    /**
     * 拷贝插件并注入，若存在更新包，优先加载更新插件
     *
     * @param context     Context
     * @param classLoader 跟启动类相关的classLoader
     * @throws IOException if 拷贝过程中发生文件读写异常
     */
    public static void attachContext(Context context, ClassLoader classLoader) throws IOException {
        tempJarPath = context.getFilesDir() + "/data/pushplugintemp.jar";
        AssetCopier.copyAsset(context, "push_plugin.jar");
        File jar = context.getFileStreamPath("push_plugin.jar");
        File pluginOpt = context.getFileStreamPath("push_plugin.odex");
        loadPluginWithUpdate(context, classLoader, jar, pluginOpt);
        attached = true;
    }

    private static void loadPluginWithUpdate(Context context, ClassLoader classLoader, File jar, File pluginOpt) throws IOException {
        File dir;
        File tempJar = new File(tempJarPath);
        if (tempJar.exists()) {
            dir = context.getDir("push_update", Context.MODE_PRIVATE);
            File temp = new File(dir, "push_plugin_update.jar");
            AssetCopier.copyFile(tempJarPath, temp.getAbsolutePath());
            File jarFile = new File(dir, "push_plugin_update.jar");
            File pluginOptFile = new File(dir, "push_plugin_update.odex");
            try {
                DexPathInjector.injectDex(classLoader, jarFile, pluginOptFile);
            } catch (Exception e) {
                e.printStackTrace();
                loadPluginFile(classLoader, jar, pluginOpt);
            }
        } else {
            loadPluginFile(classLoader, jar, pluginOpt);
        }
    }

    private static void loadPluginFile(ClassLoader classLoader, File jar, File pluginOpt) {
        try {
            DexPathInjector.injectDex(classLoader, jar, pluginOpt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void startPush(Context context, String appId, String appKey, String apiKey, long suspendTs, long depeat) {
        if (!attached) {
            throw new NullPointerException("you must call attachContext first. if you did that is the plugin loading errors ");
        }
        File dir = context.getDir("push_jar", Context.MODE_PRIVATE);
        File iJar = new File(dir, "push_plugin.jar");

        File upDir = context.getDir("push_update", Context.MODE_PRIVATE);
        File upIjar = new File(upDir, "push_plugin_update.jar");

        File pluginDir = context.getDir("push_plugin", Context.MODE_PRIVATE);
        if (!iJar.exists()) {
            AssetCopier.copyAssetTo(iJar, context, "push_plugin.jar");
        }

        if (!iJar.exists()) {
            Log.d(TAG, "插件拷贝出错");
        } else {
            if (!upIjar.exists()) {
                upIjar = iJar;
            }

            pluginClassLoader = new DexClassLoader(upIjar.getAbsolutePath(), pluginDir.getAbsolutePath(), null, context.getClassLoader());

            initPushSdk(context, appId, appKey, apiKey, suspendTs, depeat);
        }

    }

    private static void initPushSdk(Context context, String appId, String appKey, String apiKey, long suspendTs, long depeat) {
        if (pluginClassLoader == null) {
            Log.d(TAG, "插件加载出错");
        } else {
            try {
                String className;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    className = sdkClassNames.get("hh");
                } else {
                    if (RomChecker.isMiui()) {
                        className = sdkClassNames.get("mi");
                    } else if (RomChecker.isEmui()) {
                        className = sdkClassNames.get("hw");
                    } else if (RomChecker.isFlyme()) {
                        className = sdkClassNames.get("mz");
                    } else {
                        className = sdkClassNames.get("ge");
                    }
                }
                Class<?> aClass = pluginClassLoader.loadClass(className);
                Method getInstance = aClass.getDeclaredMethod("getInstance");

                Object pushInstance = getInstance.invoke(null);

                Method init = aClass.getDeclaredMethod("init", Context.class, String.class, String.class, String.class, long.class, long.class);
                if (init == null) {
                    Log.i(TAG, "init method null");
                } else {
                    init.invoke(pushInstance, context, appId, appKey, apiKey, suspendTs, depeat);
                }

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }
}
