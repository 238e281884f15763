package app.prefs;

import okhttp3.OkHttpClient;

/**
 * The HTTP client the notification link handler opens links with (the graph provides it).
 */
public final class RequestClient {
    public final OkHttpClient http;

    public RequestClient(OkHttpClient http) {
        this.http = http;
    }
}
