/*
 * Stand-in for the I2P Android client helper (no registry serves it). It asks the platform about
 * the I2P app: installed (PackageManager), running (a process of that package), and hands the
 * user to the app store or to the app to install or start it.
 */
package net.i2p.android.b;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class a_2 {

    /** Told when the helper is bound to the I2P app. */
    public interface a_3 {
        void a();
    }

    private static final String[] PACKAGES = {"net.i2p.android.router", "net.i2p.android"};

    private final Context context;
    private boolean bound;

    public a_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Binds to the I2P app when it is installed, then tells the callback on the main thread. */
    public void a(final a_3 callback) {
        if (installedPackage() == null) {
            return;
        }
        bound = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (bound) {
                    callback.a();
                }
            }
        });
    }

    /** Unbinds. */
    public void b() {
        bound = false;
    }

    /** Whether the I2P app is installed. */
    public boolean c() {
        return installedPackage() != null;
    }

    /** Whether the I2P app is running. */
    public boolean d() {
        String pkg = installedPackage();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (pkg == null || am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName != null && process.processName.startsWith(pkg)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the I2P tunnels are up: the platform tells no more than that the app runs. */
    public boolean e() {
        return d();
    }

    /** Asks the user to install the I2P app through the app store. */
    public void a(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGES[0])));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /** Asks the I2P app to start, by opening it. */
    public void b(Activity activity) {
        String pkg = installedPackage();
        Intent launch = pkg == null ? null : context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (launch != null) {
            activity.startActivity(launch);
        }
    }

    private String installedPackage() {
        PackageManager pm = context.getPackageManager();
        for (String pkg : PACKAGES) {
            try {
                pm.getPackageInfo(pkg, 0);
                return pkg;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return null;
    }
}
