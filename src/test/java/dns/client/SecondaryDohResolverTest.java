/*
 * Checks SecondaryDohResolver's failover against a local HTTP server that has one failing path and
 * one answering path. start saves the resolver's static server list and brings the server up. Each
 * test then installs its own server bases into that list, and stop puts the saved entries back, so
 * no test sees another's order. A lookup that succeeds reorders the list; one that fails leaves it
 * as it was.
 */
package dns.client;

import static org.junit.Assert.assertEquals;

import app.adapters.DnsAnswer;
import app.dns.HostKey;
import app.provider.AppGraph;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondaryDohResolverTest {
    HttpServer server;
    java.util.List<Object> saved;
    String base;
    /**
     * Written on the server's handler thread and read by the test thread after the lookup, hence
     * volatile.
     */
    volatile String accept;

    @Before
    public void start() throws Exception {
        synchronized (SecondaryDohResolver.servers) {
            saved = new java.util.ArrayList<Object>(SecondaryDohResolver.servers);
        }
        server = GoogleDnsResolverTest.serve();
        // HttpServer matches contexts by path prefix, so requests under both base/down/ and
        // base/down/b/ land here and get a 500.
        server.createContext("/down/", exchange -> GoogleDnsResolverTest.reply(exchange, 500, "text/plain", "no".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/up/dns-query", exchange -> {
            accept = exchange.getRequestHeaders().getFirst("Accept");
            GoogleDnsResolverTest.reply(exchange, 200, "application/dns-message",
                    GoogleDnsResolverTest.answer(exchange.getRequestURI().getQuery().substring(4)));
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
        GoogleDnsResolverTest.servers(SecondaryDohResolver.servers, (String[]) saved.toArray(new String[0]));
    }

    @Test
    public void aLookupTriesEachServerInTurnAndPutsTheOneThatAnsweredFirst() {
        SecondaryDohResolver resolver = new SecondaryDohResolver(AppGraph.of(GoogleDnsResolverTest.app()).tripRepository);
        GoogleDnsResolverTest.servers(SecondaryDohResolver.servers, base + "/down/", base + "/down/b/", base + "/up/");
        TestObserver<Object> result = GoogleDnsResolverTest.await(resolver.resolve(new HostKey("api.example", null)));
        result.assertNoErrors().assertValueCount(1);
        assertEquals(dnscodec.DnsCodec.ResponseCode.NO_ERROR, ((DnsAnswer) result.values().get(0)).code);
        assertEquals("application/dns-message", accept);
        // The server that answered moves to the front, while the two that failed keep their
        // relative order behind it.
        assertEquals(Arrays.asList(base + "/up/", base + "/down/", base + "/down/b/"), SecondaryDohResolver.servers);
    }

    @Test
    public void withoutServersOrWithAllDownTheLookupFails() {
        SecondaryDohResolver resolver = new SecondaryDohResolver(AppGraph.of(GoogleDnsResolverTest.app()).tripRepository);
        // With no servers at all the lookup must fail with IllegalStateException; with every
        // server down, any error is accepted.
        GoogleDnsResolverTest.servers(SecondaryDohResolver.servers);
        GoogleDnsResolverTest.await(resolver.resolve(new HostKey("api.example", null))).assertError(IllegalStateException.class);
        GoogleDnsResolverTest.servers(SecondaryDohResolver.servers, base + "/down/", base + "/down/b/");
        GoogleDnsResolverTest.await(resolver.resolve(new HostKey("api.example", null))).assertError(Throwable.class);
        assertEquals(Arrays.asList(base + "/down/", base + "/down/b/"), SecondaryDohResolver.servers);
    }
}
