package subnet;

/**
 * IPv4 subnets of the DNS-over-HTTPS settings around one address with prefix lengths from
 * fromPrefix to toPrefix ("10.0.0.0/16-24").
 */
public final class SubnetRange {
    public final String address;
    public final int fromPrefix;
    public final int toPrefix;

    public SubnetRange(String address, int fromPrefix, int toPrefix) {
        this.address = address;
        this.fromPrefix = fromPrefix;
        this.toPrefix = toPrefix;
    }

    @Override
    public String toString() {
        return address + "/" + fromPrefix + "-" + toPrefix;
    }
}
