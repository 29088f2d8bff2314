/*
 * Checks three things: the package's launch intent names BaseActivity, the activity started from
 * that intent is shown, and BaseApplication has loaded app_config.json so the about logo URL has
 * its expected value. The cast relies on Robolectric creating the manifest's application class.
 */
package com.ralnevio.xinxianshi.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensBaseActivityWithConfigLoaded() {
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(BaseActivity.class.getName(), launch.getComponent().getClassName());

        // setup() drives create, start and resume, so the window is attached and its decor view is
        // shown.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class, launch).setup().get();
        assertTrue(activity.getWindow().getDecorView().isShown());
        assertEquals("http://www.portal.example/wweb_8/images/logo.png",
                BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
    }
}
