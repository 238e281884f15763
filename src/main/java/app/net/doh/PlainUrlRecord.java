/*
 * A plain server url record for a path, with no cached key; its equality and hash add the path to
 * the inherited fields.
 */
package app.net.doh;

import app.server.TlsPolicy;

import java.util.Objects;

public final class PlainUrlRecord extends ServerUrlRecord {

    public final String path;

    public PlainUrlRecord(String scheme, String path, String hostHeader, Integer port, String sni, TlsPolicy tlsStrategy, ByteMatrixKey key, String extra) {
        super(scheme, hostHeader, port, sni, tlsStrategy, key, extra);
        this.path = path;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlainUrlRecord)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final PlainUrlRecord that = (PlainUrlRecord) o;
        // path is dereferenced directly, so it must be non-null on this record.
        return this.path.equals(that.path);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), path);
    }
}
