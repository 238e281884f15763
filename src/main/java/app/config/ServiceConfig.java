package app.config;

import app.remote.RemoteService;

/** The remote services a data coordinator reaches: service carries the driver's requests. */
public final class ServiceConfig {
    public final RemoteService service;

    public ServiceConfig(RemoteService service) {
        this.service = service;
    }
}
