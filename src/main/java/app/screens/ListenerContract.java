package app.screens;

/**
 * Registered on a StateMapBuilder: gets the object attached to it, and loses it on detach.
 */
public interface ListenerContract {
    void onAdded(Object target);

    void onRemoved(Object target);
}
