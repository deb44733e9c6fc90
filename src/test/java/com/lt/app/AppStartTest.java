package com.lt.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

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
        return (JWebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Calls a plugin the way the page does, and answers what the page got back. */
    public static String callFromPage(JWebView webView, String plugin, String method, String params) {
        ShadowWebView page = shadowOf(webView);
        ((PluginBridge) page.getJavascriptInterface("PluginBridge")).call(plugin, method, params, "cb1");
        shadowOf(Looper.getMainLooper()).idle();
        return page.getLastEvaluatedJavascript();
    }

    @Test
    public void startsWithHomePagePluginsAndBridge() {
        JWebView webView = startLauncher();
        String page = shadowOf(webView).getLastLoadedUrl();
        System.out.println("page: " + page);
        System.out.println("plugins: " + PluginBridge.getPlugins().keySet());

        assertEquals("https://example.com/", page);
        assertEquals("[AppList, Ht, Imei, UApp, Xw]", PluginBridge.getPlugins().keySet().toString());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertTrue(shadowOf(webView).getDownloadListener() instanceof DownloadListener);

        String reply = callFromPage(webView, "AppList", "appList", "{\"include_system\":false}");
        assertTrue(reply, reply.startsWith("window.onPluginReply && onPluginReply(\"cb1\",{\"code\":0,\"msg\":\"\",\"data\":\"["));
        reply = callFromPage(webView, "Nope", "x", "{}");
        assertTrue(reply, reply.contains("{\"code\":-1,\"msg\":\"java.lang.NoSuchMethodException: Nope.x\"}"));
    }
}
