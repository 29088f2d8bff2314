/*
 * Handles OnekeyShare callbacks for a share started by ShareManager.showShare and behaves the same
 * as ShareResultListenerList: a toast on error or cancel, and a server report on completion.
 */
package com.ralnevio.xinxianshi.utils;

import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ralnevio.xinxianshi.base.BaseActivity;
import com.ralnevio.xinxianshi.core.ui.ViewInject;
import com.ralnevio.xinxianshi.data.helper.CommonRequestHelper;

import java.util.HashMap;

class ShareResultListenerSingle implements PlatformActionListener {
    final ShareManager shareManager;
    final BaseActivity activity;
    final String shareId;
    final int shareType;
    final String extra;

    ShareResultListenerSingle(ShareManager shareManager, BaseActivity activity, String shareId, int shareType, String extra) {
        this.shareManager = shareManager;
        this.activity = activity;
        this.shareId = shareId;
        this.shareType = shareType;
        this.extra = extra;
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        Toast.makeText(activity, "分享失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // No report for WechatFavorite; other platforms send shareId, shareType and extra to
        // CommonRequestHelper.share along with shareManager.handler.
        if (!platform.getName().equals("WechatFavorite")) {
            CommonRequestHelper.share(activity, shareId, shareType, extra, shareManager.handler);
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Uses ViewInject's toast with the activity, while onError calls Toast directly.
        ViewInject.toast(activity, "取消分享！");
    }
}
