package app.ride;

/**
 * What a screen hands the map controller to be run once the map is ready (and again on each later
 * ready). (The ride state enum of RideStateSwitchMap is app.model.RideState.)
 */
public interface RideState {
}
