package handling;

/** Hands values to the presenter it was built for. */
public final class ValueHandler {
    public final Object presenter;

    public ValueHandler(Object presenter) { this.presenter = presenter; }
}
