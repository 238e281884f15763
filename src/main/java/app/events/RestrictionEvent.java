/*
 * Three plain enum constants with no state or behavior.
 */
package app.events;

public enum RestrictionEvent {
    SET_RESTRICTIONS_DATA,
    SET_REQUEST_MODE,
    DISALLOW_TO_SKIP
}
