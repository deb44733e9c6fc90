package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;

/**
 * Stand-in for the analytics SDK's DeviceConfig: the ids read from the phone.
 */
public class DeviceConfig {

    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) {
        WifiManager wifi = context.getApplicationContext().getSystemService(WifiManager.class);
        return wifi.getConnectionInfo().getMacAddress();
    }
}
