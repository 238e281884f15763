package actions;

/** A no-argument callback that ActionDispatcher kind 26 runs. */
public interface ActionCallback {
    void invoke();
}
