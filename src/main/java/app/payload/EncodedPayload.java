package app.payload;

import java.util.List;
import java.util.Objects;

/**
 * The cipher-suite entries a pushed server url asks for; encodedBytes caches their encoding once
 * a record fingerprint has needed it.
 */
public final class EncodedPayload {
    public final List items;
    public byte[] encodedBytes;

    public EncodedPayload(List items) { this.items = items; }

    @Override
    public boolean equals(Object o) { return o instanceof EncodedPayload && Objects.equals(items, ((EncodedPayload) o).items); }

    @Override
    public int hashCode() { return Objects.hashCode(items); }
}
