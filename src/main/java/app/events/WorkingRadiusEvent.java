/*
 * Three enum constants used as tags, with no state of their own.
 */
package app.events;

public enum WorkingRadiusEvent {
    UPDATE_WORKING_RADIUS_VALUE,
    ENABLE_WORKING_RADIUS_INCREASING,
    ENABLE_WORKING_RADIUS_DECREASING
}
