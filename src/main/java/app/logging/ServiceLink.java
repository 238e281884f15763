package app.logging;

import android.app.Service;

import logging.Logger;

/**
 * The link of a running service (the foreground notification service) to the app's graph:
 * onStarted records it as the service that runs now, once it is in the foreground.
 */
public final class ServiceLink {
    private static final Logger LOGGER = Logger.forClass(ServiceLink.class);
    public final AppComponent component;
    public final Service service;

    public ServiceLink(AppComponent component, Service service) {
        this.component = component;
        this.service = service;
    }

    public void onStarted() {
        component.runningService = service;
        LOGGER.info("{} is in the foreground", service.getClass().getSimpleName());
    }
}
