/*
 * Judges whether the device is rooted by three checks: build tags containing test-keys, an su file
 * in one of five system directories, and the output of running which su. getRootStatus returns 1
 * if any check passes, trying them in that order and stopping at the first success, so RootShell
 * starts a process only when the first two checks fail.
 */
package com.melvalia.browser.utils;

import android.os.Build;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class RootUtils {

    private static String className =  RootUtils.class.getName();

    /**
     * Starts at -1 and is set to 1 or 0 by hasSuBinary; getRootStatus does not read it.
     */
    private static int rootStatus = -1;

    /**
     * root 了返回 1, 没有 root 返回 0
     */
    public static int getRootStatus() {
       return  hasTestKeys() || hasSuBinary() || hasSuCommand() ? 1:0;
    }

    /**
     *  已经 root 的设备, Build_Tags 会有标签 test-keys
     */
    public static boolean hasTestKeys() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    /**
     *  检查常见目录下是否存在 su 文件
     */
    public static boolean hasSuBinary() {
        // Each directory is tested with File.exists, stopping at the first su found; an exception
        // ends the loop and counts as not found.
        String[] paths = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        try {
            for (String path : paths) {
                if (new File(path + "su").exists()) {
                    rootStatus = 1;
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        rootStatus = 0;
        return false;
    }

    /**
     * 能执行 which su 命令即视为 root
     */
    public static boolean hasSuCommand() {
        RootShell rootShell = new RootShell();
        ArrayList<String> execute = rootShell.execute(RootShell.RootCommand.check_su_binary);
        // Counts as true only when the result holds at least one line. A null comes only from a failed exec.
        return execute != null && !execute.isEmpty();
    }


    public static class RootShell {
        private static String className =  RootShell.class.getName();

        public enum RootCommand {

            /**
             * Runs the which tool by absolute path with 'su' as its argument; exec treats the
             * array as program and arguments, with no shell involved.
             */
            check_su_binary(new String[] { "/system/xbin/which", "su" });

            String[] command;

            RootCommand(String[] command) {
                this.command = command;
            }
        }


        public ArrayList<String> execute(RootCommand command) {

            // Setup our process, building our argument list
            ArrayList<String> fullResponse = new ArrayList<String>();
            Process localProcess;
            try {
                // If the program cannot be started, for example because that path is absent,
                // execute returns null instead of a list.
                localProcess = Runtime.getRuntime().exec(command.command);

            } catch (Exception e) {
                return null;
            }
            BufferedWriter out = new BufferedWriter(new OutputStreamWriter(localProcess.getOutputStream()));
            BufferedReader in = new BufferedReader(new InputStreamReader(localProcess.getInputStream()));

            // Grab the response
            String line = "";

            try {
                // Every output line is collected; which prints the path of su when it finds one
                // and nothing otherwise, which hasSuCommand reads as not rooted.
                while ((line = in.readLine()) != null) {
                    Logger2.debug(className, "--> Line received: " + line);
                    fullResponse.add(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The streams are closed and the process destroyed even when reading fails, so a
                // partial list may be returned.
                try { out.close(); } catch (Exception e) { }
                try { in.close(); } catch (Exception e) { }
                try { localProcess.getErrorStream().close(); } catch (Exception e) { }
                localProcess.destroy();
            }

            Logger2.debug(className, "--> Full response was: " + fullResponse);

            return fullResponse;
        }
    }
}
