package com.lt.plugin;

import android.content.Context;

import pluginbase.PairCallback;
import pluginbase.IPlugin;

import wxmodel.TextMessage;
import wxmodel.ImageMessage;
import wxmodel.MusicMessage;
import wxmodel.AuthRequest;
import wxmodel.WebMessage;

/**
 * 微信
 */
public interface IWx extends IPlugin {
    /**
     * 注册微信
     */
    void register(Context context, PairCallback<Integer, String> callback);

    /**
     * 获取AppId
     */
    String getAppId();

    /**
     * 微信是否安装
     */
    boolean isInstalled(Context context);

    /**
     * 微信授权
     */
    void sendAuth(AuthRequest request, Context activity, PairCallback<Integer, String> callback);

    /**
     * 分享文字到微信
     * @param request 文本请求
     * @param context 上下文
     * @param callback 回调
     */
    void shareText(TextMessage request,Context context, PairCallback<Integer, String> callback);

    /**
     * 分享图片到微信
     * @param request 图片请求
     * @param context 上下文
     * @param callback 回调
     */
    void shareImage(ImageMessage request,Context context, PairCallback<Integer, String> callback);

    /**
     * 分享音频到微信
     * @param request 音频请求
     * @param context 上下文
     * @param callback 回调
     */
    void shareMusic(MusicMessage request,Context context, PairCallback<Integer, String> callback);

    /**
     * 分享网页到微信
     * @param request 网页请求
     * @param context 上下文
     * @param callback 回调
     */
    void shareWeb(WebMessage request,Context context, PairCallback<Integer, String> callback);
}
