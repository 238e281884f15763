package app.ui.view;

import java.util.function.Consumer;

/**
 * Whole-screen contract: back and close callbacks, title, subtitle, error and message display.
 */
public interface ScreenView extends ValueView {

    void setOnBackPressed(Consumer<Object> fn);

    void setOnClose(Consumer<Object> fn);

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void showError(String message);

    void showMessage(String message);

    /**
     * Resets the screen's shown state.
     */
    void reset();

    // A screen with a text field (app.ui.overlay.TextBasePresenter) also takes these; a screen
    // without one has nothing to wire and keeps the defaults.

    /** The consumer of the text the user types; null removes it. */
    default void setTextListener(Consumer<Object> listener) {
    }

    /** The consumer of the field's action key; null removes it. */
    default void setActionListener(Consumer<Object> listener) {
    }

    /** Ends the loading indicator the screen shows while an entry is checked. */
    default void finishLoading() {
    }

    /** The consumer of what the user types, as a field that takes one listener has it; null removes it. */
    default void setListener(Consumer<?> listener) {
    }

    /** The consumer of the field's focus (true when focused); null removes it. */
    default void setFocusListener(Consumer<?> listener) {
    }
}
