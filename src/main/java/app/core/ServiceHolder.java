package app.core;

/** Holds the account service (a ServiceWrapper) for code that gets it injected. */
public final class ServiceHolder {
    public Object service;

    public ServiceHolder(Object service) {
        this.service = service;
    }
}
