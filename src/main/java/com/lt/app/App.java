/*
 * Sets itself as the shared instance, loads the JSON settings from a raw resource, installs the
 * crash handler, then registers the plugins and initialises them in two passes. Other classes
 * reach the instance and the settings through static getters, so those getters depend on onCreate
 * having run.
 */
package com.lt.app;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cb.tiaoma.jng.R;
import com.lt.plugin.IPluginApplicationInit;
import com.lt.plugin.IPluginInit;
import com.lt.plugin.applist.AppList;
import com.lt.plugin.ht.Ht;
import com.lt.plugin.imei.Imei;
import com.lt.plugin.uapp.UApp;
import com.lt.plugin.xw.Xw;

import java.util.Scanner;

import app.util.CrashHandler;
import pluginbase.IPlugin;
import pluginbase.JsonUtil;
import pluginbase.PluginBridge;

public class App extends Application {
    private static App instance;
    private Config config;

    public static App getInstance() {
        return instance;
    }

    public static Config getConfig() {
        return instance.config;
    }

    /** A switch that the settings don't name takes defaultValue. */
    public static boolean isFeatureEnabled(int id, boolean defaultValue) {
        // The int id is boxed for the lookup; e.g. with features {51:false}, isFeatureEnabled(51,
        // true) gives false, while an id that is not listed gives defaultValue.
        Boolean enabled = getConfig().features.get(id);
        return enabled == null ? defaultValue : enabled;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code started below can already call getInstance.
        instance = this;
        try (Scanner settings = new Scanner(getResources().openRawResource(R.raw.settings), "UTF-8")) {
            // The \A delimiter makes next() return the whole resource as one token; JsonUtil gives
            // null for JSON that can't be mapped onto Config.
            config = JsonUtil.fromJson(settings.useDelimiter("\\A").next(), Config.class);
        }
        CrashHandler.getInstance().init();

        PluginBridge.register("AppList", new AppList());
        PluginBridge.register("Ht", new Ht());
        PluginBridge.register("Imei", new Imei());
        PluginBridge.register("UApp", new UApp());
        PluginBridge.register("Xw", new Xw());
        // Every initApplication call finishes before any init call, so a plugin with both
        // interfaces gets them in that order; each pass follows registration order.
        for (IPlugin plugin : PluginBridge.getPlugins().values()) {
            if (plugin instanceof IPluginApplicationInit) {
                ((IPluginApplicationInit) plugin).initApplication(this);
            }
        }
        for (IPlugin plugin : PluginBridge.getPlugins().values()) {
            if (plugin instanceof IPluginInit) {
                ((IPluginInit) plugin).init(this);
            }
        }
    }

    /** The app's package and version, for crash reports. */
    public String getAppInfo() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return "package:" + info.packageName + "\nversion:" + info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            return "package:" + getPackageName();
        }
    }
}
