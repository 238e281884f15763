/*
 * Base record for a server url, holding a scheme, host header, optional port, SNI name, TLS
 * strategy, byte-matrix key and an extra string, all set once. Subclasses build their equals and
 * hashCode on these, calling them first. toString renders the connection fields only.
 */
package app.net.doh;

import app.server.TlsPolicy;
import app.util.TextJoiner;

import java.util.Objects;

public abstract class ServerUrlRecord extends UrlRecord {
    public final String scheme;
    public final String hostHeader;
    public final Integer port;
    public final String sni;
    public final TlsPolicy tlsStrategy;
    public final ByteMatrixKey key;
    public final String extra;

    public ServerUrlRecord(String scheme, String hostHeader, Integer port, String sni, TlsPolicy tlsStrategy, ByteMatrixKey key, String extra) {
        super();
        this.scheme = scheme;
        this.hostHeader = hostHeader;
        this.port = port;
        this.sni = sni;
        this.tlsStrategy = tlsStrategy;
        this.key = key;
        this.extra = extra;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof accepts any subclass, so this method alone compares only the shared fields,
        // and subclasses add their own.
        if (!(o instanceof ServerUrlRecord)) {
            return false;
        }
        final ServerUrlRecord that = (ServerUrlRecord) o;
        // Every field but tlsStrategy goes through Objects.equals, so null matches null;
        // tlsStrategy is compared by reference.
        return Objects.equals(
                this.scheme, that.scheme
        ) && Objects.equals(
                this.hostHeader, that.hostHeader
        ) && Objects.equals(this.port, that.port)
                && Objects.equals(this.sni, that.sni)
                && this.tlsStrategy == that.tlsStrategy
                && Objects.equals(this.key, that.key)
                && Objects.equals(this.extra, that.extra);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares.
        return Objects.hash(this.scheme, this.hostHeader, this.port, this.sni, this.tlsStrategy, this.key, this.extra);
    }

    @Override
    public final String toString() {
        // key and extra are not included in the text.
        final String strategyText = String.valueOf(this.tlsStrategy);
        // Starts the text with the literal prefix ServerUrlRecordValid{ and appends the fields in
        // declaration order.
        final StringBuilder builder = TextJoiner.concatToBuilder("ServerUrlRecordValid{scheme='", this.scheme, "', hostHeader='", this.hostHeader, "', port=");
        builder.append(this.port);
        builder.append(", sni='");
        builder.append(this.sni);
        builder.append("', tlsStrategy=");
        return TextJoiner.appendToString(builder, strategyText, "}");
    }
}
