package dns.resolve;

import app.dns.HostKey;

import io.reactivex.rxjava3.core.Single;

public interface DnsResolver {
    /**
     * Returns the lookup for the given host key as a Single.
     */
    Single resolve(HostKey hostKey);
}
