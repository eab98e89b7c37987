/*
 * Reads Android system properties once, when the class is initialised, into public constants. Each
 * value goes through the hidden android.os.SystemProperties class, which is called through the
 * Reflect helper. String lookups use get with a default of "unknown". The fingerprint, the build
 * date and the SDK number each have their own helper that fills a gap or converts the text. All
 * fields are static finals, so later property changes are not picked up.
 */
package com.melvalia.browser.utils;

import android.text.TextUtils;

/**
 * android系统版本信息等
 */
public class BuildProperties {
    public static final String TAG = BuildProperties.class.getSimpleName();

    public static final String brand = getProperty("ro.product.brand");

    //  ro.build.display.id
    public static final String displayId = getProperty("ro.build.display.id");

    //  ro.product.name
    public static final String productName = getProperty("ro.product.name");

    //	ro.product.manufacturer
    public static final String manufacturer = getProperty("ro.product.manufacturer");

    //	ro.product.device
    public static final String device = getProperty("ro.product.device");

    //	ro.product.board
    public static final String board = getProperty("ro.product.board");

    //	ro.bootloader
    public static final String bootloader = getProperty("ro.bootloader");

    //  ro.product.model
    public static final String model = getProperty("ro.product.model");

    //	ro.build.fingerprint
    public static final String fingerprint = buildFingerprint();

    //	ro.hardware
    public static final String hardware = getProperty("ro.hardware");

    //	ro.serialno
    public static final String serialNo = getProperty("ro.serialno");

    //	ro.build.version.sdk
    public static final String sdkString = getProperty("ro.build.version.sdk");
    /**
     * Uses SystemProperties.getInt with 0 as the default, then turns the result back into an int
     * through its string form.
     */
    public static final int sdkInt = getIntProperty("ro.build.version.sdk", 0);

    //	ro.build.date.utc
    public static final long buildDate = getLongProperty("ro.build.date.utc") * 1000;

    //	ro.build.version.release
    public static final String release = getProperty("ro.build.version.release");

    //   gsm.version.baseband
    public static final String basebandVersion = String.valueOf(invokeGet("gsm.version.baseband"));

    //	ro.build.version.codename
    public static final String codename = getProperty("ro.build.version.codename");

    //	ro.build.version.incremental
    public static final String incremental = getProperty("ro.build.version.incremental");

    //	ro.build.id
    public static final String buildId = getProperty("ro.build.id");

    //	ro.build.user
    public static final String user = getProperty("ro.build.user");

    //	ro.build.host
    public static final String host = getProperty("ro.build.host");

    //	ro.build.type
    public static final String type = getProperty("ro.build.type");

    //	ro.build.tags
    public static final String tags = getProperty("ro.build.tags");

    //	ro.build.description
    public static final String description = getProperty("ro.build.description");

    //  ro.product.cpu.abilist
    public static final String cpuAbiList = (String) invokeGet("ro.product.cpu.abilist");

    //  ro.product.model.bbk
    public static final String bbkModel = getProperty("ro.product.model.bbk");

    //  ro.hardware.bbk
    public static final String bbkHardware = getProperty("ro.hardware.bbk");

    //  ro.vivo.rom
    public static final String vivoRom = getProperty("ro.vivo.rom");

    //  ro.vivo.rom.version
    public static final String vivoRomVersion = getProperty("ro.vivo.rom.version");


    /**
     * If the fingerprint property is empty, builds one from its parts in the layout
     * brand/name/device:release/id/incremental:type/tags. For example,
     * a/b/c:9/d/e:user/release-keys. Any part that is missing appears as "unknown".
     */
    private static String buildFingerprint() {
        String value = String.valueOf(invokeGet("ro.build.fingerprint"));
        if (TextUtils.isEmpty(value)) {
            StringBuilder buf = new StringBuilder();
            buf.append(getProperty("ro.product.brand")).append("/");
            buf.append(getProperty("ro.product.name")).append("/");
            buf.append(getProperty("ro.product.device")).append(":");
            buf.append(getProperty("ro.build.version.release")).append("/");
            buf.append(getProperty("ro.build.id")).append("/");
            buf.append(getProperty("ro.build.version.incremental")).append(":");
            buf.append(getProperty("ro.build.type")).append("/");
            buf.append(getProperty("ro.build.tags"));
            return buf.toString();
        }
        return value;
    }


    /**
     * The default is passed on to getInt together with the key. Parsing the string form means an
     * unexpected non-numeric result throws NumberFormatException, which is not caught here.
     */
    private static int getIntProperty(String key, Integer defaultValue) {
        Object value = invokeGetInt(key, defaultValue);
        return Integer.parseInt(String.valueOf(value));
    }

    /**
     * The second argument is SystemProperties.get's default, returned when the key has no value.
     */
    private static String getProperty(String propName) {
        String property = String.valueOf(invokeGet(propName, "unknown"));
        return property;
    }

    /**
     * Returns -1 when the value does not parse as a long, for example when it is empty.
     */
    private static long getLongProperty(String key) {
        long l = -1;
        try {
            l = Long.parseLong(String.valueOf(invokeGet(key)));
        } catch (NumberFormatException e) {
            // do nothing
        }
        return l;
    }

    /**
     * Forwards the arguments unchanged to SystemProperties.get, so passing one argument or two
     * chooses which overload is called.
     */
    private static Object invokeGet(final Object... args) {

        Reflect reflect = Reflect.on("android.os.SystemProperties");
        Object object = reflect.call("get", args).get();
        return object;
    }

    /**
     * Same as invokeGet, but calls getInt, so the arguments must be a key and an int default.
     */
    private static Object invokeGetInt(final Object... args) {

        Reflect reflect = Reflect.on("android.os.SystemProperties");
        Object object = reflect.call("getInt", args).get();
        return object;
    }

}
