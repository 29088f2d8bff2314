/*
 * Shows short toasts. The one-argument form uses the application object from
 * BaseApplication.getInstance, so it needs that application's onCreate to have run first.
 */
package com.ralnevio.xinxianshi.core.ui;

import android.content.Context;
import android.widget.Toast;

import com.ralnevio.xinxianshi.base.BaseApplication;

public class ViewInject {

    /** Shows a short toast with the application's context. */
    public static void toast(String msg) {
        toast(BaseApplication.getInstance(), msg);
    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
