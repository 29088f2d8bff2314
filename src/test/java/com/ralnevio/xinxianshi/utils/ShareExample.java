package com.ralnevio.xinxianshi.utils;

import com.ralnevio.xinxianshi.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portal.PortalServer;

/**
 * The README's start command, left out of the default test run: starts the portal stand-in, opens
 * the app, shares one item without an image, picks Wechat in the chooser and prints the toast.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareExample {

    @Test
    public void shareOneItem() throws Exception {
        PortalServer portal = new PortalServer(0);
        System.setProperty("portal.url", portal.getUrl());
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ShareManager.getInstance().showShare(activity, "新品上架", "快来看看", null, 1, "1", "",
                WebUrls.getProductUrl("1", null));
        System.out.println("toast: " + ShareManagerTest.pick("Wechat"));
        portal.stop();
    }
}
