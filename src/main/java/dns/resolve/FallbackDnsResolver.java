package dns.resolve;

/**
 * A DnsResolver that tries a list of servers in turn; GoogleDnsResolver implements it.
 */
public interface FallbackDnsResolver extends DnsResolver {
}
