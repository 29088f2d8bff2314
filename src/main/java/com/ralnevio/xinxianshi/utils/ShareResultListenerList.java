/*
 * Receives OnekeyShare's result for a share started by ShareManager.showShareWithImages. Failure
 * and cancel only show a toast, while success reports the share to the server with the stored
 * shareId, type and extra.
 */
package com.ralnevio.xinxianshi.utils;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ralnevio.xinxianshi.base.BaseActivity;
import com.ralnevio.xinxianshi.core.ui.ViewInject;
import com.ralnevio.xinxianshi.data.helper.CommonRequestHelper;

import java.util.HashMap;

class ShareResultListenerList implements PlatformActionListener {
    final ShareManager shareManager;
    final BaseActivity activity;
    final String shareId;
    final int shareType;
    final String extra;

    ShareResultListenerList(ShareManager shareManager, BaseActivity activity, String shareId, int shareType, String extra) {
        this.shareManager = shareManager;
        this.activity = activity;
        this.shareId = shareId;
        this.shareType = shareType;
        this.extra = extra;
    }

    /**
     * Shows a short failure toast; the throwable is not logged.
     */
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        //失败
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Completion on the WechatFavorite platform sends no report. For every other platform the
     * report passes shareManager.handler, so ShareResultHandler shows the server's reply.
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        //成功
        if (!platform.getName().equals("WechatFavorite")) {
            CommonRequestHelper.share(activity, shareId, shareType, extra, shareManager.handler);
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        //取消
        ViewInject.toast(activity, "取消分享！");
    }
}
