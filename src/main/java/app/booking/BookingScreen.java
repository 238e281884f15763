/*
 * Marker interface grouping both booking screens under UserInfoPresenter.
 */
package app.booking;

public interface BookingScreen extends UserInfoPresenter {}
