/*
 * Each reply becomes a JavaScript call on the web view, built from the JSON-encoded id and reply
 * map.
 */
package pluginbase;

import android.webkit.WebView;

/**
 * The page's callback for one plugin call. Its first reply ends it, unless successKeep kept it for
 * later events.
 */
public class PluginCallback {
    private final WebView webView;
    private final String callbackId;
    boolean keep;
    private boolean answered;

    public PluginCallback(WebView webView, String callbackId) {
        this.webView = webView;
        this.callbackId = callbackId;
    }

    /** Hands the reply to the page's onPluginReply(callbackId, reply) on the main thread. */
    void send(JsonUtil.Builder reply) {
        if (answered) return;
        // A kept callback never becomes answered; keep is set only through
        // PluginBridge.successKeep.
        answered = !keep;
        // toJson quotes the id, so cb1 appears as "cb1" in the script; the && guard skips pages
        // without onPluginReply.
        String script = "window.onPluginReply && onPluginReply(" + JsonUtil.toJson(callbackId) + ","
                + JsonUtil.toJson(reply.build()) + ")";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
