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
}
