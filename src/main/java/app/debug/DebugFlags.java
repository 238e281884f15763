package app.debug;

/** Process-wide debug switch; off unless a debug build or tool turns it on. */
public final class DebugFlags {
    public static volatile boolean enabled;

    private DebugFlags() {
    }
}
