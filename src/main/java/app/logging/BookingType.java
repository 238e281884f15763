/*
 * Distinguishes the two booking kinds, INSTANT_BOOKING and PRE_BOOKING.
 */
package app.logging;

public enum BookingType {
    INSTANT_BOOKING,
    PRE_BOOKING;
}
