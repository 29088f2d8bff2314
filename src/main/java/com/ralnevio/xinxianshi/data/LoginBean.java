package com.ralnevio.xinxianshi.data;

/**
 * The logged-in user.
 */
public class LoginBean {
    public String id;
}
