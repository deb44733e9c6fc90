/*
 * Plugin contract for reading codes: scanCode reports a String asynchronously through a
 * ValueCallback and also takes a PairCallback pairing a PluginContext with a String callback,
 * while scanBitmap returns its String result synchronously from a Bitmap.
 */
package com.lt.plugin;

import android.content.Context;
import android.graphics.Bitmap;

import pluginbase.PairCallback;
import pluginbase.PluginContext;
import pluginbase.ValueCallback;
import pluginbase.IPlugin;

import scanmodel.ScanOptions;

public interface IScan extends IPlugin {
    void scanCode(PluginContext context, ScanOptions options, ValueCallback<String> callback, PairCallback<PluginContext, ValueCallback<String>> optionsCallback);

    /**
     * 解析图片
     */
    String scanBitmap(Context context, Bitmap bitmap);
}
