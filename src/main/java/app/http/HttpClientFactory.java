package app.http;

/** Makes the HTTP clients of the backend's HTTPS API (app.service.ApiService); callers only pass it along. */
public interface HttpClientFactory {
}
