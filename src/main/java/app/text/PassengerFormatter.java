package app.text;

/** Joins text pieces in order, as `+` does; a null piece reads "null". */
public final class PassengerFormatter {
    private PassengerFormatter() {}

    public static String concat(String... parts) { return String.join("", parts); }
}
