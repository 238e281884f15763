/*
 * A cached url record for a host and a primitive port number, kept apart from the inherited
 * nullable Integer port. Its fingerprint writes host and portNumber ahead of the inherited fields.
 * Equality checks the port number before the host string.
 */
package app.net.doh;

import app.util.CollectionUtils;
import app.encoding.EncoderAdapter;
import app.server.SelectorFunction;
import app.server.TlsPolicy;
import app.payload.EncodedPayload;

import java.util.Objects;

public final class PortDohUrlRecord extends CachedUrlRecord {


    public final String host;
    /**
     * Separate from the inherited port field; both go into the fingerprint, and both are compared
     * for equality.
     */
    public final int portNumber;

    public PortDohUrlRecord(String host, int portNumber, String scheme, String hostHeader, Integer port, String sni, TlsPolicy tlsStrategy, ByteMatrixKey key, EncodedPayload policy, String extra) {
        super(scheme, hostHeader, port, sni, tlsStrategy, key, policy, extra);
        this.host = host;
        this.portNumber = portNumber;
    }

    @Override
    public final String fingerprint() {
        final EncoderAdapter hashingSerializer = new EncoderAdapter(27);
        hashingSerializer.writeObject(this.host);
        // portNumber is written as an object here, after host and before the inherited port.
        hashingSerializer.writeObject(this.portNumber);
        hashingSerializer.writeObject(this.scheme);
        hashingSerializer.writeObject(this.hostHeader);
        hashingSerializer.writeObject(this.port);
        hashingSerializer.writeObject(this.sni);
        hashingSerializer.writeObject(this.tlsStrategy);
        hashingSerializer.writeMapped(this.key, new SelectorFunction(24));
        hashingSerializer.writeMapped(this.policy, new SelectorFunction(25));
        hashingSerializer.writeObject(this.extra);
        return CollectionUtils.encodeDigest(hashingSerializer.computeDigest());
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PortDohUrlRecord)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final PortDohUrlRecord that = (PortDohUrlRecord) o;

        // Ports are compared before host, so a port mismatch returns false without reading host.
        if (this.portNumber != that.portNumber) {
            return false;
        }
        return this.host.equals(that.host);
    }

    @Override
    public final int hashCode() {
        final int superHash = super.hashCode();
        // Boxed for Objects.hash, which takes Object varargs; for example, host "a" and port 443
        // hash from (superHash, "a", 443).
        final Integer boxedPortNumber = this.portNumber;
        return Objects.hash(superHash, this.host, boxedPortNumber);
    }
}
