package app.callback;

/** Runs once an animation has ended. */
public interface EndCallback {
    void run();
}
