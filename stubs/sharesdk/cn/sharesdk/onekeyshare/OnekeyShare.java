/*
 * Stand-in for the share SDK's one-key share (outside code that no registry here serves): only
 * the members the app calls. show() opens a chooser dialog titled with the share's title and
 * image; picking a platform completes the share on it through the callback set by then. It sends
 * nothing anywhere.
 */
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OnekeyShare {
    private static final String[] PLATFORMS = {"Wechat", "WechatMoments", "WechatFavorite", "QQ", "SinaWeibo"};

    private final HashMap<String, Object> params = new HashMap<String, Object>();
    private PlatformActionListener callback;

    /** The stand-in signs in nowhere, so there is nothing to disable. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setComment(String comment) {
        params.put("comment", comment);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(params.get("title") + "\n" + params.get("imageUrl"))
                .setItems(PLATFORMS, (dialog, which) -> {
                    if (callback != null) {
                        callback.onComplete(new Platform(PLATFORMS[which]), 0, params);
                    }
                })
                .show();
    }
}
