package app.screens;

/**
 * A screen presenter that hands its controller (the activity) to the listeners added here.
 */
public interface PresenterContext {
    void addListener(ListenerContract listener);
}
