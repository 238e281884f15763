/*
 * Map key that pairs a source identifier with a transaction category; equals and hashCode both use
 * the two fields, so equal keys find the same bucket.
 */
package scheduling;

import app.api.Identifier;

import app.transactions.TransactionCategory;

import java.util.Objects;

public final class SourceKey {
    public final Identifier source;
    public final TransactionCategory category;

    public SourceKey(Identifier source, TransactionCategory category) {
        this.source = source;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || (SourceKey.class != obj.getClass())) return false;
        SourceKey key = (SourceKey) obj;
        // Category is compared by identity, which suffices for enum constants; a null source
        // throws here.
        return this.source.equals(key.source) && this.category == key.category;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.source, this.category);
    }
}
