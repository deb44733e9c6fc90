/*
 * Connects the plugin bridge to Umeng analytics. initApplication pre-initializes the SDK with the
 * app key and channel, and init sets up logging, crash capture and page collection. The bridge
 * methods report the channel and device identifiers, and record custom events with optional string
 * attributes.
 */
package com.lt.plugin.uapp;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lt.plugin.IUApp;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import pluginbase.PluginContext;
import pluginbase.PluginCallback;
import pluginbase.JsonUtil;
import pluginbase.PluginBridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import analytics.AnalyticsHelper;

public class UApp implements IUApp {

    public void getChannel(JSONObject parameter, PluginContext context, PluginCallback callback) {
        // Reads the channel from the plugin's own R, while initApplication reads it from
        // com.gallelor's resources.
        PluginBridge.successJson(JsonUtil.builder(1).put("channel", context.getString(R.string.p_u_channel)).build(), callback);
    }

    @Override
    public void init(Context context) {
        AnalyticsHelper.init(context);
        // SDK logging is turned off, Mobclick does not capture uncaught exceptions, and page views
        // are collected automatically.
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setCatchUncaughtExceptions(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void initApplication(Application application) {
        // App key and channel come from the string resources in com.gallelor, not from the plugin's
        // own R.
        UMConfigure.preInit(application, application.getString(com.gallelor.R$string.p_u_appkey), application.getString(com.gallelor.R$string.p_u_channel));
    }

    public void getDeviceInfo(JSONObject parameter, PluginContext context, PluginCallback callback) {
        // Capacity 2 fits the two keys. A null context or a failed lookup still replies, with
        // whatever keys were added, possibly none.
        Map<String, String> result = new HashMap<>(2);
        if (context != null) {
            try {
                // If getDeviceIdForGeneral throws, mac is never attempted. If getMac throws, the
                // reply holds only device_id.
                result.put("device_id", DeviceConfig.getDeviceIdForGeneral(context));
                result.put("mac", DeviceConfig.getMac(context));
            } catch (Exception e) {
                Log.d("YM/友盟", "获取失败");
                e.printStackTrace();
            }
        }
        PluginBridge.successJson(result, callback);
    }

    public void onEvent(JSONObject parameter, PluginContext context, PluginCallback callback) {
        String event = parameter.optString("name");
        // optString returns an empty string for a missing key, so an absent name and "" both give
        // error 1 and record no event.
        if (TextUtils.isEmpty(event)) {
            PluginBridge.error(1, "缺少 name 参数", callback);
        } else {
            JSONObject data = parameter.optJSONObject("data");
            // A missing or empty data object records the event without attributes.
            if (data == null || data.length() == 0) {
                MobclickAgent.onEvent(context, event);
            } else {
                Map<String, String> map = new HashMap<>(data.length());
                for (Iterator<String> iterator = data.keys(); iterator.hasNext(); ) {
                    String key = iterator.next();
                    // Every value becomes a string. For example, {"count":3} becomes count→"3",
                    // and a nested object becomes its JSON text.
                    map.put(key, data.optString(key, ""));
                }
                MobclickAgent.onEvent(context, event, map);
            }
            // Both branches reply with an empty success string once the event has been handed to
            // MobclickAgent.
            PluginBridge.success("", callback);
        }
    }
}
