package app.strings;

import java.util.Iterator;

/**
 * Small text helpers: joining pieces in order as `+` does (a null piece reads "null"), and a few
 * one-liners that several classes share.
 */
public final class StringFormatter {
    private StringFormatter() {}

    public static String concat(String... parts) { return String.join("", parts); }

    public static String format(String... parts) { return concat(parts); }

    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    // One step of a data class's hashCode: (acc + value) * multiplier.
    public static int combineHash(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    // Socket connection states: 1 connecting, 2 connected, 3 not connected.
    public static String stateName(int state) {
        switch (state) {
            case 1: return "CONNECTING";
            case 2: return "CONNECTED";
            case 3: return "DISCONNECTED";
            default: return String.valueOf(state);
        }
    }

    // A chat message's stored status, the reverse of the names MappingFunction writes.
    public static int parseStatus(String status) {
        switch (status) {
            case "SUCCESS": return 1;
            case "FAILURE": return 2;
            case "SENDING": return 3;
            default: throw new IllegalArgumentException("Unknown message status " + status);
        }
    }

    // The next element of a collection of errors, to be thrown.
    public static Throwable toError(Iterator<?> errors) {
        return (Throwable) errors.next();
    }
}
