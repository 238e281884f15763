package Nd

import app.trips.Trip

/**
 * The offered trip, under the name DriverStatusController reads it by; p tells the offer was
 * already answered (accepted or declined), so its screen is not opened again.
 */
typealias e_2 = Trip

val Trip.p: Boolean get() = handled
