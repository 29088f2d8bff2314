package com.ralnevio.xinxianshi.base;

import android.app.Activity;

/**
 * Base of the app's activities; ShareManager takes one to show the share chooser.
 */
public class BaseActivity extends Activity {
}
