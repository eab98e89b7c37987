/*
 * Changes the look of an activity's status bar. setLightStatusBar picks a vendor path by
 * manufacturer or display string, or else uses the standard light-status-bar flag;
 * setStatusBarColor2 sets the bar colour from a resource on API 21 and up. The two vendor paths
 * reach hidden fields and methods through reflection and return false when those members are
 * absent. isFlyme chooses the second path by a substring of Build.DISPLAY.
 */
package com.melvalia.browser.utils;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /** 设置白色状态栏黑色文字主题  */
    public static void setLightStatusBar(Activity activity, boolean lightStatusBar) {
        int systemVersion = Build.VERSION.SDK_INT;
        // Below API 19 nothing is changed.
        if (systemVersion >= 19) {
            if ("Xiaomi".equals(Build.MANUFACTURER)) {
                // Every branch inverts the argument: lightStatusBar true turns dark icons off,
                // giving light icons, while false asks for dark icons.
                setMiuiLightStatusBar(activity, !lightStatusBar);
            } else if (isFlyme()) {
                setMeizuLightStatusBar(activity.getWindow(), !lightStatusBar);
            } else {
                // android 6.0 改变状态栏 字体的颜色
                int flag = 0;
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR takes effect from API 23; setting the whole
                // visibility to 0 or to this flag also clears any other system UI flags on the
                // decor view.
                if(!lightStatusBar){
                    flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                activity.getWindow().getDecorView().setSystemUiVisibility(flag);
            }
        }
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor2(Activity activity, @ColorRes int res) {
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= 21) {
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(res));
        }
    }

    public static boolean isFlyme() {
        boolean flyme = false;
        try {
            // Any exception, such as a null DISPLAY, leaves the result false.
            flyme = Build.DISPLAY.toLowerCase().contains("flyme");
        } catch (final Exception e) {
        }
        return flyme;
    }

    /**
     * 设置 flyme 黑色字体
     */
    public static boolean setMeizuLightStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so it is read with a null target; the flags value
                // is read from the window's current attributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Setting or clearing only this bit keeps the other bits of the vendor flags field
                // intact.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed attributes take effect only after they are set back on the window.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置 MIUI 状态栏字体颜色
     *
     * @param dark 是否把字体颜色改为黑色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiLightStatusBar(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The flag is a static field, so the argument to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The flag is always passed as the second argument; the first is the flag when
                // dark is wanted and 0 otherwise.
                extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
                result = true;
            } catch (Exception e) {
                // If the hidden class, field or method is missing, this returns false before
                // touching the system UI flags.
                return false;
            }

            try{
                // On API 23 and up the standard flag is applied as well, replacing all other
                // system UI visibility flags with the chosen value.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (dark){
                        //状态栏亮色且黑色字体
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR|View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }else{
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
            }catch (Exception e){
            }

        }
        return result;
    }
}
