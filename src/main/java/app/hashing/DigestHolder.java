package app.hashing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A fresh SHA-256 digest (kind 0, the only one asked for), so concurrent callers never share one. */
public final class DigestHolder {
    public final Object digest;

    public DigestHolder(int kind) {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
