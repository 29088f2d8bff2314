/*
 * Opens the OnekeyShare panel for one piece of content and hooks up a listener that reports a
 * finished share to the server. Both show methods fill the same fields and fall back to the app's
 * configured logo image when no image is given. Each attaches a listener that keeps the activity,
 * shareId, type and extra, and passes them with this manager's handler once the share completes.
 */
package com.ralnevio.xinxianshi.utils;

import android.os.Handler;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ralnevio.xinxianshi.R;
import com.ralnevio.xinxianshi.base.BaseActivity;
import com.ralnevio.xinxianshi.base.BaseApplication;

import java.util.List;

public class ShareManager {
    private static ShareManager instance;

    /**
     * Lazily creates one shared instance; synchronized so two threads calling at once cannot each
     * build one. The constructor is public, so other instances can still be made.
     */
    public static synchronized ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * Package-private so both listener classes can hand it to CommonRequestHelper.share.
     * ShareResultHandler uses the no-argument Handler constructor, so it is bound to the Looper of
     * the thread that builds this manager.
     */
    Handler handler;

    public ShareManager() {
        handler = new ShareResultHandler(this);
    }

    /**
     * 分享
     *
     * @param activity
     * @param title      分享标题
     * @param text       分享文本
     * @param imageUrl   分享图片
     * @param type
     * @param shareId
     * @param extra
     * @param url        分享链接
     */
    public void showShare(BaseActivity activity, String title, String text, String imageUrl, int type, String shareId, String extra, String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setUrl(url);
        oks.setComment("我是测试评论文本");
        oks.setSite(activity.getString(R.string.app_name));
        oks.setSiteUrl("http://sharesdk.cn");
        // A null or empty imageUrl falls back to the logo URL from the app config.
        if (imageUrl != null && imageUrl.length() > 0) {
            oks.setImageUrl(imageUrl);
        } else {
            oks.setImageUrl(BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
        }
        oks.show(activity);
        oks.setCallback(new ShareResultListenerSingle(this, activity, shareId, type, extra));
    }

    public void showShareWithImages(BaseActivity activity, String title, String text, List<String> imageUrls, int type, String shareId, String extra, String url) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(text);
        oks.setUrl(url);
        oks.setComment("我是测试评论文本");
        oks.setSite(activity.getString(R.string.app_name));
        oks.setSiteUrl("http://sharesdk.cn");
        // Only the first URL of the list is shared and the rest are ignored; a null or empty list
        // uses the logo URL instead.
        if (imageUrls != null && imageUrls.size() > 0) {
            oks.setImageUrl(imageUrls.get(0));
        } else {
            oks.setImageUrl(BaseApplication.getInstance().getAppConfig().getAbout().getLogoImageUrl());
        }
        oks.show(activity);
        oks.setCallback(new ShareResultListenerList(this, activity, shareId, type, extra));
    }

}
