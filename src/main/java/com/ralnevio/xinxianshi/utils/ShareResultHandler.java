/*
 * Turns the server's reply to a share report into a toast: a message with what 1 carries a
 * NetStatus, which becomes either a success text with the rewards earned or the reply's own object
 * text.
 */
package com.ralnevio.xinxianshi.utils;

import android.os.Handler;
import android.os.Message;

import com.ralnevio.xinxianshi.config.Constants;
import com.ralnevio.xinxianshi.core.ui.ViewInject;
import com.ralnevio.xinxianshi.data.helper.NetStatus;

import org.json.JSONException;
import org.json.JSONObject;

class ShareResultHandler extends Handler {
    final ShareManager shareManager;

    ShareResultHandler(ShareManager shareManager) {
        this.shareManager = shareManager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                NetStatus ns = (NetStatus) msg.obj;
                // When info equals "500", the reward details are a JSON string stored under "msg"
                // inside ns.json, so two parses are needed to reach them.
                if ("500".equals(ns.info)) {
                    JSONObject json = null;
                    try {
                        json = new JSONObject(ns.json);
                        json = new JSONObject(json.optString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // optInt gives 0 for a missing key, and a zero part is left out. For example,
                    // add_jifen 5 and add_empiric 0 give "分享成功,获得5" followed by Constants.JIFEN.
                    int add_jifen = json.optInt("add_jifen");
                    int add_empiric = json.optInt("add_empiric");
                    StringBuilder sb = new StringBuilder();
                    sb.append("分享成功");
                    if (add_jifen > 0) {
                        sb.append(",获得").append(add_jifen).append(Constants.JIFEN);
                    }
                    if (add_empiric > 0) {
                        sb.append(",获得").append(add_empiric).append("经验");
                    }
                    ViewInject.toast(sb.toString());
                } else {
                    ViewInject.toast(ns.object.toString());
                }
                break;
            // Messages with any other what value are ignored.
            default:
                break;
        }
    }
}
