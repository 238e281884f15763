package app.events;

/** Commands from the driver main presenter to its view. */
public enum DriverCommand {
    SET_DRIVER_ONLINE_STATE_ENABLED, SHOW_PROGRESS, SET_DRIVERS_CONTROL_VALUE
}
