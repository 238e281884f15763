package versioned;

/** Before API 31: exact alarms need no leave. */
public final class LegacyVariant {
    public boolean canScheduleExactAlarms() {
        return true;
    }
}
