package app.bubble;

import app.logging.UserPropertyWriter;

/**
 * Analytics identity of the signed-in driver: the writer that its user properties (hashed phone,
 * session id, operator) go to. Null while no writer is attached, and callers then skip.
 */
public final class DriverProfile {
    public UserPropertyWriter propertyWriter;
}
