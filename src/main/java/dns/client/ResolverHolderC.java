package dns.client;

import config.ConfigSource;

/**
 * Wraps a single ConfigSource.
 */
public final class ResolverHolderC {

    public final ConfigSource delegate;

    public ResolverHolderC(ConfigSource configSource) {
        this.delegate = configSource;
    }

    /** The service graph's DNS component, when the holder was built over one (delegate is then null). */
    public dns.DnsComponent component;

    public ResolverHolderC(dns.DnsComponent component) {
        this.delegate = null;
        this.component = component;
    }

    /** The server's request gateway, when the holder was built over the promo service (the promo screen's). */
    public app.network.ApiGateway gateway;

    public ResolverHolderC(app.promo.PromoApi promoApi) {
        this.delegate = null;
        this.gateway = new app.network.ApiGateway(promoApi.api);
    }
}
