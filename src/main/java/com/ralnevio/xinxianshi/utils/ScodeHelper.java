package com.ralnevio.xinxianshi.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class ScodeHelper {

    /**
     * Encodes a value for a URL's scode: URL-safe Base64 of its UTF-8 bytes, without line breaks
     * or padding.
     */
    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
