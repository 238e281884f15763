package api;

/**
 * What a session event tells the server; EXIT is the app closing its session.
 */
public enum EventType {
    EXIT(1);

    public final int code;

    EventType(int code) {
        this.code = code;
    }

    /** The value with this wire code; null for a code not known here. */
    public static EventType fromCode(int code) {
        for (EventType v : values()) {
            if (v.code == code) return v;
        }
        return null;
    }
}
