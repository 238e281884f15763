package dns;

/** A resolved address and its TTL in seconds; ttl is -1 when the answer gave none. */
public final class DnsRecord {
    public final int ttl;
    public final String address;

    public DnsRecord(int ttl, String address) {
        this.ttl = ttl;
        this.address = address;
    }
}
