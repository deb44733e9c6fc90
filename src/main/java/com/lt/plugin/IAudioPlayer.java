/*
 * Empty interface extending IPlugin; declares no methods of its own.
 */
package com.lt.plugin;

import pluginbase.IPlugin;

public interface IAudioPlayer extends IPlugin {
}
