package com.push.plugin.util;

import android.content.Context;

import com.lorvino.comm.util.CloseUtils;
import com.lorvino.comm.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把 assets 里的插件拷到应用私有目录
 */
public class AssetCopier {

    /** 拷贝 assets/assetName 到 context.getFileStreamPath(assetName) */
    public static void copyAsset(Context context, String assetName) throws IOException {
        copy(context, assetName, context.getFileStreamPath(assetName));
    }

    public static void copyFile(String src, String dst) throws IOException {
        FileUtil.copyFile(src, dst);
    }

    public static void copyAssetTo(File dest, Context context, String assetName) {
        try {
            copy(context, assetName, dest);
        } catch (IOException e) {
            e.printStackTrace();
            dest.delete();
        }
    }

    private static void copy(Context context, String assetName, File dest) throws IOException {
        InputStream is = null;
        OutputStream os = null;
        try {
            is = context.getAssets().open(assetName);
            os = new FileOutputStream(dest);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } finally {
            CloseUtils.closeIOQuietly(is);
            CloseUtils.closeIOQuietly(os);
        }
    }
}
