package app.trips;

/** Whether a trip is an order assigned to the driver or an offer the driver may take. */
public enum TripType {
    ORDER,
    OFFER
}
