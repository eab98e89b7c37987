package com.melvalia.browser;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * The start command (README, "Start"): starts the stand-in server, points the app at it, then
 * boots the program as Android would, the manifest's Application first and then the launcher
 * MainActivity through create, start, resume and visible. Prints each step, the text the screen
 * shows, and writes a PNG screenshot to target/app-start/screen.png. Not part of the test suite
 * (its name does not end in Test); run it with mvn -B test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
        System.out.println("[start] stand-in server on " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop(server);
    }

    @Test
    public void boot() throws Exception {
        System.out.println("[start] application: " + RuntimeEnvironment.getApplication().getClass().getName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        step("create", controller, 0);
        step("start", controller, 1);
        step("resume", controller, 2);
        step("visible", controller, 3);
        shadowOf(Looper.getMainLooper()).idle();

        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectText(root, texts);
        System.out.println("[start] screen text (" + texts.size() + " items):");
        for (String text : texts) {
            System.out.println("    " + text);
        }
        screenshot(root, new File("target/app-start/screen.png"));
    }

    private static void step(String name, ActivityController<MainActivity> controller, int which) {
        System.out.println("[start] MainActivity " + name);
        try {
            switch (which) {
                case 0:
                    controller.create();
                    break;
                case 1:
                    controller.start().postCreate(null);
                    break;
                case 2:
                    controller.resume().postResume();
                    break;
                default:
                    controller.visible();
                    break;
            }
        } catch (RuntimeException e) {
            System.out.println("[start] stopped at " + name + ": " + e);
            throw e;
        }
    }

    private static void collectText(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), texts);
            }
        }
    }

    private static void screenshot(View root, File file) {
        try {
            int width = root.getWidth();
            int height = root.getHeight();
            if (width <= 0 || height <= 0) {
                System.out.println("[start] no screenshot: the window has no size");
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            file.getParentFile().mkdirs();
            OutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            System.out.println("[start] screenshot: " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("[start] no screenshot: " + e);
        }
    }
}
