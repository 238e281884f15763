package app.maps.layer;

/** Takes the work a MapLayer defers when the location permission cannot be requested now. */
public interface Dispatcher {
    void dispatch(Runnable action);
}
