package analytics;

/** The kind of phone number the driver entered, as analytics records it. */
public enum PhoneType {
    MOBILE, LANDLINE, UNKNOWN
}
