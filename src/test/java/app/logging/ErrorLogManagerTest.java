/*
 * Checks that ErrorLogManager uploads error logs kept in a PreferenceStore to a local HTTP server
 * and then removes them. The stored keys are listed comma-separated under "ErrorLogKeys", and each
 * key names a preference holding the log text. An upload needs both a server from ServerRegistry
 * and an active state from the VibrationPlayer subclass. The request is a POST to /api/log/<driver
 * id> carrying the text and an event count. While polling, the tests idle Robolectric's main
 * looper so that work posted to it can run.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.init.PreferenceStore;
import app.provider.AppGraph;
import app.server.ServerRegistry;
import com.lanviren.taxi.driver.DriverApp;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorLogManagerTest {
    // One server for the class.
    private static HttpServer server;
    /**
     * Each request is recorded as the method, the URI, a newline and the body, and the tests
     * compare these whole strings.
     */
    private static final LinkedBlockingQueue<String> received = new LinkedBlockingQueue<>();
    /**
     * Volatile because the server's thread reads it while test code sets it; setting it to 500
     * makes the response a failure.
     */
    private static volatile int status = 200;

    @Before
    public void startServer() throws Exception {
        // Cleared for each test, because the server and the queue are static and outlive a single
        // test.
        received.clear();
        status = 200;
        if (server == null) {
            // Port 0 lets the system pick a free port. The handler answers every path with the
            // current status and the two-byte body "ok".
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                byte[] body = exchange.getRequestBody().readAllBytes();
                received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n" + new String(body, StandardCharsets.UTF_8));
                exchange.sendResponseHeaders(status, 2);
                exchange.getResponseBody().write("ok".getBytes(StandardCharsets.UTF_8));
                exchange.close();
            });
            server.start();
        }
        // The upload URL comes from the server registry's list.
        ServerRegistry.getInstance().setServers(app.server.ServerUrlDescription.fromUrls(new String[] {"http://127.0.0.1:" + server.getAddress().getPort()}));
    }

    /**
     * Gives no-op bodies to the two callbacks; the tests use it only for its activeStates subject,
     * which gates the uploads.
     */
    private static final class Active extends media.VibrationPlayer {
        @Override public void onKeysUpdated(java.util.HashSet result) { }
        @Override public void onUpdateError(Exception e) { }
    }

    private String awaitRequest() throws Exception {
        // Up to 100 rounds of idling plus a 20 ms sleep, about two seconds, then one more poll of
        // up to a second; null means no request arrived.
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return received.poll(1, TimeUnit.SECONDS);
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        // The same bounded wait as awaitRequest, ending as soon as the condition holds. It does
        // not fail when time runs out; the assertions after it do.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void storedErrorLogIsUploadedToTheServerAndDropped() throws Exception {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        // As the platform's Firebase init provider would (the fetches' performance metrics read it).
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) {
            com.google.firebase.FirebaseApp.initializeApp(app, new com.google.firebase.FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build());
        }
        AppGraph graph = AppGraph.of(app);
        PreferenceStore prefs = new PreferenceStore(app);
        // A key in the form the manager accepts. "bad" is not in that form, so the constructor
        // drops it.
        String key = "ErrorLog_Q3_42_1";
        prefs.putString("ErrorLogKeys", "bad," + key);
        prefs.putString(key, "boom at trip");
        prefs.putString("bad", "x");
        Active active = new Active();

        // The constructor loads and filters the stored keys at once, so the three assertions below
        // need no upload.
        ErrorLogManager manager = new ErrorLogManager(graph.tripRepository, active, prefs, "driver1", null, null);
        // A malformed key is dropped from the queue, the preferences and the stored list.
        assertEquals(1, manager.errorLogKeys.size());
        assertNull(prefs.getString("bad"));
        assertEquals(key, prefs.getString("ErrorLogKeys"));

        ServerRegistry registry = ServerRegistry.getInstance();
        // A server pushed into the registry's subject meets one condition; with the player still
        // inactive, nothing is posted.
        registry.subject.onNext(Optional.of(registry.servers[0]));
        // Inactive: nothing is sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());

        // Making the player active meets the second condition and starts the upload.
        active.activeStates.onNext(Boolean.TRUE);
        assertEquals("POST /api/log/driver1\nboom at trip\nNUMBER_OF_EVENTS=3", awaitRequest());
        // Waits for the deletion that follows a successful response, and also for the uploading
        // flag to clear.
        idleUntil(() -> prefs.getString(key) == null && !manager.uploading);
        assertNull(prefs.getString(key));
        assertNull(prefs.getString("ErrorLogKeys"));
        assertTrue(manager.errorLogKeys.isEmpty());
        assertFalse(manager.uploading);
    }

    @Test
    public void failedOrStaleUploadsEndTheUploadAndLeaveNoKeyBehind() throws Exception {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) {
            com.google.firebase.FirebaseApp.initializeApp(app, new com.google.firebase.FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build());
        }
        PreferenceStore prefs = new PreferenceStore(app);
        String failing = "ErrorLog_Q2_7_1";
        String stale = "ErrorLog_Q1_8_1";
        prefs.putString("ErrorLogKeys", stale + "," + failing);
        prefs.putString(failing, "crash");
        // The server answers this test's request with 500.
        status = 500;
        Active active = new Active();
        // The active state and the server are in place before the manager exists, so the direct
        // calls below drive the uploads.
        active.activeStates.onNext(Boolean.TRUE);
        ServerRegistry registry = ServerRegistry.getInstance();
        registry.subject.onNext(Optional.of(registry.servers[0]));
        ErrorLogManager manager = new ErrorLogManager(AppGraph.of(app).tripRepository, active, prefs, "d", null, null);

        // A key without stored content is purged without a request; the next one is sent.
        manager.uploadPendingLogs();
        assertEquals(java.util.Collections.singletonList(failing), manager.errorLogKeys);
        // The second call sends the failing key's log; the count in the body is 2 here.
        manager.uploadPendingLogs();
        assertEquals("POST /api/log/d\ncrash\nNUMBER_OF_EVENTS=2", awaitRequest());
        idleUntil(() -> !manager.uploading && manager.errorLogKeys.isEmpty());
        // The server's error ends the upload, so the next one may start.
        assertFalse(manager.uploading);
        assertTrue(manager.errorLogKeys.isEmpty());
        assertNull(prefs.getString("ErrorLogKeys"));
        // No second request followed the 500, and the key is gone from both the queue and the
        // stored list.
        assertTrue(received.isEmpty());
    }
}
