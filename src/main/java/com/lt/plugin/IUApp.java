package com.lt.plugin;

/**
 * 统计插件: initialised both with the Application and with the context at start.
 */
public interface IUApp extends IPluginInit, IPluginApplicationInit {
}
