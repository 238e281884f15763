package dns.resolve;

import app.dns.HostKey;

import reactive.RxSingle;

public interface DnsResolver {
    /**
     * Returns the lookup for the given host key as an RxSingle.
     */
    RxSingle resolve(HostKey hostKey);
}
