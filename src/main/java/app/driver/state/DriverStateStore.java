package app.driver.state;

/** Keeps the driver's current state for the screens that show it; state is null until known. */
public final class DriverStateStore {
    public Object state;
}
