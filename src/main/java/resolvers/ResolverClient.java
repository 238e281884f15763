package resolvers;

import dns.DnsComponent;

/** The resolver client the service graph builds over its DNS component. */
public final class ResolverClient {
    public final DnsComponent component;

    public ResolverClient(DnsComponent component) {
        this.component = component;
    }
}
