package overlay;

import java.util.function.Supplier;

/**
 * The loading sheet of a form (the controllers' menu view, TextHashPresenter, is one): show puts
 * up the supplier's text, hide takes it away.
 */
public interface ProgressPresenter {
    void show(Supplier<String> text);

    void hide();
}
