package app.driver;

import app.location.LocationUpdater;

/**
 * Deferred check whose result signals success or failure: kind 0 checks location and any other
 * kind checks the channel count.
 */
public final class ProbeAction implements Nh.j_2 {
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
                // forceUpdate is held true only around the refresh call, so this one refresh is
                // forced and later refreshes are not.
                updater.forceUpdate = true;
                updater.refresh(true);
                updater.forceUpdate = false;
                // A null result from the checker means location is usable; anything else becomes a
                // failure that carries a fixed message.
                return presenter.locationChecker.check(presenter) == null ? T4.a_2.t(Th.k.a) : T4.a_2.t(new Th.g_2(new Exception("Location services not available"), 1));
            default:
                return this.owner.validateChannels(true) ? T4.a_2.t(Th.k.a) : T4.a_2.t(new Th.g_2(new Exception("Wrong channels count"), 1));
        }
    }
}
