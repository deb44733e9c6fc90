package com.xianwan.sdklibrary.helper;

import android.app.Application;

/**
 * Stand-in for the ad wall SDK's start: it keeps the app id and secret, for a run to read.
 */
public class XWAdSdk {
    public static String appId;
    public static String appSecret;

    public static void init(Application application, String id, String secret) {
        appId = id;
        appSecret = secret;
    }
}
