/*
 * Keeps a static list of activities in the order they were added, with the last one treated as the
 * top. Removing an activity also finishes it, and getTopActivity throws on an empty list.
 */
package com.melvalia.browser.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

    private static List<Activity> activities = new ArrayList<>();

    public static boolean removeActivity(Activity activity) {
        boolean b = activities.remove(activity);
        // The activity is finished even when it was not in the list, and the returned flag reports
        // only whether it was.
        activity.finish();
        return b;
    }

    public static void addActivity(Activity activity) {
        try {
            activities.add(activity);
        } catch (Exception e) {

        }
    }

    public static Activity getTopActivity() {
        return activities.get(activities.size() - 1);
    }
}
