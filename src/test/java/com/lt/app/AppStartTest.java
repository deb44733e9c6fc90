/*
 * Boots the launcher under Robolectric and checks the app's wiring (home page, plugin order, crash
 * handler, download listener), then round-trips two page calls through the bridge. Its static
 * helpers start the launcher and call plugins as the page does, for use by other tests.
 */
package com.lt.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.util.CrashHandler;
import app.util.DownloadListener;
import pluginbase.PluginBridge;
import web.JWebView;

/** The app's start, and the page's calls through the bridge. Run alone, it prints what the app started with. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    public static JWebView startLauncher() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // BaseActivity sets the web view as its only content, so it is child 0 of
        // android.R.id.content.
        return (JWebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Calls a plugin the way the page does, and answers the reply the page got back. */
    public static JSONObject callFromPage(JWebView webView, String plugin, String method, String params)
            throws JSONException {
        ShadowWebView page = shadowOf(webView);
        ((PluginBridge) page.getJavascriptInterface("PluginBridge")).call(plugin, method, params, "cb1");
        // Both the bridge's posted invoke and the callback's posted script run only when the main
        // looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        return lastReply(webView);
    }

    public static JSONObject lastReply(JWebView webView) throws JSONException {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // The prefix fixes the callback id to cb1, the id callFromPage uses; the rest, up to the
        // final ), is the reply JSON.
        String call = "window.onPluginReply && onPluginReply(\"cb1\",";
        assertTrue(script, script.startsWith(call) && script.endsWith(")"));
        return new JSONObject(script.substring(call.length(), script.length() - 1));
    }

    @Test
    public void startsWithHomePagePluginsAndBridge() throws JSONException {
        JWebView webView = startLauncher();
        String page = shadowOf(webView).getLastLoadedUrl();
        System.out.println("page: " + page);
        System.out.println("plugins: " + PluginBridge.getPlugins().keySet());

        assertEquals("https://example.com/", page);
        // The order follows the register calls in App.onCreate, kept by the bridge's
        // LinkedHashMap.
        assertEquals("[AppList, Ht, Imei, UApp, Xw]", PluginBridge.getPlugins().keySet().toString());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertTrue(shadowOf(webView).getDownloadListener() instanceof DownloadListener);

        JSONObject reply = callFromPage(webView, "AppList", "appList", "{\"include_system\":false}");
        assertEquals(0, reply.getInt("code"));
        // data is a JSON string holding an array; its first entry is this app's own package.
        assertEquals("com.cb.tiaoma.jng", new JSONArray(reply.getString("data")).getJSONObject(0).getString("package"));
        reply = callFromPage(webView, "Nope", "x", "{}");
        // Exact text: Gson drops the null data, and the keys come in insertion order, code then
        // msg.
        assertEquals("{\"code\":-1,\"msg\":\"java.lang.NoSuchMethodException: Nope.x\"}", reply.toString());
    }
}
