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
 * Loaded values are cached in cachedImei, so only the first successful lookup reaches OaidHelper.
 */
public class Imei implements IImei {

    private String cachedImei = null;


    private static void replyImei(PluginCallback callback, String imei) {
        PluginBridge.error(0, imei, callback);
    }

    private static void replyOaid(PluginCallback callback, String oaid) {
        PluginBridge.success(oaid, callback);
    }

    public void imei(JSONObject parameter, PluginContext method, PluginCallback callback) {
        requestImei(method, imei -> replyImei(callback, imei));
    }

    public void oaid(JSONObject parameter, PluginContext method, PluginCallback callback) {
        getOaid(method, oaid -> replyOaid(callback, oaid));
    }

    @Override
    public void getOaid(Context context, ValueCallback<String> callback) {
        // A null result leaves cachedImei null, so the next call asks OaidHelper again instead of
        // replaying null.
        if (cachedImei != null) {
            if (callback != null) {
                callback.onValue(cachedImei);
            }
        } else {
            OaidHelper.getOaid(context, imei -> onImeiLoaded(callback, imei));
        }
    }


    /**
     * The value is stored before the callback runs, so calls made from inside the callback already
     * see the cache.
     */
    private void onImeiLoaded(ValueCallback<String> callback, String imei) {
        cachedImei = imei;
        if (callback != null) {
            callback.onValue(imei);
        }
    }

    /**
     * 获取 imei
     */
    public void requestImei(PluginContext method, ValueCallback<String> callback) {
        ImeiHelper.getImei(method, callback);
    }
}
