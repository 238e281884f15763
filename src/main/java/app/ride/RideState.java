package app.ride;

/**
 * What a screen hands the map controller to be run once the map is ready (and again on each later
 * ready). Trap: app/driver/ui/RideStateSwitchMap.java treats this name as an enum.
 */
public interface RideState {
}
