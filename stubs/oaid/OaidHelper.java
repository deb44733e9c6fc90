package oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import pluginbase.ValueCallback;

/**
 * Stand-in for the phone maker's advertising-id (OAID) service: one id per install, kept in the
 * app's preferences.
 */
public class OaidHelper {

    public static void getOaid(Context context, ValueCallback<String> callback) {
        SharedPreferences preferences = context.getSharedPreferences("oaid", Context.MODE_PRIVATE);
        String oaid = preferences.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            preferences.edit().putString("oaid", oaid).apply();
        }
        callback.onValue(oaid);
    }
}
