package measurement;

/** Stands in for Firebase Analytics' measurement service root (obfuscated in play-services-measurement). */
public class MeasurementHost {
    public String customAppId;
    public final MeasurementLog logger = new MeasurementLog();
    public boolean enabled = true;
    public final SessionCoordinator coordinator = new SessionCoordinator();

    public static void checkInitialized(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public boolean isEnabled() { return enabled; }

    public SessionCoordinator sessionCoordinator() { return coordinator; }

    /** Counts the sessions begun, so a new one can be told from the last. */
    public static final class SessionCoordinator {
        public int sessions;

        public void onNewSession() { sessions++; }
    }
}
