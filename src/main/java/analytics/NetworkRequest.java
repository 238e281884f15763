package analytics;

/** One measurement network request: its URL, its body and the callback told of its response. */
public final class NetworkRequest {
    public final String url;
    public final byte[] body;
    public final ResponseCallback callback;

    public NetworkRequest(String url, byte[] body, ResponseCallback callback) {
        this.url = url;
        this.body = body;
        this.callback = callback;
    }
}
