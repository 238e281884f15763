package app.fingerprint;

import java.util.List;
import java.util.Objects;

/**
 * One part of a device fingerprint: its values, details and note. cachedBytes holds the part's
 * encoding once computed (ActionSupplier kind 8) and is not part of equality.
 */
public final class FingerprintPart {
    public final List values;
    public final Object details;
    public final String note;
    public byte[] cachedBytes;

    public FingerprintPart(List values, Object details, String note) {
        this.values = values;
        this.details = details;
        this.note = note;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FingerprintPart)) return false;
        FingerprintPart p = (FingerprintPart) o;
        return Objects.equals(values, p.values) && Objects.equals(details, p.details) && Objects.equals(note, p.note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(values, details, note);
    }
}
