package app.state;

/** Told when a state it watched is released, so it can act on the latest settings. */
public interface StateListener {
    void release();
}
