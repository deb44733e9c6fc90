/*
 * Drives the AppList, Imei and Xw plugins the way the page does: each test starts the launcher and
 * calls callFromPage with a plugin name, a method and JSON arguments, then reads the JSON reply.
 * Robolectric shadows supply the phone's state beforehand (installed packages, IMEI, permissions).
 * The Xw results are read back from the stub's static XWADPage.opened list. The oaid tests also
 * depend on the OaidHelper stub keeping its id in the "oaid" preferences.
 */
package com.lt.plugin;

import static com.lt.app.AppStartTest.callFromPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import com.lt.app.App;
import com.lt.app.AppStartTest;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.xianwan.sdklibrary.helper.XWAdSdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import pluginbase.PluginBridge;
import web.JWebView;

/** AppList, Imei and Xw, called from the page. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    /**
     * Every callFromPage in a test goes through this web view, and a new launcher is started
     * before each test.
     */
    private JWebView webView;

    @Before
    public void startLauncher() {
        webView = AppStartTest.startLauncher();
    }

    /**
     * Adds a package to the shadow package manager; FLAG_SYSTEM is the only thing that marks it as
     * a system app, so the plugin's system flag comes from there.
     */
    private static void install(String packageName, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "2.1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(App.getInstance().getPackageManager()).installPackage(info);
    }

    /**
     * The reply's "data" is a JSON array sent as a string, hence getString followed by new
     * JSONArray. Packages map to their system flag, so a package missing from the reply gives null
     * from get, which is how filtering is checked; a repeated package keeps its last flag.
     */
    private Map<String, Boolean> appList(boolean includeSystem) throws JSONException {
        JSONObject reply = callFromPage(webView, "AppList", "appList", "{\"include_system\":" + includeSystem + "}");
        JSONArray apps = new JSONArray(reply.getString("data"));
        Map<String, Boolean> system = new HashMap<>();
        for (int i = 0; i < apps.length(); i++) {
            system.put(apps.getJSONObject(i).getString("package"), apps.getJSONObject(i).getBoolean("system"));
        }
        return system;
    }

    @Test
    public void appListShowsSystemAppsOnlyWhenAsked() throws JSONException {
        install("com.example.user", false);
        install("com.example.system", true);
        // With include_system false, the user app comes back with system false and the system app
        // is left out entirely.
        Map<String, Boolean> apps = appList(false);
        assertEquals(false, apps.get("com.example.user"));
        assertNull(apps.get("com.example.system"));
        apps = appList(true);
        assertEquals(false, apps.get("com.example.user"));
        assertEquals(true, apps.get("com.example.system"));

        // The test relies on the shadow keeping this same PackageInfo object, so nulling its
        // applicationInfo afterwards reaches the plugin; the whole call then fails with code 1
        // rather than skipping that one package.
        PackageInfo broken = new PackageInfo();
        broken.packageName = "com.example.broken";
        shadowOf(App.getInstance().getPackageManager()).installPackage(broken);
        broken.applicationInfo = null; // cleared after install, as Robolectric fills it in
        assertEquals(1, callFromPage(webView, "AppList", "appList", "{\"include_system\":true}").getInt("code"));
    }

    @Test
    public void imeiNeedsThePhoneStatePermission() throws JSONException {
        // The IMEI comes back in "msg", not "data"; when READ_PHONE_STATE is denied the reply is
        // still code 0, with an empty msg rather than an error.
        shadowOf(App.getInstance().getSystemService(TelephonyManager.class)).setImei("356938035643809");
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("{\"code\":0,\"msg\":\"356938035643809\"}", callFromPage(webView, "Imei", "imei", "{}").toString());
        shadowOf(App.getInstance()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals("{\"code\":0,\"msg\":\"\"}", callFromPage(webView, "Imei", "imei", "{}").toString());
    }

    @Test
    public void oaidIsLookedUpOnceAndCached() throws JSONException {
        // The first lookup stores a fresh id through the OaidHelper stub.
        String oaid = callFromPage(webView, "Imei", "oaid", "{}").getString("data");
        // A second lookup would make a new id now.
        App.getInstance().getSharedPreferences("oaid", Context.MODE_PRIVATE).edit().clear().commit();
        // The stub's copy is gone, so a matching id shows that the plugin answered from its own
        // cache.
        assertEquals(oaid, callFromPage(webView, "Imei", "oaid", "{}").getString("data"));
    }

    @Test
    public void xwOpensThePagesWithTheOaidOfTheImeiPlugin() throws JSONException {
        // Xw is set up with its id and secret when the app starts, before any page call.
        assertEquals("xw-app-id", XWAdSdk.appId);
        assertEquals("xw-app-secret", XWAdSdk.appSecret);
        // The Imei plugin's id is read first, so that the Xw pages can be compared with it.
        String oaid = callFromPage(webView, "Imei", "oaid", "{}").getString("data");
        JSONObject reply = callFromPage(webView, "Xw", "jumpToDetail", "{\"user_id\":\"u1\",\"adv_id\":\"a9\","
                + "\"title_background_color\":\"#000000\",\"title_text_color\":\"#ffffff\"}");
        assertEquals(0, reply.getInt("code"));
        // opened is static and this test never clears it, so this call's page is the last entry,
        // not the first.
        XWADPageConfig detail = XWADPage.opened.get(XWADPage.opened.size() - 1);
        // The detail page uses pageType 1 and carries adv_id and both colours.
        assertEquals("u1 1 a9 #000000 #ffffff " + oaid, detail.userId + " " + detail.pageType + " " + detail.advertID
                + " " + detail.actionBarBgColor + " " + detail.actionBarTitleColor + " " + detail.msaOAID);

        callFromPage(webView, "Xw", "jumpToList", "{\"user_id\":\"u1\"}");
        XWADPageConfig list = XWADPage.opened.get(XWADPage.opened.size() - 1);
        // The list page uses pageType 0 and leaves the advert id and colours unset (null); both
        // pages get the same oaid.
        assertEquals("u1 0 null null null " + oaid, list.userId + " " + list.pageType + " " + list.advertID
                + " " + list.actionBarBgColor + " " + list.actionBarTitleColor + " " + list.msaOAID);
    }

    @Test
    public void xwWithoutTheImeiPluginSendsAnEmptyOaid() throws JSONException {
        // getPlugins returns the live registry, so removing "Imei" takes the plugin out for this
        // test's calls.
        PluginBridge.getPlugins().remove("Imei");
        assertEquals(0, callFromPage(webView, "Xw", "jumpToList", "{\"user_id\":\"u2\"}").getInt("code"));
        // With no Imei plugin, Xw still succeeds and passes an empty string as the oaid, not null.
        assertEquals("", XWADPage.opened.get(XWADPage.opened.size() - 1).msaOAID);
    }
}
