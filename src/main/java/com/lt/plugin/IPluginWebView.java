/*
 * Plugin contract that receives a WebViewHost through attachWebView and declares nothing else.
 */
package com.lt.plugin;

import pluginbase.IPlugin;

import webview.WebViewHost;

public interface IPluginWebView extends IPlugin {
    void attachWebView(WebViewHost webViewHost);
}
