package app.driver3;

import app.driver.LocationScreen;
import app.driver.ScreenContext;
import app.logging.Permission;
import app.logging.PermissionRequester;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Follows whether a location screen may use the location: stateStore.locationState has the
 * location permission's status (1 granted; see PermissionRequester.getStatus; 0 while the device's
 * location is off), refreshed by refresh (force: told again even when unchanged). subscriptions hold
 * the screen's work on the state while it is shown. silent screens do not ask for the location by
 * themselves.
 */
public final class LocationController {
    public final LocationScreen screen;
    public final ScreenContext context;
    public final boolean silent;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public final StateStore stateStore = new StateStore();

    public LocationController(LocationScreen screen, ScreenContext context, boolean silent) {
        this.screen = screen;
        this.context = context;
        this.silent = silent;
    }

    public void refresh(boolean force) {
        PermissionRequester requester = context.permissionRequester();
        int status = requester == null ? 0 : requester.getStatus(Permission.LOCATION);
        // Granted, the location is still not to be had while the device's location is off (0).
        if (status == 1 && !locationEnabled()) {
            status = 0;
        }
        Integer current = stateStore.locationState.getValue();
        if (force || current == null || current != status) {
            stateStore.locationState.onNext(status);
        }
    }

    /** Whether the device's location is on (as far as the session's activity in front tells; on without one). */
    public boolean locationEnabled() {
        android.app.Activity activity = context.host.navigation == null ? null : context.host.navigation.activity;
        android.location.LocationManager manager = activity == null ? null
                : (android.location.LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
        return manager == null || androidx.core.location.LocationManagerCompat.isLocationEnabled(manager);
    }

    /** The location state as it is known. */
    public static final class StateStore {
        public final BehaviorSubject<Integer> locationState = BehaviorSubject.create();
    }
}
