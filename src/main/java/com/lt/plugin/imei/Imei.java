/*
 * Exposes IMEI and OAID lookups to plugin callers: imei and oaid fetch a value asynchronously and
 * pass it back through PluginBridge. getOaid answers from cachedOaid when it holds a value,
 * otherwise asks OaidHelper and stores the answer through onOaidLoaded. The IMEI is never cached,
 * so each request goes to ImeiHelper.
 */
package com.lt.plugin.imei;

import android.content.Context;

import pluginbase.PluginContext;
import core.IImei;
import pluginbase.PluginCallback;
import pluginbase.PluginBridge;
import pluginbase.ValueCallback;

import device.ImeiHelper;

import org.json.JSONObject;

import oaid.OaidHelper;

/**
 * Loaded values are cached in cachedOaid, so only the first successful lookup reaches OaidHelper.
 */
public class Imei implements IImei {

    /**
     * Shared by getOaid and onOaidLoaded; only onOaidLoaded writes it, and null means no usable
     * value yet.
     */
    private String cachedOaid = null;


    private static void replyImei(PluginCallback callback, String imei) {
        // The IMEI goes back on the error channel with code 0, unlike the OAID, which uses
        // success.
        PluginBridge.error(0, imei, callback);
    }

    private static void replyOaid(PluginCallback callback, String oaid) {
        PluginBridge.success(oaid, callback);
    }

    public void imei(JSONObject parameter, PluginContext context, PluginCallback callback) {
        requestImei(context, imei -> replyImei(callback, imei));
    }

    public void oaid(JSONObject parameter, PluginContext context, PluginCallback callback) {
        getOaid(context, oaid -> replyOaid(callback, oaid));
    }

    @Override
    public void getOaid(Context context, ValueCallback<String> callback) {
        // A null result leaves cachedOaid null, so the next call asks OaidHelper again instead of
        // replaying null.
        if (cachedOaid != null) {
            // A null callback is allowed; the cached value is then simply not reported.
            if (callback != null) {
                callback.onValue(cachedOaid);
            }
        } else {
            OaidHelper.getOaid(context, oaid -> onOaidLoaded(callback, oaid));
        }
    }


    private void onOaidLoaded(ValueCallback<String> callback, String oaid) {
        cachedOaid = oaid;
        // The value is cached before the null check, so a lookup with no callback still fills the
        // cache.
        if (callback != null) {
            callback.onValue(oaid);
        }
    }

    /**
     * 获取 imei
     */
    public void requestImei(PluginContext context, ValueCallback<String> callback) {
        // Passes the caller's callback straight through, so its delivery timing and thread are
        // whatever ImeiHelper uses.
        ImeiHelper.getImei(context, callback);
    }
}
