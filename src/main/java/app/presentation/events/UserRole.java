/*
 * Two roles, CUSTOMER and DRIVER; the type defines no other members.
 */
package app.presentation.events;

public enum UserRole {
    CUSTOMER,
    DRIVER
}
