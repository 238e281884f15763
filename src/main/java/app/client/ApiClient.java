package app.client;

import app.remote.DriverApi;

/** Wraps the driver API that the profile screens call. */
public final class ApiClient {
    public final DriverApi api;

    public ApiClient(DriverApi api) {
        this.api = api;
    }
}
