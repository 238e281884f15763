package app.signin;

import app.api.Location2;
import app.driver3.DriverSessionViewModel;
import io.reactivex.rxjava3.core.Completable;

/**
 * What sign-up knows of the driver so far: location, the driver's last known location (null until
 * one is known), and locationUpdates, which completes once there is one (at once when there
 * already is). Both read the session's location holder.
 */
public final class SignUpState {
    public final DriverSessionViewModel session;
    public Location2 location;
    public final Completable locationUpdates;

    public SignUpState(DriverSessionViewModel session) {
        this.session = session;
        this.location = session.locationHolder.location;
        this.locationUpdates = session.locationHolder.subject
                .firstElement()
                .doOnSuccess(value -> this.location = value)
                .ignoreElement();
    }
}
