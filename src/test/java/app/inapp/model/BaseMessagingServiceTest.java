/*
 * Feeds push messages and new tokens to the driver messaging service that Robolectric sets up.
 * Push data is read by its push_tag: the first test checks what lands in the default shared
 * preferences for each tag, and that every message, tagged or not, also reaches the registered
 * listeners. The second test checks that a token given once a host exists ends up on that host's
 * connection manager after the main looper runs, and that a later token replaces it.
 */
package app.inapp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.provider.AppGraph;
import app.session.PluginHost;
import app.session2.ConnectionManager;
import com.google.firebase.messaging.RemoteMessage;
import com.lanviren.taxi.driver.DriverApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BaseMessagingServiceTest {
    @Test
    public void pushesStoreFallbackUrlsAndTheFetchFlagAndReachTheListeners() {
        DriverMessagingService service = Robolectric.setupService(DriverMessagingService.class);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        List<RemoteMessage> heard = new ArrayList<>();
        // listeners is a shared static list, so the finally block clears it to keep this listener
        // out of other tests; the lambda returns kotlin.Unit because the listener is a Kotlin
        // function type.
        BaseMessagingService.listeners.add(m -> { heard.add(m); return kotlin.Unit.INSTANCE; });
        try {
            service.onMessageReceived(new RemoteMessage.Builder("to").addData("push_tag", "set_fallback_urls_v2")
                    .addData("fallback_urls", "[\"https://127.0.0.1:9\"]").build());
            // The JSON array text is stored exactly as it arrived under the fallback key.
            assertEquals("[\"https://127.0.0.1:9\"]", prefs.getString("fallbackUrlsFromPushV2", null));
            // Without urls the stored ones go.
            service.onMessageReceived(new RemoteMessage.Builder("to").addData("push_tag", "set_fallback_urls_v2").build());
            assertNull(prefs.getString("fallbackUrlsFromPushV2", null));
            // The remote_config_update tag stores the flag as the string "true".
            service.onMessageReceived(new RemoteMessage.Builder("to").addData("push_tag", "remote_config_update").build());
            assertEquals("true", prefs.getString("remoteConfigNeedFetch", null));
            service.onMessageReceived(new RemoteMessage.Builder("to").addData("other", "x").build());
            // Four messages were sent, including the one with no push_tag, and the listener heard
            // all four.
            assertEquals(4, heard.size());
        } finally {
            BaseMessagingService.listeners.clear();
        }
    }

    @Test
    public void aNewTokenGoesToTheRunsConnectionOnceThereIsOne() {
        DriverMessagingService service = Robolectric.setupService(DriverMessagingService.class);
        AppGraph graph = AppGraph.of((DriverApp) RuntimeEnvironment.getApplication());
        // No run yet: nothing to hand it to.
        service.onNewToken("t0");
        PluginHost host = new PluginHost(graph.handler, graph);
        String id = "123e4567-e89b-12d3-a456-426614174000";
        service.onNewToken(id);
        // Idles the main looper before asserting, so any work the service posted to it has run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The host's connection manager is the handler's device proxy.
        assertEquals(host.connectionManager, graph.handler.deviceProxy);
        assertEquals(id, String.valueOf(host.connectionManager.pushToken));
        // A token in Firebase's own form (not an id) takes its place as it is.
        service.onNewToken("dQw4w9WgXcQ:APA91bHun4MxP5egoKMwt2KZFBaFUH");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The later token overwrites the earlier one on the same connection manager.
        assertEquals("dQw4w9WgXcQ:APA91bHun4MxP5egoKMwt2KZFBaFUH", host.connectionManager.pushToken);
    }
}
