package app.changes;

/**
 * Tells why a trip change can't be made: the state it would move to and who asked for it.
 * English only.
 */
public final class TripFormatter {
    private TripFormatter() {}

    public static String describe(Enum targetState, Enum source, Object texts, Object strings) {
        String state = targetState == null ? "this state" : targetState.name().replace('_', ' ').toLowerCase(java.util.Locale.ROOT);
        String by = source == null ? "" : " (asked by " + source.name().replace('_', ' ').toLowerCase(java.util.Locale.ROOT) + ")";
        return "The trip can't move to " + state + " now" + by + ".";
    }
}
