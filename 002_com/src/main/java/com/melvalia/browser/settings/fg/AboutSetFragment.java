/*
 * Shows the app's own version name on an about page. onCreate sets the page layout, binds the
 * version TextView with ButterKnife and fills it from getVersionName. That method asks the
 * PackageManager for this package's info and falls back to "1.0" when the lookup fails.
 */
package com.melvalia.browser.settings.fg;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taoling.browser.R;

public class AboutSetFragment extends BaseSettingsFragment {

    public static final String TAG = AboutSetFragment.class.getSimpleName();

    @BindView(R.id.version_result) TextView mVersionResult;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fg_about_set);
        ButterKnife.bind(this, getView());
        mVersionResult.setText(getVersionName());
    }

    @Override public String getPageName() {
        return TAG;
    }

    /**
     * Looks up the PackageInfo of the running app's own package with no extra flags. A
     * NameNotFoundException is logged under TAG and yields the fixed string "1.0" instead.
     */
    private String getVersionName() {
        String versionName;
        try {
            Activity context = getActivity();
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "getVersion: error", e);
            versionName = "1.0";
        }
        return versionName;
    }
}
