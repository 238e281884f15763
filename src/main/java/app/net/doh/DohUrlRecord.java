/*
 * A cached url record for one host. Its fingerprint digests the host followed by every inherited
 * field, and its equality adds the host to the parent's comparison.
 */
package app.net.doh;

import app.util.CollectionUtils;
import app.encoding.EncoderAdapter;
import app.server.SelectorFunction;
import app.server.TlsPolicy;
import app.payload.EncodedPayload;

import java.util.Objects;

public final class DohUrlRecord extends CachedUrlRecord {
    public final String host;

    public DohUrlRecord(String scheme, String host, String hostHeader, Integer port, String sni, TlsPolicy tlsStrategy, ByteMatrixKey key, EncodedPayload policy, String extra) {
        super(scheme, hostHeader, port, sni, tlsStrategy, key, policy, extra);
        this.host = host;
    }

    @Override
    public final String fingerprint() {
        // Fields are written in a fixed order, and reordering, adding or dropping a write changes
        // every fingerprint this class produces.
        final EncoderAdapter hashingSerializer = new EncoderAdapter(27);
        hashingSerializer.writeObject(this.host);
        hashingSerializer.writeObject(this.scheme);
        hashingSerializer.writeObject(this.hostHeader);
        hashingSerializer.writeObject(this.port);
        hashingSerializer.writeObject(this.sni);
        hashingSerializer.writeObject(this.tlsStrategy);
        // key and policy go through writeMapped with a selector function rather than being written
        // whole.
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
        if (!(o instanceof DohUrlRecord)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final DohUrlRecord that = (DohUrlRecord) o;
        // host is dereferenced directly, so it must be non-null on this record.
        return this.host.equals(that.host);
    }

    @Override
    public final int hashCode() {
        // Adds host to the inherited hash, so records that are equal under equals hash alike.
        return Objects.hash(super.hashCode(), this.host);
    }
}
