package com.lorvino.comm.util;

import java.io.Closeable;
import java.io.IOException;

public class CloseUtils {
    /**
     * 关闭流，忽略 null 和异常
     */
    public static void closeIOQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
