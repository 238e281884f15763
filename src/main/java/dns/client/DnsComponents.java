package dns.client;

import components.Component;

import app.core.EventRelay;

/**
 * Holds the message client together with ten component slots that are set after construction.
 */
public final class DnsComponents {

    public final EventRelay source;

    public Component component2;
    public Component component3;
    public Component component4;
    public Component component5;
    public Component component6;
    public Component component7;
    public Component component8;
    public Component component9;
    public Component component10;
    public Component component11;

    public DnsComponents(EventRelay messageClient) {
        this.source = messageClient;
    }

    /**
     * The DNS-over-HTTPS fetch that a query url goes through (DispatchingCallback kind 1), and the
     * headers it sends (a binary DNS message in reply, as the resolvers ask). Set by whoever builds
     * the components (a trip repository's fetch, as the resolvers use).
     */
    public DohClient dnsClient;

    public static final java.util.List requestConfig =
            java.util.Collections.singletonList(new util.tuple.Pair2("Accept", "application/dns-message"));

    /** Fetches a DNS-over-HTTPS url with the given headers; the reply is the response body. */
    public interface DohClient {
        io.reactivex.rxjava3.core.Single resolve(String url, java.util.List headers);
    }
}
