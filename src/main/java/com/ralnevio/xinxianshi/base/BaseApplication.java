/*
 * Keeps the running application in a static field and, in onCreate, parses the bundled JSON config
 * into an AppConfig that other code reaches through getInstance().getAppConfig(). Both values are
 * null until onCreate has run. A missing asset or malformed JSON stops startup with an
 * IllegalStateException rather than leaving the config null.
 */
package com.ralnevio.xinxianshi.base;

import android.app.Application;

import com.ralnevio.xinxianshi.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    private AppConfig appConfig;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The app config ships in assets/app_config.json.
        try (InputStream in = getAssets().open("app_config.json")) {
            // The whole asset is read and decoded as UTF-8. JSONObject throws JSONException unless
            // the text is a single JSON object.
            appConfig = new AppConfig(new JSONObject(new String(in.readAllBytes(), "UTF-8")));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("app_config.json cannot be read", e);
        }
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }
}
