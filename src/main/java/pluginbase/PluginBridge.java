/*
 * Plugins live in one static map shared by every bridge. A page call hops to the main thread,
 * finds the method by reflection and passes it the parsed params, the hosting activity and a new
 * callback; the static helpers build the reply maps that the callback sends.
 */
package pluginbase;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import core.IImei;

/**
 * The page's way to the plugins: the page calls PluginBridge.call(plugin, method, params, callbackId)
 * and each reply reaches it as onPluginReply(callbackId, {"code", "msg", "data"} or {"code", "event", "data"}).
 */
public class PluginBridge {
    /**
     * LinkedHashMap keeps registration order, which getPlugins and getImeiPlugin follow;
     * registering a name again replaces its plugin.
     */
    private static final Map<String, IPlugin> plugins = new LinkedHashMap<>();

    private final PluginContext context;
    private final WebView webView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PluginBridge(PluginContext context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public static void register(String name, IPlugin plugin) {
        plugins.put(name, plugin);
    }

    /** The registered plugins by name. */
    public static Map<String, IPlugin> getPlugins() {
        return plugins;
    }

    public static IPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    /** The registered plugin that answers the OAID, or null. */
    public static IImei getImeiPlugin() {
        for (IPlugin plugin : plugins.values()) {
            if (plugin instanceof IImei) return (IImei) plugin;
        }
        return null;
    }

    @JavascriptInterface
    public void call(String plugin, String method, String params, String callbackId) {
        // JavaScript interface methods run on a WebView background thread, so the work is posted
        // to the main looper; each call gets its own callback.
        handler.post(() -> invoke(plugin, method, params, new PluginCallback(webView, callbackId)));
    }

    private void invoke(String name, String method, String params, PluginCallback callback) {
        IPlugin plugin = plugins.get(name);
        try {
            if (plugin == null) throw new NoSuchMethodException(name + "." + method);
            // getMethod finds only public methods with exactly these three parameter types; params
            // must be JSON object text, at least {}.
            plugin.getClass().getMethod(method, JSONObject.class, PluginContext.class, PluginCallback.class)
                    .invoke(plugin, new JSONObject(params), context, callback);
        } catch (ReflectiveOperationException | JSONException e) {
            // An unknown plugin, a missing method, bad JSON or an exception thrown inside the
            // method all reply code -1; e.g. plugin Nope gives msg
            // java.lang.NoSuchMethodException: Nope.x.
            error(-1, e.toString(), callback);
        }
    }

    public static void success(String data, PluginCallback callback) {
        send(callback, 0, "", data);
    }

    public static void successJson(Map<String, ?> data, PluginCallback callback) {
        send(callback, 0, "", data);
    }

    public static void error(int code, String msg, PluginCallback callback) {
        send(callback, code, msg, null);
    }

    /** Replies, and with keep the callback stays usable for later events. */
    public static void successKeep(int code, String msg, PluginCallback callback, boolean keep) {
        callback.keep = keep;
        send(callback, code, msg, null);
    }

    public static void fireEvent(String event, JsonUtil.Builder data, PluginCallback callback) {
        // Unlike successKeep, this leaves keep as it is, so an event on a callback that isn't kept
        // is its last reply.
        callback.send(JsonUtil.builder(3).put("code", 0).put("event", event).put("data", data.build()));
    }

    private static void send(PluginCallback callback, int code, String msg, Object data) {
        callback.send(JsonUtil.builder(3).put("code", code).put("msg", msg).put("data", data));
    }
}
