package app.source;

/** Where a repository gets its API from: kind 0 holds the driver ApiClient (callers cast client). */
public final class ApiSource {
    public final Object client;
    public final int kind;

    public ApiSource(Object client, int kind) {
        this.client = client;
        this.kind = kind;
    }
}
