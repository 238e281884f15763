/*
 * Two tags that choose between a timezone-only check and a combined time-and-timezone check.
 */
package app.events;

public enum TimezoneAction {
    TIMEZONE,
    TIME_AND_TIMEZONE
}
