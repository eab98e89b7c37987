package com.melvalia.browser.settings.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.melvalia.browser.settings.fg.AboutSetFragment;
import com.melvalia.browser.settings.fg.AdvancedSetFragment;
import com.melvalia.browser.settings.fg.DisplaySetFragment;
import com.melvalia.browser.settings.fg.PrivacySetFragment;
import com.taoling.browser.R;

/**
 * The settings screen, opened from the menu: the display, advanced, privacy and about pages,
 * one tab each.
 */
public class SettingActivity extends ThemableSettingsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Toolbar toolbar = (Toolbar) findViewById(R.id.setting_toolbar);
        toolbar.setTitle(R.string.settings);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        final String[] titles = getResources().getStringArray(R.array.settings_pages);
        ViewPager pager = (ViewPager) findViewById(R.id.setting_pager);
        // All the pages stay alive while the user moves between them.
        pager.setOffscreenPageLimit(titles.length - 1);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new DisplaySetFragment();
                    case 1:
                        return new AdvancedSetFragment();
                    case 2:
                        return new PrivacySetFragment();
                    default:
                        return new AboutSetFragment();
                }
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
