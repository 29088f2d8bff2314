package com.ralnevio.xinxianshi.data.helper;

/**
 * A portal reply: info is its status ("500" for a reward), json the whole body and object its msg,
 * or a short message when the request failed.
 */
public class NetStatus {
    public String info;
    public String json;
    public Object object;
}
