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
}
