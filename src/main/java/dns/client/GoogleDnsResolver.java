/*
 * Resolves a host through Google's public DNS-over-HTTPS service. A key with a client subnet uses
 * the JSON resolve API; any other key uses a wire-format query. In both cases resolve wraps a
 * ResolveMapper in a DispatchSupplier inside SingleDefer, and that ResolveMapper receives the base
 * url to use. fallbackServers is the ordered server list, which HostListReorderer reorders while
 * holding the list's monitor.
 */
package dns.client;

import app.strings.StringFormatter;

import app.util.TextJoiner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.dns.HostKey;
import app.init.TripRepository;

import codec.DnsQueryEncoder;

import app.util.CollectionUtils;
import util.tuple.Pair2;

import app.tasks2.DispatchSupplier;

import dns.resolve.FallbackDnsResolver;

import app.adapters.EventAdapter;
import app.adapters.SessionAdapter;

import io.reactivex.rxjava3.internal.operators.single.SingleDefer;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import io.reactivex.rxjava3.core.Single;

public final class GoogleDnsResolver implements FallbackDnsResolver {
    /**
     * Sent with wire-format queries. Host names dns.google whatever base url the request goes to,
     * and Accept asks for a binary DNS message.
     */
    public static final List headers = Arrays.asList(new Pair2("Host", "dns.google"),
                            new Pair2("Accept", "application/dns-message"));
    /**
     * The Host header alone, sent with JSON resolve requests.
     */
    public static final List hostHeader = Collections.singletonList(new Pair2("Host", "dns.google"));
    /**
     * Mutable and shared. HostListReorderer moves entries within it while synchronized on the list
     * itself.
     */
    public static final ArrayList fallbackServers;

    static {
        ArrayList arrayList = new ArrayList();
        fallbackServers = arrayList;
        arrayList.add("https://8.8.8.8/");
        arrayList.add("https://8.8.4.4/");
        arrayList.add("https://dns.google/");
        // The system property dns.google.servers (comma-separated base urls ending in "/")
        // replaces the public servers, so a run or a test can point the lookups at this machine.
        String configured = System.getProperty("dns.google.servers");
        // A non-blank property replaces the defaults. Each comma-separated piece is trimmed and
        // blank pieces are dropped, so " a/ , ,b/ " gives [a/, b/]. A value of only commas and
        // spaces, such as " , ", leaves the list empty.
        if (configured != null && !configured.trim().isEmpty()) {
            arrayList.clear();
            for (String server : configured.split(",")) {
                if (!server.trim().isEmpty()) {
                    arrayList.add(server.trim());
                }
            }
        }
    }

    public final TripRepository repository;

    public GoogleDnsResolver(TripRepository repo) {
        this.repository = repo;
    }

    @Override
    public final Single resolve(HostKey key) {
        String subnet = key.subnet;
        String host   = key.host;
        // With a client subnet the JSON API is used, otherwise a wire-format query
        if (CollectionUtils.emptyToNull(subnet) != null) {
            // The JSON query asks for type A only. The pieces resolve?name=, the host and &type=A
            // are joined in that order, then &edns_client_subnet= and the subnet are appended.
            String str = StringFormatter.concat("resolve?name=", host, "&type=A");
            if (subnet != null) {
                str = TextJoiner.joinThree(str, "&edns_client_subnet=", subnet);
            }
            ResolveMapper lookup = new ResolveMapper(this, str, 0);
            DispatchSupplier supplier = new DispatchSupplier(4, this, lookup);
            // SingleDefer calls the supplier on each subscription, so every subscriber builds its
            // own request.
            Single single = RxJavaPlugins.onAssembly(new SingleDefer(supplier));
            // JSON replies are mapped by EventAdapter kind 11, while wire replies below are mapped
            // by SessionAdapter kind 11.
            EventAdapter mapper = new EventAdapter(11);
            Objects.requireNonNull(single);
            SingleMap mapOperator = new SingleMap(single, mapper);
            Single result = RxJavaPlugins.onAssembly(mapOperator);
            return result;
        }

        // Without a subnet, the host is encoded from a one-element list; ResolveMapper kind 1
        // appends the result after dns-query?dns=.
        String query = DnsQueryEncoder.encode(Collections.singletonList(host));
        ResolveMapper lookup = new ResolveMapper(this, query, 1);
        DispatchSupplier supplier = new DispatchSupplier(4, this, lookup);
        Single single = RxJavaPlugins.onAssembly(new SingleDefer(supplier));
        SessionAdapter mapper = new SessionAdapter(11);
        Objects.requireNonNull(single);
        SingleMap mapOperator = new SingleMap(single, mapper);
        Single result = RxJavaPlugins.onAssembly(mapOperator);
        return result;
    }
}
