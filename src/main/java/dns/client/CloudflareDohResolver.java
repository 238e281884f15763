/*
 * Resolves a host over DNS-over-HTTPS through the TripRepository. resolve encodes the single host
 * as a query, places it after dns-query?dns= on baseUrl, and fetches that url with the Accept
 * header. The reply is then mapped by a SessionAdapter. ResolverFactory builds this resolver for
 * kind 0.
 */
package dns.client;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.dns.HostKey;
import app.init.TripRepository;

import codec.DnsQueryEncoder;

import util.tuple.Pair2;

import dns.resolve.DnsResolverService;

import app.adapters.SessionAdapter;

import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Single;

public final class CloudflareDohResolver implements DnsResolverService {

    /**
     * Accept: application/dns-message asks the server to answer in the binary DNS message format
     * that DNS-over-HTTPS uses.
     */
    public static final List headers = Collections.singletonList(new Pair2("Accept", "application/dns-message"));
    /**
     * Server base URL; the system property dns.cloudflare.url points it elsewhere (a test at this
     * machine), else the public resolver.
     */
    public static String baseUrl = System.getProperty("dns.cloudflare.url", "https://1.1.1.1/");
    public final TripRepository repository;

    public CloudflareDohResolver(TripRepository repo) {
        this.repository = repo;
    }

    @Override
    public final Single resolve(HostKey key) {
        // baseUrl is read on each call, so a change to the static field applies to later lookups.
        String url = com.appsflyer.internal.f_2.l(baseUrl,
                "dns-query?dns=".concat(DnsQueryEncoder.encode(Collections.singletonList(key.host))));
        List headers = CloudflareDohResolver.headers;
        Single single = this.repository.fetch(url, headers);
        // The fetched reply goes through SessionAdapter kind 11 before it reaches the caller.
        SessionAdapter mapper = new SessionAdapter(11);
        Objects.requireNonNull(single);
        SingleMap mapOperator = new SingleMap(single, mapper);
        // onAssembly applies any assembly hook registered with RxJavaPlugins before the Single is
        // returned.
        return RxJavaPlugins.onAssembly(mapOperator);
    }
}
