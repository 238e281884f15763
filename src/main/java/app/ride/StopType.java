/*
 * Marker kinds for route rows. DetailScreen numbers STOP markers only when a route has more than
 * three points.
 */
package app.ride;

public enum StopType {
    PICK_UP, STOP, DROP_OFF
}
