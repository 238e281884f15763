package services;

/** A handle on one of the app's services (auth, location), over what it was made from. */
public final class ServiceHandle {
    public final Object source;
    public final int kind;

    public ServiceHandle(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
