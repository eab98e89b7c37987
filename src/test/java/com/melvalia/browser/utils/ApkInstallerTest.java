package com.melvalia.browser.utils;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A downloaded APK is installed only when its MD5 matches the one the market sent. */
public class ApkInstallerTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private String download() throws Exception {
        File apk = tmp.newFile("app.apk");
        FileOutputStream out = new FileOutputStream(apk);
        out.write("hello world".getBytes("UTF-8"));
        out.close();
        return apk.getPath();
    }

    @Test
    public void knownMd5PassesInEitherCase() throws Exception {
        String path = download();
        assertTrue(ApkInstaller.checkMd5("5eb63bbbe01eeed093cb22bb8f5acdc3", path));
        assertTrue(ApkInstaller.checkMd5("5EB63BBBE01EEED093CB22BB8F5ACDC3", path));
    }
}
