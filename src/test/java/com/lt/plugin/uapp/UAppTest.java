/*
 * Checks how the analytics plugin starts the SDK stubs when the app launches, and the page calls
 * getChannel, getDeviceInfo and onEvent. The stubs only record what they are told in static
 * fields, and the tests read those fields back. MobclickAgent.events is cleared before the
 * launcher starts, so that the indexes the tests use count only this test's events.
 */
package com.lt.plugin.uapp;

import static com.lt.app.AppStartTest.callFromPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.lt.app.App;
import com.lt.app.AppStartTest;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import web.JWebView;

/** The analytics plugin: its start with the app, and its calls from the page. */
@RunWith(RobolectricTestRunner.class)
public class UAppTest {
    private JWebView webView;

    @Before
    public void startLauncher() {
        // The list is static and can still hold events from earlier tests.
        MobclickAgent.events.clear();
        webView = AppStartTest.startLauncher();
    }

    @Test
    public void startsTheSdkWithTheAppsKeyAndChannel() throws JSONException {
        // preInit and init both get the same key and channel, and init also gets the push secret.
        assertEquals("u-app-key official", UMConfigure.preInitAppKey + " " + UMConfigure.preInitChannel);
        assertEquals("u-app-key official u-push-secret", UMConfigure.appKey + " " + UMConfigure.channel + " " + UMConfigure.pushSecret);
        assertFalse(UMConfigure.logEnabled);
        // The stub starts with this set to true, so false shows that the app turned crash catching
        // off.
        assertFalse(MobclickAgent.catchUncaughtExceptions);
        assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.pageCollectionMode);
        assertEquals("{\"channel\":\"official\"}", callFromPage(webView, "UApp", "getChannel", "{}").getJSONObject("data").toString());
    }

    @Test
    public void deviceInfoComesFromThePhone() throws JSONException {
        // The device id is ANDROID_ID and the mac is the Wi-Fi connection's address, both faked
        // here through Settings and the shadow WifiManager.
        Settings.Secure.putString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setMacAddress("02:11:22:33:44:55");
        shadowOf(App.getInstance().getSystemService(WifiManager.class)).setConnectionInfo(wifi);
        assertEquals("{\"device_id\":\"a1b2c3\",\"mac\":\"02:11:22:33:44:55\"}",
                callFromPage(webView, "UApp", "getDeviceInfo", "{}").getJSONObject("data").toString());
    }

    @Test
    public void eventsAreRecordedWithStringAttributesAndNeedAName() throws JSONException {
        // Attribute values are turned into strings, so n:2 is stored as "2", giving "A1 2" below.
        assertEquals(0, callFromPage(webView, "UApp", "onEvent", "{\"name\":\"buy\",\"data\":{\"sku\":\"A1\",\"n\":2}}").getInt("code"));
        // Empty data records a bare event, whose attributes are null, so it prints as "open=null".
        assertEquals(0, callFromPage(webView, "UApp", "onEvent", "{\"name\":\"open\",\"data\":{}}").getInt("code"));
        // Without a name, the call fails with code 1 and records nothing, which is why only two
        // events are counted.
        assertEquals(1, callFromPage(webView, "UApp", "onEvent", "{\"data\":{\"sku\":\"A1\"}}").getInt("code"));
        assertEquals(2, MobclickAgent.events.size());
        assertEquals("buy", MobclickAgent.events.get(0).getKey());
        assertEquals("A1 2", MobclickAgent.events.get(0).getValue().get("sku") + " " + MobclickAgent.events.get(0).getValue().get("n"));
        assertEquals("open=null", MobclickAgent.events.get(1).toString());
    }
}
