package session;

/**
 * Session part of the crash-report settings: how many custom exception events a session keeps
 * ("max_custom_exception_events", 8 by default). The one caller always passes false for
 * the flag, and nothing reads it yet.
 */
public final class SessionData {
    public final int maxCustomExceptionEvents;
    public final boolean flag;

    public SessionData(int maxCustomExceptionEvents, boolean flag) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.flag = flag;
    }
}
