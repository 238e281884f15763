package session;

/** What a session call answered: the response body as JSON text. */
public final class SessionResult {
    public final String json;

    public SessionResult(String json) {
        this.json = json;
    }
}
