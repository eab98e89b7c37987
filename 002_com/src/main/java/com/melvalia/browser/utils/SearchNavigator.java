/*
 * Opens the search screen for a result with request code 1 and a fade transition; the second form
 * also passes starting text under key_content.
 */
package com.melvalia.browser.utils;

import android.app.Activity;
import android.content.Intent;

import com.melvalia.browser.activity.SearchActivity;
import com.taoling.browser.R;

public class SearchNavigator {

	public static void openSearch(Activity activity) {
		activity.startActivityForResult(new Intent(activity, SearchActivity.class), 1);
		// The transition must follow the start call so that the fade applies to this launch.
		activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
	}

    public static void openSearch(Activity activity, String content) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("key_content", content);
        activity.startActivityForResult(intent, 1);
        activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
}
