package app.driver;

import app.maps.layer.Dispatcher;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes the map work of the trip screen (DriverOnTheWayController) that waits for the location
 * permission: dispatch keeps it and asks the screen for the permission; onPermissionResult runs
 * what waited once the permission is granted and drops it when refused.
 */
public final class RideEventHandler implements Dispatcher {
    public final DriverOnTheWayController presenter;
    public final List<Runnable> pending = new ArrayList<>();

    public RideEventHandler(DriverOnTheWayController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void dispatch(Runnable action) {
        pending.add(action);
        presenter.requestLocationPermission();
    }

    public void onPermissionResult(boolean granted) {
        List<Runnable> waiting = new ArrayList<>(pending);
        pending.clear();
        if (granted) {
            for (Runnable action : waiting) {
                action.run();
            }
        }
    }
}
