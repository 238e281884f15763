package tracking;

/**
 * The app-events tracker. started is set when its startup task is first scheduled, so the task is
 * scheduled once per process; CrashGuard may disable the tracker (by class or instance).
 */
public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    public static volatile boolean started;

    private EventTracker() {}
}
