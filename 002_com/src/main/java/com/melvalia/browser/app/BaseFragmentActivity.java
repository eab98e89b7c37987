package com.melvalia.browser.app;

/**
 * Base of activities that host support fragments. BaseActivity is already a FragmentActivity
 * (AppCompatActivity), so this only gives those screens their own name.
 */
public class BaseFragmentActivity extends BaseActivity {
}
