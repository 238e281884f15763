package dns.client;

import app.adapters.SessionAdapter;
import app.dns.HostKey;
import app.init.TripRepository;
import app.util.TextJoiner;
import codec.DnsQueryEncoder;
import dns.resolve.FallbackDnsResolver;
import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The third DNS-over-HTTPS resolver (ResolverFactory's default kind): wire-format queries to each
 * server of its list in turn until one answers; the one that answered moves to the front
 * (HostListReorderer kind 1). The list comes from the system property dns.secondary.servers
 * (comma-separated base urls ending in "/").
 * No file names its servers, so without that property the list is empty and every lookup
 * fails at once.
 */
public final class SecondaryDohResolver implements FallbackDnsResolver {
    /** Shared and mutable; HostListReorderer reorders it under its own lock. */
    public static final ArrayList servers = new ArrayList();

    static {
        String configured = System.getProperty("dns.secondary.servers", "");
        for (String server : configured.split(",")) {
            if (!server.trim().isEmpty()) {
                servers.add(server.trim());
            }
        }
    }

    public final TripRepository repository;

    public SecondaryDohResolver(TripRepository repo) {
        this.repository = repo;
    }

    @Override
    public final Single resolve(HostKey key) {
        ArrayList list;
        synchronized (servers) {
            list = new ArrayList(servers);
        }
        if (list.isEmpty()) {
            return Single.error(new IllegalStateException("No secondary DNS-over-HTTPS server is set (dns.secondary.servers)"));
        }
        String query = DnsQueryEncoder.encode(Collections.singletonList(key.host));
        // One attempt per server: the counter moves on after each failure.
        AtomicInteger attempt = new AtomicInteger(0);
        Single single = Single.defer(() -> repository.fetch(
                TextJoiner.joinThree((String) list.get(attempt.get()), "dns-query?dns=", query), CloudflareDohResolver.headers));
        return single.retry(list.size() - 1, error -> attempt.incrementAndGet() < list.size())
                .doOnSuccess(new HostListReorderer(this, list, attempt, 1))
                .map(new SessionAdapter(11));
    }
}
