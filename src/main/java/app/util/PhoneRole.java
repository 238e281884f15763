package app.util;

/** Whose phone number a field holds: the driver's own or the emergency contact's. */
public enum PhoneRole {
    USER, EMERGENCY
}
