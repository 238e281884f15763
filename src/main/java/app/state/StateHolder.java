package app.state;

import app.locator.ServiceLocator;

/** The balance screen's state: locator finds its services; pending tells a payment is running. */
public final class StateHolder {
    public final ServiceLocator locator;
    public boolean pending;

    public StateHolder(ServiceLocator locator, boolean pending) {
        this.locator = locator;
        this.pending = pending;
    }
}
