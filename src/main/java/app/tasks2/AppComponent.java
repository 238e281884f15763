package app.tasks2;

import dns.resolve.DnsResolver;
import logging.Logger;

/**
 * The DNS-over-HTTPS resolvers a lookup can go to (ResultSupplier kind 0 picks one by the source's
 * ordinal: primary, secondary, tertiary) and the logger of unknown sources.
 */
public final class AppComponent {
    public final DnsResolver primaryResolver;
    public final DnsResolver secondaryResolver;
    public final DnsResolver tertiaryResolver;
    public final Logger logger = Logger.forClass(AppComponent.class);

    public AppComponent(DnsResolver primaryResolver, DnsResolver secondaryResolver, DnsResolver tertiaryResolver) {
        this.primaryResolver = primaryResolver;
        this.secondaryResolver = secondaryResolver;
        this.tertiaryResolver = tertiaryResolver;
    }
}
