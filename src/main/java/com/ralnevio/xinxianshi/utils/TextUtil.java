/*
 * Treats null and zero-length strings as empty; whitespace-only strings are not empty.
 */
package com.ralnevio.xinxianshi.utils;

public class TextUtil {
    public static boolean isEmpty(String s){
        if(s == null || s.length() == 0){
            return true;
        }
        return false;
    }
}
