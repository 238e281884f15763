/*
 * Adds no methods to DnsResolver; CloudflareDohResolver implements it, so it marks a resolver by
 * its type.
 */
package dns.resolve;

public interface DnsResolverService extends DnsResolver {
}
