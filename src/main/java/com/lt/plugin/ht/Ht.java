/*
 * Exposes a push service to the plugin bridge and feeds push events back to the script side.
 * bindAlias, bindTag, getPushId and isOnline each forward to TH.tinvoke with 100019 and a method
 * name. They map the Callback's onEnd and onError results to PluginBridge success or error
 * replies. initApplication records policy agreement, starts TH with the key and secret from string
 * resources, and may create notification channels. setListener stores one callback, and sendEvent,
 * called from HtReceiver, fires events through it until removeListener clears it.
 */
package com.lt.plugin.ht;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.techain.ac.Callback;
import com.baidu.techain.ac.TH;
import com.lt.plugin.IPluginApplicationInit;

import pluginbase.PluginContext;
import pluginbase.JsonUtil;
import pluginbase.PluginCallback;
import pluginbase.PluginBridge;

import htmodel.AliasRequest;
import htmodel.TagsRequest;

import org.json.JSONObject;

public class Ht implements IPluginApplicationInit {

    /**
     * Creates one high-importance channel with lights, vibration and a sound taken from res/raw of
     * this package; below Android 8.0 it does nothing.
     */
    private void createNotificationChannel(Application context, String channelID, String channelNAME, String soundID) {
        //只有在android 8.0之后才有效
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The caller passes the same string as ID, name and sound, so a channel "ding" plays
            // raw/ding.
            NotificationChannel notificationChannel = new NotificationChannel(channelID, channelNAME, importance);
            //设置描述
            notificationChannel.setDescription("notification description");
            //设置指示灯
            notificationChannel.enableLights(true);
            //设置指示灯颜色
            notificationChannel.setLightColor(Color.RED);
            //设置声音
            notificationChannel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + soundID), null);
            //设置震动
            notificationChannel.enableVibration(true);
            //设置震动模式
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // Settings are applied before registration because Android keeps a channel's sound,
            // lights and vibration fixed once it exists.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * An empty or missing alias deletes the current alias instead of setting one. Replies: onEnd
     * with a first value of 0 gives an empty success; any other first value gives error 1 with all
     * callback values as JSON; onError gives error 2.
     */
    public void bindAlias(JSONObject params, PluginContext context, PluginCallback callback) {
        AliasRequest request = JsonUtil.fromJson(params.toString(), AliasRequest.class);
        if (request == null) return;
        if (TextUtils.isEmpty(request.alias)) {
            // deleteAlias takes no arguments, hence the empty parameter-type array.
            TH.tinvoke(100019, "deleteAlias", new Callback() {
                @Override
                public Object onEnd(Object... objects) {
                    if ((int) objects[0] == 0) {
                        PluginBridge.success("", callback);
                    } else {
                        PluginBridge.error(1, JsonUtil.toJson(objects), callback);
                    }
                    return null;
                }

                @Override
                public Object onError(Object... objects) {
                    PluginBridge.error(2, JsonUtil.toJson(objects), callback);
                    return null;
                }
            }, new Class[0]);
            return;
        }
        // The single String parameter type matches the one value passed, request.alias.
        TH.tinvoke(100019, "setAlias", new Callback() {
            @Override
            public Object onEnd(Object... objects) {
                if ((int) objects[0] == 0) {
                    PluginBridge.success("", callback);
                } else {
                    PluginBridge.error(1, JsonUtil.toJson(objects), callback);
                }
                return null;
            }

            @Override
            public Object onError(Object... objects) {
                PluginBridge.error(2, JsonUtil.toJson(objects), callback);
                return null;
            }
        }, new Class[]{
                String.class,
        }, request.alias);
    }

    /**
     * A null or empty tags array clears all tags; otherwise the given tags are added. Replies use
     * the same 0 / error 1 / error 2 mapping as bindAlias.
     */
    public void bindTag(JSONObject params, PluginContext context, PluginCallback callback) {
        TagsRequest request = JsonUtil.fromJson(params.toString(), TagsRequest.class);
        if (request == null) return;
        if (request.tags == null || request.tags.length == 0) {
            TH.tinvoke(100019, "cleanTags", new Callback() {
                @Override
                public Object onEnd(Object... objects) {
                    if ((int) objects[0] == 0) {
                        PluginBridge.success("", callback);
                    } else {
                        PluginBridge.error(1, JsonUtil.toJson(objects), callback);
                    }
                    return null;
                }

                @Override
                public Object onError(Object... objects) {
                    PluginBridge.error(2, JsonUtil.toJson(objects), callback);
                    return null;
                }
            });
            return;
        }
        // The tags are wrapped in an Object[] so the String[] travels as one argument instead of
        // being spread into separate varargs values.
        TH.tinvoke(100019, "addTags", new Callback() {
            @Override
            public Object onEnd(Object... objects) {
                if ((int) objects[0] == 0) {
                    PluginBridge.success("", callback);
                } else {
                    PluginBridge.error(1, JsonUtil.toJson(objects), callback);
                }
                return null;
            }

            @Override
            public Object onError(Object... objects) {
                PluginBridge.error(2, JsonUtil.toJson(objects), callback);
                return null;
            }
        }, new Class[]{
                String[].class,
        }, new Object[]{
                request.tags,
        });
    }

    /**
     * Replies with {"push_id": first onEnd value} and does not inspect that value; onError gives
     * error 2.
     */
    public void getPushId(JSONObject params, PluginContext context, PluginCallback callback) {
        TH.tinvoke(100019, "getPushUid", new Callback() {
            @Override
            public Object onEnd(Object... objects) {
                PluginBridge.successJson(JsonUtil.builder(1).put("push_id", objects[0]).build(), callback);
                return null;
            }

            @Override
            public Object onError(Object... objects) {
                PluginBridge.error(2, JsonUtil.toJson(objects), callback);
                return null;
            }
        });
    }

    /**
     * Replies with {"online": first onEnd value}; onError gives error 2.
     */
    public void isOnline(JSONObject params, PluginContext context, PluginCallback callback) {
        TH.tinvoke(100019, "isPushEnabled", new Callback() {
            @Override
            public Object onEnd(Object... objects) {
                PluginBridge.successJson(JsonUtil.builder(1).put("online", objects[0]).build(), callback);
                return null;
            }

            @Override
            public Object onError(Object... objects) {
                PluginBridge.error(2, JsonUtil.toJson(objects), callback);
                return null;
            }
        });
    }

    /**
     * Single slot: a later setListener replaces the earlier callback, so only the latest
     * subscriber gets events.
     */
    private PluginCallback listener;

    /**
     * After this, sendEvent drops events silently; the reply goes through PluginBridge.error with
     * code 0 and an empty message.
     */
    public void removeListener(JSONObject params, PluginContext context, PluginCallback callback) {
        listener = null;
        PluginBridge.error(0, "", callback);
    }

    /**
     * The reply is sent with the keep flag true; this same callback is then reused by sendEvent
     * for every later push event.
     */
    public void setListener(JSONObject params, PluginContext context, PluginCallback callback) {
        listener = callback;
        PluginBridge.successKeep(0, "", callback, true);
    }

    /**
     * Policy agreement is recorded before TH.initDelay runs. The key and secret come from
     * p_ht_appkey and p_ht_appsec; 5, 100028 and 100019 are passed through unchanged.
     */
    @Override
    public void initApplication(Application application) {
        //同意协议标记
        TH.setAgreePolicy(application, true);//已经同意隐私政策
        TH.initDelay(application, 5, application.getString(R.string.p_ht_appkey), application.getString(R.string.p_ht_appsec),
                100028,
                100019
        );

        // Channels are created only when Build.MANUFACTURER matches this value ignoring case and
        // p_ht_hw_appid is non-empty. For example, p_ht_sounds "a,b" creates channels "a" and "b"
        // using raw/a and raw/b.
        if ("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
            final String HW_APP_ID = application.getString(R.string.p_ht_hw_appid);
            if (!TextUtils.isEmpty(HW_APP_ID)) {// 判断是否含有华为配置
                String sounds = application.getString(R.string.p_ht_sounds);
                if(!TextUtils.isEmpty(sounds)){
                    for(String sound : sounds.split(",")){
                        createNotificationChannel(application, sound, sound, sound);
                    }
                }
            }
        }
    }

    /**
     * Called from HtReceiver; with no listener set the event is discarded, not queued.
     */
    void sendEvent(String event, JsonUtil.Builder builder) {
        if (listener != null) PluginBridge.fireEvent(event, builder, listener);
    }
}
