package app.jwk;

import java.util.Date;

/** The "revoked" member of a JSON Web Key: when it was revoked and, if given, why. */
public final class KeyRevocation {
    public final Date revokedAt;
    public final RevocationReason reason;

    public KeyRevocation(Date revokedAt, RevocationReason reason) {
        this.revokedAt = revokedAt;
        this.reason = reason;
    }
}
