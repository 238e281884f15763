/*
 * Adds an encoded policy and a stored string key to a server url record, and leaves fingerprint to
 * subclasses. getSourceUrl and getServerName both return the same key from getCachedKey.
 * getCachedKey writes the result of CollectionUtils.getOrCompute back into cachedKey, so each
 * later call hands it the stored value.
 */
package app.net.doh;

import app.dispatch4.ActionSupplier;
import app.server.TlsPolicy;
import app.payload.EncodedPayload;
import app.util.CollectionUtils;

import java.util.Objects;

public abstract class CachedUrlRecord extends ServerUrlRecord implements app.hashing.FingerprintSource {
    public final EncodedPayload policy;
    public String cachedKey;

    public CachedUrlRecord(String scheme, String hostHeader, Integer port, String sni, TlsPolicy tlsStrategy, ByteMatrixKey key, EncodedPayload policy, String extra) {
        super(scheme, hostHeader, port, sni, tlsStrategy, key, extra);
        this.policy = policy;
    }


    public abstract String fingerprint();

    /** The key the urls made from this record remember it by (ServerUrlDescription.sourceUrl). */
    public final String getSourceUrl() {
        return getCachedKey();
    }

    /** The same key as the urls' recordAncestorId (ServerUrlDescription.serverName). */
    public final String getServerName() {
        return getCachedKey();
    }

    // Computed lazily and kept once available
    public final String getCachedKey() {
        // A supplier bound to this record is passed in, and the returned value replaces cachedKey
        // on each call.
        this.cachedKey = CollectionUtils.getOrCompute(this.cachedKey, new ActionSupplier(this, 6));
        return this.cachedKey;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so records of different concrete subclasses never compare equal
        // here, even with matching fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Inherited fields are compared first; cachedKey is left out, so whether the key has been
        // computed does not affect equality.
        if (!super.equals(o)) {
            return false;
        }
        final CachedUrlRecord that = (CachedUrlRecord) o;
        return Objects.equals(
                this.policy, that.policy
        );
    }

    @Override
    public int hashCode() {
        // Combines the inherited hash with policy, the same fields that equals compares.
        return Objects.hash(super.hashCode(), this.policy);
    }
}
