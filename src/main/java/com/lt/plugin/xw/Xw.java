/*
 * Opens Xianwan ad pages from plugin calls. initApplication initializes XWAdSdk with an app id and
 * secret from string resources. jumpToDetail and jumpToList parse their JSON into parameter
 * objects and build an XWADPageConfig, page type 1 with an ad id for a detail page and 0 for the
 * list. They optionally set action bar colors and attach an OAID. That OAID comes from the
 * registered IImei plugin, or is empty when none is registered. Each then opens the page and
 * replies on the error channel with code 0 and an empty message.
 */
package com.lt.plugin.xw;

import android.app.Application;
import android.text.TextUtils;

import com.lt.plugin.IPluginApplicationInit;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.xianwan.sdklibrary.helper.XWAdSdk;

import pluginbase.PluginContext;
import core.IImei;
import pluginbase.PluginCallback;
import pluginbase.JsonUtil;
import pluginbase.PluginBridge;
import pluginbase.ValueCallback;

import org.json.JSONObject;

import params.DetailParams;
import params.ListParams;

public class Xw implements IPluginApplicationInit {


    @Override
    public void initApplication(Application application) {
        //初始化SDK
        XWAdSdk.init(application, application.getString(R.string.p_xw_app_id), application.getString(R.string.p_xw_app_secret));
    }

    public void jumpToDetail(JSONObject params, PluginContext context, PluginCallback callback) {
        // The JSON object is serialized and parsed again into DetailParams. A null result returns
        // before any page opens and before callback is called.
        DetailParams detailParams = JsonUtil.fromJson(params.toString(), DetailParams.class);
        if (detailParams == null) {
            return;
        }
        // Kept final so the anonymous ValueCallback below can finish the builder once the OAID
        // arrives.
        final XWADPageConfig.Builder builder = new XWADPageConfig.Builder(detailParams.user_id)
                .pageType(1)
                .advertID(detailParams.adv_id);
        // Null or empty colors leave the builder's action bar settings untouched.
        if (!TextUtils.isEmpty(detailParams.title_background_color)) {
            builder.actionBarBgColor(detailParams.title_background_color);
        }
        if (!TextUtils.isEmpty(detailParams.title_text_color)) {
            builder.actionBarTitleColor(detailParams.title_text_color);
        }
        IImei imei = PluginBridge.getImeiPlugin();
        // With no IMEI plugin registered, the page opens at once with an empty OAID.
        if (imei == null) {
            XWADPage.jumpToAD(builder.msaOAID("").build());
            PluginBridge.error(0, "", callback);
        } else {
            // Here the page opens only inside onValue, which may run later, once the plugin's OAID
            // lookup completes.
            imei.getOaid(context, new ValueCallback<String>() {
                @Override
                public void onValue(String oaid) {
                    // The OAID is passed exactly as received, so a null lookup result reaches
                    // msaOAID as null.
                    XWADPage.jumpToAD(builder.msaOAID(oaid).build());
                    PluginBridge.error(0, "", callback);
                }
            });
        }
    }

    public void jumpToList(JSONObject params, PluginContext context, PluginCallback callback) {

        // Same JSON round trip as jumpToDetail. A null ListParams returns without opening a page
        // or replying.
        ListParams listParams = JsonUtil.fromJson(params.toString(), ListParams.class);
        if (listParams == null) {
            return;
        }

        // Page type 0 sets no advertID, unlike the detail page.
        final XWADPageConfig.Builder builder = new XWADPageConfig.Builder(listParams.user_id)
                .pageType(0);
        if (!TextUtils.isEmpty(listParams.title_background_color)) {
            builder.actionBarBgColor(listParams.title_background_color);
        }
        if (!TextUtils.isEmpty(listParams.title_text_color)) {
            builder.actionBarTitleColor(listParams.title_text_color);
        }
        // OAID handling and reply match jumpToDetail: an empty OAID without a plugin, otherwise
        // the page opens when the value arrives.
        IImei imei = PluginBridge.getImeiPlugin();
        if (imei == null) {
            XWADPage.jumpToAD(builder.msaOAID("").build());
            PluginBridge.error(0, "", callback);
        } else {
            imei.getOaid(context, new ValueCallback<String>() {
                @Override
                public void onValue(String oaid) {
                    XWADPage.jumpToAD(builder.msaOAID(oaid).build());
                    PluginBridge.error(0, "", callback);
                }
            });
        }
    }
}
