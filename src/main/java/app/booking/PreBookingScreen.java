/*
 * Marker interface for the pre-booking screen within BookingScreen.
 */
package app.booking;

public interface PreBookingScreen extends BookingScreen {}
