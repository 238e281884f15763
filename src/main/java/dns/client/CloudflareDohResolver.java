package dns.client;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.dns.HostKey;
import app.init.TripRepository;

import codec.DnsQueryEncoder;

import app.util.HttpHeader;

import dns.resolve.DnsResolverService;

import handlers.ParserRunnable;

import operators.SingleMap;

import plugins.ObservableFactory;

import reactive.RxSingle;

public final class CloudflareDohResolver implements DnsResolverService {

    /**
     * Asks the server for a binary DNS message in reply.
     */
    public static final List headers = Collections.singletonList(new HttpHeader("Accept", "application/dns-message"));
    public final TripRepository repository;

    public CloudflareDohResolver(TripRepository repo) {
        this.repository = repo;
    }

    @Override
    public final RxSingle resolve(HostKey key) {
        String url = com.appsflyer.internal.f_2.l("https://1.1.1.1/",
                "dns-query?dns=".concat(DnsQueryEncoder.encode(Collections.singletonList(key.host))));
        List headers = CloudflareDohResolver.headers;
        RxSingle single = this.repository.fetch(url, headers);
        // Parser kind 11 turns the response body into the result value.
        ParserRunnable mapper = new ParserRunnable(11);
        Objects.requireNonNull(single);
        SingleMap mapOperator = new SingleMap(single, mapper, 1);
        return ObservableFactory.onAssembly(mapOperator);
    }
}
