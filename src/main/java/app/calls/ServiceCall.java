package app.calls;

import app.api.ApiService;

/**
 * One of the API calls the service graph hands out, over the API service; variant (0 to 10) says
 * which.
 */
public final class ServiceCall {
    public final ApiService service;
    public final int variant;

    public ServiceCall(ApiService service, int variant) {
        this.service = service;
        this.variant = variant;
    }
}
