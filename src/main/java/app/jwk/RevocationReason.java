package app.jwk;

/** Why a JSON Web Key was revoked: one of the named reasons or any other value read from the key. */
public final class RevocationReason {
    public static final RevocationReason UNSPECIFIED = new RevocationReason("unspecified");
    public static final RevocationReason COMPROMISED = new RevocationReason("compromised");
    public static final RevocationReason SUPERSEDED = new RevocationReason("superseded");

    public final String value;

    public RevocationReason(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RevocationReason && ((RevocationReason) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
