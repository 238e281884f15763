/*
 * Kinds of device-level change, such as locale, network connection or time settings.
 */
package app.logging;

public enum SystemChangeEvent {
    LOCALE,
    LOCATION_PROVIDERS,
    NETWORK_CONNECTION_CHANGED,
    TIMEZONE,
    DATE_TIME,
    TIME_FORMAT;
    
}
