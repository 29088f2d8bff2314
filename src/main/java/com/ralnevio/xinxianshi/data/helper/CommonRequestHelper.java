/*
 * Builds a form body for a share report, POSTs it to the portal's share_add.php on a new thread,
 * and passes the parsed reply to the caller's Handler as a NetStatus. The portal address is read
 * from a system property, so tests can redirect it before sharing. A failure while connecting,
 * writing, reading or parsing becomes a NetStatus with info "-1" and a fixed message, so the
 * handler gets one message per share either way.
 */
package com.ralnevio.xinxianshi.data.helper;

import android.net.Uri;
import android.os.Handler;

import com.ralnevio.xinxianshi.base.BaseActivity;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CommonRequestHelper {

    /** The portal's address; the system property "portal.url" points it elsewhere. */
    public static String getPortalUrl() {
        return System.getProperty("portal.url", "http://www.portal.example");
    }

    /**
     * Reports a share to the portal off the main thread. The reply reaches handler as a Message
     * with what 1 and a NetStatus as obj.
     */
    public static void share(BaseActivity activity, String shareId, int type, String extra, final Handler handler) {
        // A null id or extra is sent as an empty value. getEncodedQuery percent-encodes the pairs;
        // for example id "7", type 1 and extra "" give accid=87&id=7&type=1&extra=.
        final String form = new Uri.Builder().appendQueryParameter("accid", "87")
                .appendQueryParameter("id", shareId == null ? "" : shareId)
                .appendQueryParameter("type", String.valueOf(type))
                .appendQueryParameter("extra", extra == null ? "" : extra)
                .build().getEncodedQuery();
        new Thread(new Runnable() {
            @Override
            public void run() {
                NetStatus ns = new NetStatus();
                try {
                    // getPortalUrl runs on the worker thread, so the property is read when the
                    // thread runs, not when share is called.
                    HttpURLConnection conn = (HttpURLConnection) new URL(getPortalUrl() + "/wweb_8/share_add.php").openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(form.getBytes("UTF-8"));
                    }
                    // getInputStream throws an IOException on an HTTP error status, which lands in
                    // the catch below.
                    try (InputStream in = conn.getInputStream()) {
                        ns.json = new String(in.readAllBytes(), "UTF-8");
                    }
                    JSONObject reply = new JSONObject(ns.json);
                    ns.info = reply.optString("info");
                    // msg is kept as a raw string; for a reward it holds nested JSON such as
                    // {"add_jifen":5}.
                    ns.object = reply.optString("msg");
                } catch (Exception e) {
                    ns.info = "-1";
                    ns.object = "网络错误,分享未记录";
                }
                // The message is bound to handler, so sendToTarget queues it on the handler's
                // looper; this is how the result leaves the worker thread.
                handler.obtainMessage(1, ns).sendToTarget();
            }
        }).start();
    }
}
