package app.config;

import app.core.EventRelay;

/**
 * The remote services a data coordinator reaches: service is the run's message client (the rating
 * screen posts the driver's rating on its bus, CallbackTask kind 26).
 */
public final class ServiceConfig {
    public final EventRelay service;

    public ServiceConfig(EventRelay service) {
        this.service = service;
    }
}
