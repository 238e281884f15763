/*
 * On each get this Provider takes a TripRepository from the SwitchingProvider and builds a new
 * resolver over it. Kind 0 gives a CloudflareDohResolver, kind 1 a GoogleDnsResolver, and any
 * other kind a SecondaryDohResolver. Each call creates a new instance.
 */
package dns.client;

import app.init.TripRepository;
import app.provider.SwitchingProvider;

import dagger.internal.Provider;

public final class ResolverFactory implements Provider {
    public final int kind;
    public final SwitchingProvider provider;

    public ResolverFactory(SwitchingProvider switchingProvider, int kind) {
        this.kind = kind;
        this.provider = switchingProvider;
    }

    @Override
    public final Object get() {
        TripRepository repository = (TripRepository) this.provider.get();
        switch (this.kind) {
            case 0:
                return new CloudflareDohResolver(repository);
            case 1:
                return new GoogleDnsResolver(repository);
            default:
                return new SecondaryDohResolver(repository);
        }
    }
}
