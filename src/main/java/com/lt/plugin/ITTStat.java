/*
 * Plugin contract with a single init method taking an Android Context.
 */
package com.lt.plugin;

import android.content.Context;

import pluginbase.IPlugin;

public interface ITTStat extends IPlugin {
    void init(Context context);
}
