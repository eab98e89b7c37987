package com.lorvino.comm.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static boolean copyAssetsTo(File target, Context hostContext) {
        boolean success = true;
        InputStream is = null;
        FileOutputStream os = null;
        try {
            is = hostContext.getResources().getAssets().open("plugin_lib.jar");
            os = new FileOutputStream(target);
            byte[] buffer = new byte[1024*4];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (IOException e) {
            success = false;
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(is);
            CloseUtils.closeIOQuietly(os);
        }
        return success;
    }

    /**
     * 清空filePath指向的文件，再向target写入数据
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static void copyAssetsTo(File target, String filePath) {
        File file = new File(filePath);
        try {
            FileWriter out = new FileWriter(file, false);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        InputStream is = null;
        FileOutputStream os = null;
        try {
            is = new FileInputStream(file);
            os = new FileOutputStream(target);
            byte[] buffer = new byte[1024*4];
            int len = 0;
            while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeIOQuietly(is);
            CloseUtils.closeIOQuietly(os);
        }
    }


    // 复制文件
    public static void copyFile(String sourceFile, String targetFile) {
        InputStream inBuff = null;
        FileOutputStream outBuff = null;
        try {
            // 新建文件输入流
            File file = new File(sourceFile);
            if (file.exists()) {
                inBuff = new FileInputStream(sourceFile);

                // 新建文件输出流
                outBuff = new FileOutputStream(targetFile);

                // 缓冲数组
                byte[] buffer = new byte[1444];
                int len;
                int copied = 0; //已复制的字节数
                while ((len = inBuff.read(buffer)) != -1) {
                    copied += len;
                    System.out.println(copied);
                    outBuff.write(buffer, 0, len);
                }
                // 关闭流
                inBuff.close();
                outBuff.close();
            }
        } catch (Exception e) {
            Log.i("devuser", "复制单个文件操作出错");
            e.printStackTrace();

        } finally {
            CloseUtils.closeIOQuietly(inBuff);
            CloseUtils.closeIOQuietly(outBuff);
        }
    }

}
