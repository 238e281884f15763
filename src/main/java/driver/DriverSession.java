package driver;

/** A driver's session as a change of it is handed on: source is where the session came from. */
public final class DriverSession {
    public final Object source;

    public DriverSession(Object source) {
        this.source = source;
    }
}
