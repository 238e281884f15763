/*
 * Three constants: main number, secondary number, and timer start.
 */
package app.presentation.events;

public enum PhoneNumberEvent {
    SET_MAIN_NUMBER,
    SET_SECONDARY_NUMBER,
    START_TIMER
}
