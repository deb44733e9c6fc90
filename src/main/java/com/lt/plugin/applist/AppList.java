/*
 * Builds a JSON array describing installed packages and returns it as a string. appList parses the
 * params into AppListRequest and skips system packages unless include_system is set. Each entry
 * carries name, ver_name, ver_code, package and system, and is serialised by JsonUtil. Any
 * exception during the walk ends the call with error code 1 instead of a partial array.
 */
package com.lt.plugin.applist;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import pluginbase.PluginContext;
import pluginbase.IPlugin;
import pluginbase.JsonUtil;
import pluginbase.PluginCallback;
import pluginbase.PluginBridge;

import applistmodel.AppListRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取已安装的 APP 列表
 */
public class AppList implements IPlugin {

    public void appList(JSONObject params, PluginContext context, PluginCallback callback) {
        AppListRequest request = JsonUtil.fromJson(params.toString(), AppListRequest.class);
        if(request == null)return;
        // Preallocates 96 * 1024 = 98304 chars, so a long package list is appended without
        // repeated buffer growth.
        StringBuilder sb = new StringBuilder(96 * 1024);
        sb.append("[");
        try {
            // One map is reused for every package; each iteration overwrites all five keys, so no
            // value carries over from the previous package.
            Map<String, Object> map = new HashMap<>(4);
            List<PackageInfo> packageInfoList = context.getPackageManager().getInstalledPackages(0);
            // Comma state: false until the first entry is written, so the separator goes only
            // between entries.
            boolean needAppended = false;
            //读取APP列表
            for (PackageInfo packageInfo : packageInfoList) {
                //是否为系统程序
                boolean isSystem = (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
                //过滤
                if(isSystem && !request.include_system)continue;
                //名字
                map.put("name", context.getPackageManager().getApplicationLabel(packageInfo.applicationInfo));

                //版本名称
                map.put("ver_name", packageInfo.versionName);
                //版本号
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // API 28 and later give a long code; older releases use the int versionCode,
                    // so the JSON number type depends on the device.
                    map.put("ver_code", packageInfo.getLongVersionCode());
                } else {
                    //noinspection deprecation
                    map.put("ver_code", packageInfo.versionCode);
                }
                //包名
                map.put("package", packageInfo.packageName);
                //是否系统程序
                map.put("system", isSystem);

                // Example: with two kept packages A and B the output is "[{A},{B}]"; with none
                // kept it is "[]".
                if(needAppended){
                    sb.append(",");
                }else{
                    needAppended = true;
                }
                sb.append(JsonUtil.toJson(map));
            }
        } catch (Exception e) {
            // The array is left unclosed and never sent; the caller gets only the exception text
            // under code 1.
            e.printStackTrace();
            PluginBridge.error(1, e.toString(), callback);
            return;
        }
        sb.append("]");
        PluginBridge.success(sb.toString(), callback);
    }
}
