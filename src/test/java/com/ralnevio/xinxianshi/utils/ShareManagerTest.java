/*
 * Drives ShareManager through the chooser dialog against a local PortalServer and checks the toast
 * each outcome shows. Each test starts a fresh server on a free port and points portal.url at it,
 * so the server's record of reported (type, id) pairs starts empty in every test. pick connects
 * the background report thread to the main looper by polling. The last two tests call the handler
 * and the listeners directly, without the network.
 */
package com.ralnevio.xinxianshi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;

import cn.sharesdk.framework.Platform;

import com.ralnevio.xinxianshi.base.BaseActivity;
import com.ralnevio.xinxianshi.data.helper.NetStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import portal.PortalServer;

@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {
    /**
     * The toast for a reply with info "500" carrying add_jifen 5 and add_empiric 2, which
     * PortalServer returns for a first report.
     */
    static final String REWARD = "分享成功,获得5积分,获得2经验";

    PortalServer portal;
    BaseActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS choose a free port; getUrl reports the port actually bound.
        portal = new PortalServer(0);
        System.setProperty("portal.url", portal.getUrl());
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        portal.stop();
        // Cleared so getPortalUrl falls back to its default address in tests that run later.
        System.clearProperty("portal.url");
    }

    /** Picks a platform in the chooser that is open and returns the next toast, or null. */
    static String pick(String platform) throws InterruptedException {
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        // Counting toasts before the click tells a new toast apart from one an earlier step
        // showed.
        int before = ShadowToast.shownToastCount();
        shadowOf(chooser).clickOnItem(Arrays.asList(shadowOf(chooser).getItems()).indexOf(platform));
        // The report runs on its own thread and its result arrives through the main looper. The
        // loop therefore sleeps 20 ms and idles the main looper, up to 250 times or about 5
        // seconds, until a new toast appears.
        for (int i = 0; i < 250 && ShadowToast.shownToastCount() == before; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // null means no toast appeared within the wait; the WechatFavorite test relies on this.
        return ShadowToast.shownToastCount() == before ? null : ShadowToast.getTextOfLatestToast();
    }

    String chooserTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void showShareWithoutImageSharesLogoAndToastsReward() throws Exception {
        ShareManager.getInstance().showShare(activity, "标题", "正文", null, 1, "7", "", "http://a.example/7");
        // The chooser's title is the share title, a newline and the image URL. Its suffix
        // therefore shows which image was passed: here the config's logo, because no image was
        // given.
        assertTrue(chooserTitle().endsWith("http://www.portal.example/wweb_8/images/logo.png"));
        assertEquals(REWARD, pick("Wechat"));
    }

    @Test
    public void showShareWithImagesSharesFirstAndToastsReward() throws Exception {
        ShareManager.getInstance().showShareWithImages(activity, "标题", "正文",
                Arrays.asList("http://a.example/1.png", "http://a.example/2.png"), 1, "8", "", "http://a.example/8");
        // Of the two images, only the first reaches the chooser.
        assertTrue(chooserTitle().endsWith("http://a.example/1.png"));
        assertEquals(REWARD, pick("QQ"));
    }

    @Test
    public void repeatShareToastsServerMessage() throws Exception {
        // The same type 2 and id 9 are shared twice. The server keys reports by type and id, so
        // the second share gets the 501 reply, whose msg is toasted as it is.
        ShareManager.getInstance().showShare(activity, "t", "x", "", 2, "9", "e", "u");
        assertEquals(REWARD, pick("Wechat"));
        ShareManager.getInstance().showShare(activity, "t", "x", "", 2, "9", "e", "u");
        assertEquals("已分享过,本次不再获得奖励", pick("Wechat"));
    }

    @Test
    public void wechatFavoriteReportsNothing() throws Exception {
        ShareManager.getInstance().showShare(activity, "t", "x", "", 3, "10", "", "u");
        assertEquals(null, pick("WechatFavorite"));
        // Had the favorite been reported, this first report would earn nothing.
        ShareManager.getInstance().showShare(activity, "t", "x", "", 3, "10", "", "u");
        assertEquals(REWARD, pick("SinaWeibo"));
    }

    @Test
    public void unreachablePortalToastsFailureMessage() throws Exception {
        // With the server stopped before the share, the connection fails and the helper's catch
        // supplies info "-1" and its fixed message.
        portal.stop();
        ShareManager.getInstance().showShare(activity, "t", "x", "", 4, "11", "", "u");
        assertEquals("网络错误,分享未记录", pick("Wechat"));
    }

    @Test
    public void rewardWithoutEmpiricLeavesItOut() {
        NetStatus ns = new NetStatus();
        ns.info = "500";
        // msg carries add_jifen but no add_empiric. handleMessage is called directly on the test
        // thread, so no looper or server is involved.
        ns.json = "{\"info\":\"500\",\"msg\":\"{\\\"add_jifen\\\":5}\"}";
        ShareManager.getInstance().handler.handleMessage(Message.obtain(null, 1, ns));
        assertEquals("分享成功,获得5积分", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listenersToastFailureAndCancel() {
        // Both listener classes are driven without a chooser or server and must give the same
        // failure and cancel toasts.
        Platform wechat = new Platform("Wechat");
        ShareManager manager = ShareManager.getInstance();
        new ShareResultListenerSingle(manager, activity, "1", 1, "").onError(wechat, 0, new Exception());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        new ShareResultListenerSingle(manager, activity, "1", 1, "").onCancel(wechat, 0);
        assertEquals("取消分享！", ShadowToast.getTextOfLatestToast());
        new ShareResultListenerList(manager, activity, "1", 1, "").onError(wechat, 0, new Exception());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        new ShareResultListenerList(manager, activity, "1", 1, "").onCancel(wechat, 0);
        assertEquals("取消分享！", ShadowToast.getTextOfLatestToast());
    }
}
