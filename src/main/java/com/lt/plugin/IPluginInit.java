/*
 * Plugin hook that receives an Android Context through its single init method.
 */
package com.lt.plugin;

import android.content.Context;

import pluginbase.IPlugin;

/**
 * 插件初始化接口
 */
public interface IPluginInit extends IPlugin {
    void init(Context context);
}
