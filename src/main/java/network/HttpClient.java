package network;

import okhttp3.OkHttpClient;

/** The application's HTTP client, made over the location task's source. */
public final class HttpClient {
    public final OkHttpClient client = new OkHttpClient();
    public final Object source;

    public HttpClient(Object source) {
        this.source = source;
    }
}
