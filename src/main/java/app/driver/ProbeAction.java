/*
 * Supplies the Completable that ActionSupplier's deferred probes subscribe to. Kind 0 forces a
 * location refresh and then checks location availability; any other kind validates the channels.
 * Each completes on success and otherwise errors with a fixed message.
 */
package app.driver;

import app.location.LocationUpdater;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Supplier;

public final class ProbeAction implements Supplier {
    public final int kind;
    public final DriverMainPresenter owner;

    public ProbeAction(DriverMainPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0:
                DriverMainPresenter presenter = this.owner;
                LocationUpdater updater = presenter.locationUpdater;
                // forceUpdate is true only for this one refresh call and is reset right after, so
                // later refreshes are not forced.
                updater.forceUpdate = true;
                updater.refresh(true);
                updater.forceUpdate = false;
                // A null result from check means location is available; any non-null result fails
                // the Completable.
                return presenter.locationChecker.check(presenter) == null ? Completable.complete() : Completable.error(new Exception("Location services not available"));
            default:
                return this.owner.validateChannels(true) ? Completable.complete() : Completable.error(new Exception("Wrong channels count"));
        }
    }
}
