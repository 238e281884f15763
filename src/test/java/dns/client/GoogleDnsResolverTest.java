/*
 * Runs GoogleDnsResolver against a local HTTP server. The server has a path that always returns
 * 503, a wire-format DNS endpoint, and a JSON resolve endpoint. Each test points the resolver's
 * static fallbackServers list at these paths. The tests check that a failed server is skipped and
 * the one that answers moves to the front of the list, and that a subnet lookup uses the JSON API
 * and keeps only named A records. A lookup fails when every server is down. The list is copied
 * before each test and restored after it, so no test sees another's servers.
 */
package dns.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.adapters.DnsAnswer;
import app.dns.HostKey;
import app.provider.AppGraph;
import com.lanviren.taxi.driver.DriverApp;
import com.sun.net.httpserver.HttpServer;
import dns.DnsRecord;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleDnsResolverTest {
    /**
     * One server per test, started in start() and stopped in stop().
     */
    HttpServer server;
    java.util.List<Object> saved;
    String base;
    /**
     * Written on the server's handler thread and read by the test thread, so volatile makes the
     * latest header visible to the test.
     */
    volatile String accept;
    volatile String jsonQuery;

    /** A wire-format answer to the query: its header and question, QR set, one A record 127.0.0.1. */
    static byte[] answer(String query) {
        // The query is base64url, so the URL decoder is needed; the plain decoder would reject '-'
        // and '_'.
        byte[] question = Base64.getUrlDecoder().decode(query);
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        // The first two bytes are copied so the answer's ID matches the query's ID.
        answer.write(question, 0, 2);
        answer.write(new byte[] {(byte) 0x81, (byte) 0x80, 0, 1, 0, 1, 0, 0, 0, 0}, 0, 10);
        // The question starts after the 12-byte header and is copied unchanged to the end of the
        // query.
        answer.write(question, 12, question.length - 12);
        answer.write(new byte[] {(byte) 0xc0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 1}, 0, 16);
        return answer.toByteArray();
    }

    static HttpServer serve() throws Exception {
        // Port 0 lets the OS choose a free port; base is then built from the actual port after
        // start.
        return HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
    }

    static void reply(com.sun.net.httpserver.HttpExchange exchange, int status, String type, byte[] body) throws java.io.IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        // The length is the exact body size, so the exchange sends a fixed-length body instead of
        // a chunked one.
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Before
    public void start() throws Exception {
        // fallbackServers is shared static state, so it is copied under the same lock that
        // servers() uses when it changes the list.
        synchronized (GoogleDnsResolver.fallbackServers) {
            saved = new java.util.ArrayList<Object>(GoogleDnsResolver.fallbackServers);
        }
        server = serve();
        // Any path under /down/ returns 503, which the resolver must treat as a failed server.
        server.createContext("/down/", exchange -> reply(exchange, 503, "text/plain", "down".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/up/dns-query", exchange -> {
            accept = exchange.getRequestHeaders().getFirst("Accept");
            // The query string is taken from the fourth character on, which leaves only the
            // encoded DNS message.
            reply(exchange, 200, "application/dns-message", answer(exchange.getRequestURI().getQuery().substring(4)));
        });
        server.createContext("/up/resolve", exchange -> {
            jsonQuery = exchange.getRequestURI().getRawQuery();
            // Four answers: a type-5 entry, an A record with TTL 30, an A record with no TTL, and
            // an A record with an empty name.
            String body = "{\"Status\":0,\"Answer\":[{\"name\":\"a.example.\",\"type\":5,\"TTL\":30,\"data\":\"b.example.\"},"
                    + "{\"name\":\"a.example.\",\"type\":1,\"TTL\":30,\"data\":\"127.0.0.2\"},"
                    + "{\"name\":\"a.example.\",\"type\":1,\"data\":\"127.0.0.3\"},"
                    + "{\"name\":\"\",\"type\":1,\"TTL\":5,\"data\":\"127.0.0.4\"}]}";
            reply(exchange, 200, "application/dns-json", body.getBytes(StandardCharsets.UTF_8));
        });
        server.start();
        // Server URLs are built from this base plus a path such as /up/.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
        // Puts back the list that start() copied, so the reorder in one test does not carry into
        // the next.
        GoogleDnsResolverTest.servers(GoogleDnsResolver.fallbackServers, (String[]) saved.toArray(new String[0]));
    }

    static DriverApp app() {
        DriverApp app = (DriverApp) RuntimeEnvironment.getApplication();
        // As the platform's Firebase init provider would (the fetches' performance metrics read it).
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty()) {
            // Initialised only if no Firebase app exists, because Robolectric can keep the app
            // between tests.
            com.google.firebase.FirebaseApp.initializeApp(app, new com.google.firebase.FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("test").setApiKey("key").build());
        }
        return app;
    }

    /**
     * Waits at most 100 rounds of 50 ms, so about 5 seconds. Each round runs the main looper so
     * that work posted to it can finish.
     */
    static TestObserver<Object> await(Single single) {
        TestObserver<Object> result = single.test();
        boolean done = false;
        for (int i = 0; i < 100 && !done; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try { done = result.await(50, TimeUnit.MILLISECONDS); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        return result;
    }

    /**
     * Replaces the list's entries under its own lock, in the given order.
     */
    static void servers(List list, String... urls) {
        synchronized (list) {
            list.clear();
            list.addAll(Arrays.asList(urls));
        }
    }

    @Test
    public void aWireLookupFallsThroughToTheServerThatAnswersAndPutsItFirst() {
        GoogleDnsResolver resolver = new GoogleDnsResolver(AppGraph.of(app()).tripRepository);
        // The down server is first, so the lookup has to fail there before it succeeds on /up/.
        servers(GoogleDnsResolver.fallbackServers, base + "/down/", base + "/up/");
        TestObserver<Object> result = await(resolver.resolve(new HostKey("api.example", null)));
        result.assertNoErrors().assertValueCount(1);
        DnsAnswer answer = (DnsAnswer) result.values().get(0);
        assertEquals(dnscodec.DnsCodec.ResponseCode.NO_ERROR, answer.code);
        assertEquals("application/dns-message", accept);
        // The server that answered is moved to the front and the failed one moves behind it.
        assertEquals(Arrays.asList(base + "/up/", base + "/down/"), GoogleDnsResolver.fallbackServers);
    }

    @Test
    public void aSubnetLookupUsesTheJsonApiAndKeepsOnlyNamedARecords() {
        GoogleDnsResolver resolver = new GoogleDnsResolver(AppGraph.of(app()).tripRepository);
        // Only /up/ is listed, so any second request would have nowhere else to go.
        servers(GoogleDnsResolver.fallbackServers, base + "/up/");
        TestObserver<Object> result = await(resolver.resolve(new HostKey("a.example", "10.1.0.0/16")));
        result.assertNoErrors().assertValueCount(1);
        // A subnet in the HostKey switches the lookup to the JSON API, which sends name, type A
        // and edns_client_subnet as raw query parameters.
        assertEquals("name=a.example&type=A&edns_client_subnet=10.1.0.0/16", jsonQuery);
        DnsAnswer answer = (DnsAnswer) result.values().get(0);
        assertEquals(dnscodec.DnsCodec.ResponseCode.NO_ERROR, answer.code);
        List records = (List) answer.records.value;
        // Of the four answers, the type-5 entry and the A record with an empty name are dropped,
        // which leaves two.
        assertEquals(2, records.size());
        assertEquals("127.0.0.2", ((DnsRecord) records.get(0)).address);
        assertEquals(30, ((DnsRecord) records.get(0)).ttl);
        // The A record that had no TTL is kept with ttl -1.
        assertEquals(-1, ((DnsRecord) records.get(1)).ttl);

        // Every server down: the lookup fails after one attempt per server, the list unchanged.
        servers(GoogleDnsResolver.fallbackServers, base + "/down/", base + "/down/x/");
        // Both servers return 503, so the lookup ends in an error.
        await(resolver.resolve(new HostKey("a.example", null))).assertError(Throwable.class);
        // The order stays as it was, because only a server that answers is moved to the front.
        assertEquals(Arrays.asList(base + "/down/", base + "/down/x/"), GoogleDnsResolver.fallbackServers);
    }
}
