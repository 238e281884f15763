/*
 * Three enum constants used as tags; the enum defines no behavior.
 */
package app.events;

public enum LocationEvent {
    SHOW_INFO,
    SHOW_LOCATION_POLICY,
    TURN_ON_LOCATION_SERVICE
}
