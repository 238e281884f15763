/*
 * Three-valued setting: ON, OFF, or DEVICE_SPECIFIC.
 */
package app.logging;

public enum PreferenceState {
    ON,
    OFF,
    DEVICE_SPECIFIC;

}
