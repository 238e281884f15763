package app.orders;

/** What a credit recipient is searched by: the phone number or the vehicle's plate number. */
public enum SearchType {
    BY_PHONE_NUMBER,
    BY_VEHICLE_NUMBER
}
