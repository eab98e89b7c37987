package com.melvalia.browser.reading.activity;

import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.melvalia.browser.preference.AppPreferences;

import javax.inject.Inject;

/**
 * The reading-mode screen; ReadingActivityMembersInjector sets its preferences and
 * ReadingActivity_ViewBinding its title and body views.
 */
public class ReadingActivity extends AppCompatActivity {

    @Inject
    AppPreferences appPreferences;

    TextView mTitle;
    TextView mBody;
}
