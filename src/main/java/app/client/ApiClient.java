package app.client;

import app.remote.DriverApi;

/** Wraps the driver API that the profile screens call. */
public final class ApiClient {
    public final DriverApi api;
    /** The session's request sender of the driver API (null when api is not the session's DriverApiImpl). */
    public final app.backend.DriverApiImpl.Service service;

    public ApiClient(DriverApi api) {
        this.api = api;
        this.service = api instanceof app.backend.DriverApiImpl ? ((app.backend.DriverApiImpl) api).service : null;
    }
}
