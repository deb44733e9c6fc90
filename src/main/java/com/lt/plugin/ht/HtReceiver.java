/*
 * Receives push broadcasts carrying the push event action and branches on the event_type extra.
 * Registration marks the static initialized flag, and connection changes are only logged.
 * Pass-through messages and arrived notifications are forwarded to the Ht plugin's sendEvent as
 * TRANSMISSION and NOTIFICATION events. A tapped notification whose extra JSON holds a url opens
 * that link after a delay. Events reach the script side only while Ht holds a listener from
 * setListener.
 */
package com.lt.plugin.ht;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import pluginbase.JsonUtil;
import pluginbase.PluginBridge;

import org.json.JSONObject;

public class HtReceiver extends BroadcastReceiver {

    /**
     * Static, so it lasts for the process: set true on the first registration event and never
     * reset here.
     */
    public static boolean initialized = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts with any other action are ignored.
        if ("com.baidu.techain.push.action.PUSH_EVENT".equals(action)) {
            Bundle bundle = intent.getExtras();
            String id;

            String description;
            String content;
            String title;
            // The default -1 matches no case, so a bundle without event_type does nothing.
            switch (bundle.getInt("event_type", -1)) {
                case 1:// 注册通知（注册返回）
                    String push_uid = bundle.getString("push_uid");
                    Log.d("YM-HT", "receive " + "TYPE_REGISTRATION" + ", uid=" + push_uid);
                    if (!initialized) {
                        Log.d("YM-HT", "初始化成功");
                        initialized = true;
                    }
                    break;
                // Connection status is only logged, not forwarded to the listener.
                case 2:// 链接状态改变通知（在线/不在线）
                    boolean status = bundle.getBoolean("conn_status");
                    Log.d("Push_Demo", "receive " + "TYPE_CONNECTION" + ", status=" + status);
                    Log.d("YM-HT", "在线状态变化, 当前状态为：" + status);
                    break;
                case 3:// 透传消息通知
                    // id becomes messageId and content becomes payload in the event; description
                    // is only logged.
                    id = bundle.getString("id");
                    description = bundle.getString("description");
                    content = bundle.getString("content");
                    Log.d("YM-HT", "receive " + "TYPE_MESSAGE_RECEIVED" + ", id=" + id + ", des=" + description + ", content=" + content);
                    Log.d("YM-HT", "接收到透传消息, description=" + description + ", content=" + content);
                    ((Ht) PluginBridge.getPlugin("Ht")).sendEvent("TRANSMISSION", JsonUtil.builder(2).put("messageId", id).put("payload", content));
                    break;
                case 4:// 通知到达通知
                    id = bundle.getString("id");
                    title = bundle.getString("title");
                    content = bundle.getString("content");
                    Log.d("YM-HT", "receive " + "TYPE_NOTIFICATION_RECEIVED" + ", id=" + id + ", title=" + title + ", content=" + content);
                    // The switch body is one scope, so this declaration is reused in case 5, which
                    // assigns to it rather than redeclaring it.
                    String extra = bundle.getString("extra");
                    if (!TextUtils.isEmpty(extra)) {
                        Log.d("YM-HT", "TYPE_NOTIFICATION_RECEIVED extra=" + extra);
                    }
                    // extra may be null when the notification has none; it is passed to the event
                    // as is.
                    JsonUtil.Builder builder = JsonUtil.builder(3).put("messageId", id).put("payload", content).put("extra", extra);
                    ((Ht) PluginBridge.getPlugin("Ht")).sendEvent("NOTIFICATION", builder);
                    break;
                case 5:// 通知点击(点击打开)通知
                    id = bundle.getString("id");
                    title = bundle.getString("title");
                    content = bundle.getString("content");
                    Log.d("YM-HT", "receive " + "TYPE_NOTIFICATION_OPENED" + ", id=" + id + ", title=" + title + ", content=" + content);

                    extra = bundle.getString("extra");
                    if (!TextUtils.isEmpty(extra)) {
                        Log.d("YM-HT", "TYPE_NOTIFICATION_RECEIVED extra=" + extra);
                        try {
                            // optString gives "" when the url key is missing, so no link is
                            // opened. Malformed extra JSON throws here and is only printed by the
                            // catch below.
                            String url = new JSONObject(extra).optString("url");
                            Uri uri = Uri.parse(url);
                            if (!TextUtils.isEmpty(url)) {
                                // The link is opened on the main thread 1000 ms later, using the
                                // context passed to onReceive.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        JsonUtil.openLink(context,uri);
                                    }
                                }, 1000);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }
}
