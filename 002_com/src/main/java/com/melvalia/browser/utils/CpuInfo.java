package com.melvalia.browser.utils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * The processor's name, frequencies (kHz, as the kernel gives them) and core count, read from
 * /proc and /sys.
 */
public class CpuInfo {

    private static final String CPU_DIR = "/sys/devices/system/cpu/";

    /**
     * The "Hardware" line of /proc/cpuinfo, else its "model name" or "Processor" line; "" when
     * none is there.
     */
    public static String getCpuName() {
        String name = "";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/cpuinfo"));
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String key = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if ("Hardware".equals(key)) {
                    return value;
                }
                if (name.length() == 0 && ("model name".equals(key) || "Processor".equals(key))) {
                    name = value;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(reader);
        }
        return name;
    }

    public static String getMaxFreq() {
        return readFirstLine(CPU_DIR + "cpu0/cpufreq/cpuinfo_max_freq");
    }

    public static String getMinFreq() {
        return readFirstLine(CPU_DIR + "cpu0/cpufreq/cpuinfo_min_freq");
    }

    /**
     * The cpu0, cpu1, ... entries under /sys; the processors the VM sees when there are none.
     */
    public static int getCoresNum() {
        final Pattern pattern = Pattern.compile("cpu[0-9]+");
        File[] cores = new File(CPU_DIR).listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return pattern.matcher(file.getName()).matches();
            }
        });
        return cores != null && cores.length > 0 ? cores.length : Runtime.getRuntime().availableProcessors();
    }

    /**
     * The file's first line, trimmed; "" when it cannot be read.
     */
    private static String readFirstLine(String path) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(path));
            String line = reader.readLine();
            return line != null ? line.trim() : "";
        } catch (IOException e) {
            return "";
        } finally {
            close(reader);
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

}
