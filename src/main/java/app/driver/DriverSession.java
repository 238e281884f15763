package app.driver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import javax.inject.Provider;
import logging.Logger;

/**
 * The driver's session as plugins see it (PluginHost.session): streams of session changes and
 * resets, and providers of the trip repository and the offer handler, set by whoever builds the
 * run. Built with a logger and kind 6 (profile deletion) or 14 (identity check) it is an error
 * consumer that logs the failure. Trap: a consumer has no session fields, and any other kind
 * passed to accept throws.
 */
public final class DriverSession implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public Observable resetEvents;
    public Observable sessionUpdates;
    public Provider tripRepository;
    public Provider offerHandler;

    public DriverSession(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
            case 14:
                ((Logger) target).error((Throwable) value);
                return;
            default:
                throw new IllegalStateException("No consumer for session kind " + kind);
        }
    }
}
