/*
 * Marker interface for the instant booking screen within BookingScreen.
 */
package app.booking;

public interface InstantBookingScreen extends BookingScreen {}
