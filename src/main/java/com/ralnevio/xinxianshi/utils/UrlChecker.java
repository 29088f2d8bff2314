package com.ralnevio.xinxianshi.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlChecker {

  static public boolean containsHttp(String url) {
    Pattern p = Pattern.compile("http://");
    Pattern ps = Pattern.compile("https://");
    Matcher m = p.matcher(url);
    Matcher ms = ps.matcher(url);
    return m.find() || ms.find();
  }
}
