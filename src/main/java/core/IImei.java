/*
 * The OAID arrives through the callback; PluginBridge.getImeiPlugin returns the first registered
 * implementer.
 */
package core;

import android.content.Context;

import pluginbase.IPlugin;
import pluginbase.ValueCallback;

/**
 * A plugin that answers the phone's advertising id (OAID).
 */
public interface IImei extends IPlugin {
    void getOaid(Context context, ValueCallback<String> callback);
}
