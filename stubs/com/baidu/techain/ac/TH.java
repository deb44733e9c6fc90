package com.baidu.techain.ac;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the push service SDK: it registers the device once the policy is agreed and the
 * delay has passed, keeps the device's push id, alias and tags, and answers tinvoke from them.
 * Like the service, it tells the app of the registration with the PUSH_EVENT broadcast (event 1).
 */
public class TH {
    public static final String ACTION_PUSH_EVENT = "com.baidu.techain.push.action.PUSH_EVENT";

    private static boolean policyAgreed;
    private static String pushUid;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();

    public static void setAgreePolicy(Context context, boolean agreed) {
        policyAgreed = agreed;
    }

    public static void initDelay(Context context, int delaySeconds, String appKey, String appSecret, int... services) {
        if (!policyAgreed) return;
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (pushUid == null) pushUid = UUID.randomUUID().toString();
            app.sendBroadcast(new Intent(ACTION_PUSH_EVENT).setPackage(app.getPackageName())
                    .putExtra("event_type", 1).putExtra("push_uid", pushUid));
        }, delaySeconds * 1000L);
    }

    public static void tinvoke(int service, String method, Callback callback) {
        tinvoke(service, method, callback, new Class[0]);
    }

    public static void tinvoke(int service, String method, Callback callback, Class<?>[] types, Object... args) {
        if (pushUid == null) {
            callback.onError(-1, "not registered");
            return;
        }
        switch (method) {
            case "setAlias":
                alias = (String) args[0];
                break;
            case "deleteAlias":
                alias = null;
                break;
            case "addTags":
                tags.addAll(Arrays.asList((String[]) args[0]));
                break;
            case "cleanTags":
                tags.clear();
                break;
            case "getPushUid":
                callback.onEnd(pushUid);
                return;
            case "isPushEnabled":
                callback.onEnd(true);
                return;
            default:
                callback.onError(-2, "no method " + method);
                return;
        }
        callback.onEnd(0);
    }

    public static String getAlias() {
        return alias;
    }

    public static Set<String> getTags() {
        return tags;
    }
}
