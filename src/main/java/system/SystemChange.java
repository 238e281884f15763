package system;

/** A change of the device's settings that the session reacts to. Callers test ordinals, keep the order. */
public enum SystemChange { LOCALE, DATE_TIME, TIME_FORMAT, TIME_ZONE, NETWORK_CONNECTION_CHANGED }
