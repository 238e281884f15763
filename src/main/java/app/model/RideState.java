package app.model;

/** Where the driver's current ride is: on the way to the pickup, waiting there, or driving the passenger. */
public enum RideState {
    ON_THE_WAY,
    WAITING,
    IN_PROGRESS
}
