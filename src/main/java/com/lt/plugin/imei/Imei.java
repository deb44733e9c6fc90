package com.lt.plugin.imei;

import android.content.Context;

import core.HostActivity;
import core.IImei;
import core.JsCallback;
import core.PluginHelper;
import core.ValueCallback;

import device.ImeiHelper;

import org.json.JSONObject;

import oaid.OaidHelper;

/**
 * Loaded values are cached in cachedImei, so only the first successful lookup reaches OaidHelper.
 */
public class Imei implements IImei {

    private String cachedImei = null;


    private static void replyImei(JsCallback callback, String imei) {
        PluginHelper.reply(0, imei, callback);
    }

    private static void replyOaid(JsCallback callback, String oaid) {
        PluginHelper.replySuccess(oaid, callback);
    }

    public void imei(JSONObject parameter, HostActivity method, JsCallback callback) {
        requestImei(method, imei -> replyImei(callback, imei));
    }

    public void oaid(JSONObject parameter, HostActivity method, JsCallback callback) {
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
    public void requestImei(HostActivity method, ValueCallback<String> callback) {
        ImeiHelper.getImei(method, callback);
    }
}
