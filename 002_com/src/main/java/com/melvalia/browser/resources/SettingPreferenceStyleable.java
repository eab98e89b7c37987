package com.melvalia.browser.resources;

/**
 * Attribute sets read by hand-built views, in place of R.styleable entries.
 */
public final class SettingPreferenceStyleable {

    /**
     * AutoLineLayout: index 0 horizontal spacing, 1 vertical spacing (android:horizontalSpacing,
     * android:verticalSpacing in a layout). Ids stay in ascending order, as obtainStyledAttributes
     * requires.
     */
    public static final int[] AutoNewLineLayout = {
            android.R.attr.horizontalSpacing,
            android.R.attr.verticalSpacing
    };

    private SettingPreferenceStyleable() {
    }
}
