/*
 * Wraps the config JSON and keeps only the "about" section's logo_image_url, read once in the
 * constructor into final fields.
 */
package com.ralnevio.xinxianshi.config;

import org.json.JSONObject;

/**
 * The app config read at start from assets/app_config.json.
 */
public class AppConfig {
    private final About about;

    public AppConfig(JSONObject json) {
        about = new About(json.optJSONObject("about"));
    }

    public About getAbout() {
        return about;
    }

    public static class About {
        private final String logoImageUrl;

        About(JSONObject json) {
            // optString yields "" when the key is absent, so the getter returns an empty string
            // rather than null.
            logoImageUrl = json.optString("logo_image_url");
        }

        public String getLogoImageUrl() {
            return logoImageUrl;
        }
    }
}
