package subnet;

/**
 * One IPv4 subnet of the DNS-over-HTTPS settings, as written there: an address with an optional
 * "/prefix" ("10.0.0.0/24"; a bare address stands for itself).
 */
public final class SingleSubnet {
    public final String value;

    public SingleSubnet(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
