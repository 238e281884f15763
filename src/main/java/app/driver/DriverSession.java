package app.driver;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import javax.inject.Provider;
import logging.Logger;

/**
 * The driver's session as plugins see it (PluginHost.session): streams of session changes and
 * resets, and providers of the trip repository and the offer handler, set by whoever builds the
 * run. Built with a logger and kind 6 (profile deletion) or 14 (identity check) it is an error
 * consumer that logs the failure. A consumer has no session fields, and any other kind
 * passed to accept throws.
 */
public final class DriverSession implements Consumer<Object> {
    public final int kind;
    public final Object target;
    public Observable resetEvents;
    public Observable sessionUpdates;
    public Provider tripRepository;
    public Provider offerHandler;
    /** The driver's online status (app.messages.OrderStatus) as plugins follow it. */
    public final StatusStream driverStatus = new StatusStream();
    /** The ride's state (app.model.RideState) as the session last saw it; null until known. */
    public Object rideState;
    /**
     * The session's link to the server (the socket connection, app.socket2.SocketConnection, seen
     * through Channel); null until whoever opens it sets it. The exit message goes over it.
     */
    public Channel channel;

    /** What the session needs of its socket link: whether it is connected, and sending a message. */
    public interface Channel {
        boolean isOpen();

        boolean send(app.protocol.Message message);
    }

    /**
     * A status stream: subscribers get the latest status first, then every change. Whoever builds
     * the run puts the session's status subject (DriverSessionViewModel.statusSubject) in subject.
     */
    public static final class StatusStream {
        public io.reactivex.rxjava3.subjects.Subject subject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

        public Observable observe() {
            return subject.hide();
        }
    }

    public DriverSession(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Whether the socket link is connected, so that a message can go over it. */
    public boolean isOpen() {
        Channel link = channel;
        return link != null && link.isOpen();
    }

    /** Sends a message over the socket link; false when there is none or it is not connected. */
    public boolean send(app.protocol.Message message) {
        Channel link = channel;
        return link != null && link.send(message);
    }

    /** Shows the ride's state on a navigation listener (ActionConsumer kind 20). */
    public void notifyListener(app.ui.contract.NavigationListener listener, Object state) {
        listener.update(state);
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
