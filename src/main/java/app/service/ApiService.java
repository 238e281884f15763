package app.service;

import app.actions.RequestInterceptor;
import app.http.HttpClientFactory;

/**
 * The backend's HTTPS API: the client factory and app version it is built with. The
 * interceptor and config are set after construction, so they are null inside the constructor.
 */
public final class ApiService {
    public final HttpClientFactory clientFactory;
    public final String version;
    public RequestInterceptor interceptor;
    public ServiceConfig config;

    public ApiService(HttpClientFactory clientFactory, String version) {
        this.clientFactory = clientFactory;
        this.version = version;
    }
}
