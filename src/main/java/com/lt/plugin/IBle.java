/*
 * Plugin contract with one scan method taking JSON params, a PluginContext and a PluginCallback.
 */
package com.lt.plugin;

import pluginbase.PluginCallback;
import pluginbase.PluginContext;
import pluginbase.IPlugin;

import org.json.JSONObject;

public interface IBle extends IPlugin {
    //扫描
    void scan(JSONObject params, PluginContext context, PluginCallback callback);
}
