/*
 * Immutable DNS answer that records which resolver replied, the host and optional subnet asked
 * about, the IP returned, and an expiry time in milliseconds.
 */
package app.dns;

import app.util.TextJoiner;

import java.util.Objects;

public final class DnsData {
    public final String host;
    public final String ip;
    public final String subnet;
    public final DnsSource source;
    public final long aliveUntilMillis;

    public DnsData(DnsSource source, String host, String ip, String subnet, long aliveUntilMillis) {
        this.host = host;
        this.ip = ip;
        this.subnet = subnet;
        this.source = source;
        this.aliveUntilMillis = aliveUntilMillis;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && DnsData.class == obj.getClass()) {
            DnsData dnsData = (DnsData) obj;
            // Equality and hashCode cover source, host, ip and subnet but not aliveUntilMillis, so
            // the same answer with a new expiry counts as equal. host and ip must be non-null on
            // the receiving side, while subnet may be null.
            return this.source == dnsData.source && this.host.equals(dnsData.host) && this.ip.equals(dnsData.ip) && Objects.equals(this.subnet, dnsData.subnet);
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{this.source, this.host, this.ip, this.subnet});
    }

    public final String toString() {
        // The text is built in three TextJoiner steps, with the expiry and closing brace appended
        // last.
        StringBuilder builder = TextJoiner.of("DnsData{dnsSource=", String.valueOf(this.source), ", host='", this.host, "', ip='");
        TextJoiner.appendAll(builder, this.ip, "', fromSubnet='", this.subnet, "', aliveUntilMillis=");
        return TextJoiner.finish(this.aliveUntilMillis, "}", builder);
    }
}
