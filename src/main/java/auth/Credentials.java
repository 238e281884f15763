package auth;

/**
 * A signed-in user's stored login: the token and when it stops being valid (epoch milliseconds,
 * 0 for never). A user counts as logged in while credentials exist and have not expired.
 */
public final class Credentials {
    public final String token;
    public final long expiresAt;

    public Credentials(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }

    public boolean isExpired() {
        return expiresAt != 0 && System.currentTimeMillis() >= expiresAt;
    }
}
