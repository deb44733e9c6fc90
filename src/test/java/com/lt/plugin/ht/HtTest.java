/*
 * Tests the Ht push plugin against the TH stub. Setup waits for the stub's delayed registration
 * broadcast, and later tests send PUSH_EVENT broadcasts themselves through push. Each broadcast is
 * followed by idling the main looper so that the receiver has run before lastReply reads what the
 * page was last sent. Binding calls are checked against the alias and tags the stub keeps.
 */
package com.lt.plugin.ht;

import static com.lt.app.AppStartTest.callFromPage;
import static com.lt.app.AppStartTest.lastReply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.techain.ac.TH;
import com.lt.app.App;
import com.lt.app.AppStartTest;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import web.JWebView;

/** The push plugin, called from the page, and the push service's broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class HtTest {
    private JWebView webView;

    @Before
    public void startAndRegister() {
        // initialized is static, so it is reset here; the assertion below then proves that this
        // launch registered.
        HtReceiver.initialized = false;
        webView = AppStartTest.startLauncher();
        // TH.initDelay posts the registration after its delay, so five seconds on the looper
        // covers any delay of up to 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(HtReceiver.initialized);
    }

    /**
     * The event codes these tests use are 3 for a transmission, 4 for a notification and 5 for an
     * opened notification. setPackage makes the broadcast go only to this app.
     */
    private static void push(int event, String id, String content, String extra) {
        App.getInstance().sendBroadcast(new Intent(TH.ACTION_PUSH_EVENT).setPackage(App.getInstance().getPackageName())
                .putExtra("event_type", event).putExtra("id", id).putExtra("content", content).putExtra("extra", extra));
        // Without idling, the receiver would not have run yet, and lastReply would still hold the
        // previous reply.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindsAliasAndTagsAndAnswersPushIdAndOnline() throws JSONException {
        assertEquals(0, callFromPage(webView, "Ht", "bindAlias", "{\"alias\":\"shop-7\"}").getInt("code"));
        assertEquals("shop-7", TH.getAlias());
        JSONObject pushId = callFromPage(webView, "Ht", "getPushId", "{}").getJSONObject("data");
        // The stub's push id is a random UUID string, whose length is always 36 (32 hex digits
        // plus 4 hyphens).
        assertEquals(36, pushId.getString("push_id").length());
        assertEquals(true, callFromPage(webView, "Ht", "isOnline", "{}").getJSONObject("data").getBoolean("online"));

        assertEquals(0, callFromPage(webView, "Ht", "bindTag", "{\"tags\":[\"a\",\"b\"]}").getInt("code"));
        assertEquals("[a, b]", TH.getTags().toString());
        // TH's addTags only adds, so tags being empty after binding [] shows that bindTag clears
        // the old tags before adding the new ones.
        assertEquals(0, callFromPage(webView, "Ht", "bindTag", "{\"tags\":[]}").getInt("code"));
        assertTrue(TH.getTags().isEmpty());
        // An empty alias unbinds, which leaves TH with no alias at all.
        assertEquals(0, callFromPage(webView, "Ht", "bindAlias", "{\"alias\":\"\"}").getInt("code"));
        assertNull(TH.getAlias());
    }

    @Test
    public void listenerGetsPushMessagesUntilRemoved() throws JSONException {
        assertEquals(0, callFromPage(webView, "Ht", "setListener", "{}").getInt("code"));
        // A transmission reply has no "extra" key when the broadcast carries none.
        push(3, "m1", "hello", null);
        assertEquals("{\"code\":0,\"event\":\"TRANSMISSION\",\"data\":{\"messageId\":\"m1\",\"payload\":\"hello\"}}",
                lastReply(webView).toString());
        push(4, "m2", "news", "{\"k\":1}");
        // The extra is passed on as a string of escaped JSON, not as a nested object.
        assertEquals("{\"code\":0,\"event\":\"NOTIFICATION\",\"data\":{\"messageId\":\"m2\",\"payload\":\"news\",\"extra\":\"{\\\"k\\\":1}\"}}",
                lastReply(webView).toString());

        push(5, "m3", "open", "{\"url\":\"https://example.com/n/1\"}");
        // The activity start can be posted, so the looper is moved on a second before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent opened = shadowOf(App.getInstance()).getNextStartedActivity();
        assertEquals("https://example.com/n/1", opened.getDataString());

        callFromPage(webView, "Ht", "removeListener", "{}");
        // The reply to removeListener itself is taken as the baseline; the later push must leave
        // it unchanged.
        String removed = lastReply(webView).toString();
        push(3, "m4", "late", null);
        assertEquals(removed, lastReply(webView).toString());
    }
}
