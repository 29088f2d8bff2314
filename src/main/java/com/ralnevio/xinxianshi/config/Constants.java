package com.ralnevio.xinxianshi.config;

public class Constants {
    /** The name of the points a share earns. */
    public static final String JIFEN = "积分";
}
