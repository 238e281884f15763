package app.screens;

/**
 * Told each time an ObservableValue takes a new value.
 */
public interface ValueObserver {
    void onChanged();
}
