/*
 * Reads the device IMEI for the plugin context and answers through the callback before returning;
 * a SecurityException is caught and printed, and null is always replaced by an empty string.
 */
package device;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import pluginbase.PluginContext;
import pluginbase.ValueCallback;

public class ImeiHelper {

    /** The phone's IMEI, or "" without the phone-state permission or when the phone refuses it. */
    public static void getImei(PluginContext context, ValueCallback<String> callback) {
        String imei = null;
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
            try {
                // Android O added getImei; before it only getDeviceId exists, so the running
                // version decides which call is made.
                imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephony.getImei() : telephony.getDeviceId();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        callback.onValue(imei == null ? "" : imei);
    }
}
