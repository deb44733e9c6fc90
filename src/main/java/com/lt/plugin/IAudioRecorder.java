package com.lt.plugin;

import android.app.Activity;

import pluginbase.IPlugin;
import pluginbase.ValueCallback;

import java.io.File;

/**
 * 录音插件
 */
public interface IAudioRecorder extends IPlugin {
    /**
     * 录音结束后回调录音文件
     */
    void startRecording(Activity activity, ValueCallback<File> callback);
}
