/*
 * Every setting and hook is put on the web view before loadUrl, so the first page already runs
 * with JavaScript and can reach the bridge.
 */
package com.lt.app;

import android.os.Bundle;

import app.util.DownloadListener;
import pluginbase.PluginBridge;
import pluginbase.PluginContext;
import web.JWebView;

/**
 * The launcher: the home page of the settings in a JWebView, with the plugin bridge and the
 * download listener attached.
 */
public class BaseActivity extends PluginContext {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JWebView webView = new JWebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // PluginBridge is the global name the page calls, and the name tests use to fetch this
        // object.
        webView.addJavascriptInterface(new PluginBridge(this, webView), "PluginBridge");
        webView.setDownloadListener(new DownloadListener(this));
        webView.loadUrl(App.getConfig().home);
    }
}
