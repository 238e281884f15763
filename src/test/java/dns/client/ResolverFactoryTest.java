package dns.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.dns.HostKey;
import app.provider.AppGraph;
import com.lanviren.taxi.driver.DriverApp;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResolverFactoryTest {
    HttpServer server;
    /**
     * Set on the server's thread and read by the test thread, so it is volatile.
     */
    volatile String accept;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/dns-query", exchange -> {
            accept = exchange.getRequestHeaders().getFirst("Accept");
            // The query string is taken from the fourth character on, which leaves only the
            // base64url DNS message to decode.
            String query = exchange.getRequestURI().getQuery().substring(4);
            byte[] question = Base64.getUrlDecoder().decode(query);
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            // The query's header and question, answered (QR set, one A record for the name).
            answer.write(question, 0, 2);
            answer.write(new byte[] {(byte) 0x81, (byte) 0x80, 0, 1, 0, 1, 0, 0, 0, 0});
            answer.write(question, 12, question.length - 12);
            answer.write(new byte[] {(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 1});
            byte[] body = answer.toByteArray();
            // The response type must be application/dns-message for the resolver to read the body
            // as a wire-format answer.
            exchange.getResponseHeaders().add("Content-Type", "application/dns-message");
            // The length is the exact body size, so the response is sent with a fixed length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void theCloudflareResolverAsksTheConfiguredServer() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        // As the platform's Firebase init provider would (the fetches' performance metrics read it).
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) {
            // Firebase is set up only if no app exists yet, because the fetch path reads it and
            // Robolectric may keep it from an earlier test.
            com.google.firebase.FirebaseApp.initializeApp(app, new com.google.firebase.FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build());
        }
        // baseUrl is static and is read by the resolver, so it must point at the local server
        // before the resolver is built.
        CloudflareDohResolver.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        CloudflareDohResolver resolver = new CloudflareDohResolver(AppGraph.of(app).tripRepository);
        // test() subscribes at once, and the loop below then drives the result to completion.
        io.reactivex.rxjava3.observers.TestObserver<Object> result = resolver.resolve(new HostKey("api.example", null)).test();
        boolean done = false;
        // The loop runs at most 100 rounds of 50 ms. Each round runs the main looper, because the
        // resolver may post its result there.
        for (int i = 0; i < 100 && !done; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try { done = result.await(50, java.util.concurrent.TimeUnit.MILLISECONDS); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // Checking for no errors first means a failed fetch shows its cause, not just an empty
        // value count.
        result.assertNoErrors().assertValueCount(1);
        app.adapters.DnsAnswer answer = (app.adapters.DnsAnswer) result.values().get(0);
        assertEquals(dnscodec.DnsCodec.ResponseCode.NO_ERROR, answer.code);
        assertNotNull(answer.records);
        // The Accept header confirms the resolver asked for the wire format and not JSON.
        assertEquals("application/dns-message", accept);
    }
}
