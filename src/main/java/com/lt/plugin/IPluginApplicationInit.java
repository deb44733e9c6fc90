/*
 * Plugin hook that receives the Application instance through its single initApplication method.
 */
package com.lt.plugin;

import android.app.Application;

import pluginbase.IPlugin;

/**
 * 在Application初始化时执行
 */
public interface IPluginApplicationInit extends IPlugin {
    void initApplication(Application application);
}
