/*
 * Base activity that registers itself in ActivityStack from onCreate until onDestroy and reports
 * each resume and pause to AdController; onStart and onStop only call through to the superclass.
 */
package com.melvalia.browser.app;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.melvalia.browser.ad.AdController;
import com.melvalia.browser.utils.ActivityStack;
import com.melvalia.browser.utils.LogUtils2;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.addActivity(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        AdController.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, so a switch between two activities also reaches AdController here,
        // before the next activity's onResume.
        AdController.onAppBackground(this);
        LogUtils2.log("SDGASGD" , "onPause");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.removeActivity(this);
    }

}
