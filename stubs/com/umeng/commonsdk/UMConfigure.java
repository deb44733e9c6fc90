package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's UMConfigure: it keeps the keys and channels it is given, for a
 * run to read, and sends nothing.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static String preInitAppKey;
    public static String preInitChannel;
    public static String appKey;
    public static String channel;
    public static String pushSecret;
    public static boolean logEnabled;

    public static void preInit(Context context, String key, String channelName) {
        preInitAppKey = key;
        preInitChannel = channelName;
    }

    public static void init(Context context, String key, String channelName, int deviceType, String secret) {
        appKey = key;
        channel = channelName;
        pushSecret = secret;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
