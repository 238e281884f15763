package app.text;

/** Joins text pieces in order, as `+` does; a null piece reads "null". Also stands for app.text.TextUtils. */
public final class PassengerFormatter {
    private PassengerFormatter() {}

    public static String concat(String... parts) { return String.join("", parts); }

    /** The value as text, "null" for null. */
    public static String toText(Object value) { return String.valueOf(value); }
}
