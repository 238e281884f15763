package auth;

/** An account kept in the account store: its id and the token it was signed in with (null or empty when signed out). */
public final class StoredAccount {
    public final String id;
    public final String token;

    public StoredAccount(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public String token() {
        return token;
    }
}
