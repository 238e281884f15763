package drivers;

import positions.LocationHolder;

/**
 * The driver's state as the app's core holds it: store.driver is where the driver is (the session's
 * location holder: the latest location and its updates).
 */
public final class DriverStateHolder {
    public final Store store;

    public DriverStateHolder(LocationHolder driver) {
        this.store = new Store(driver);
    }

    /** The driver's stored state. */
    public static final class Store {
        public final LocationHolder driver;

        public Store(LocationHolder driver) {
            this.driver = driver;
        }
    }
}
