package app.booking;

/** Role shared by the booking offer screens (BookingScreen); callers use no member through it. */
public interface UserInfoPresenter {}
