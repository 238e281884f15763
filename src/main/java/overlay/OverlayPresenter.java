package overlay;

import java.util.function.Supplier;

/**
 * A sheet over the screen that shows one text (a loading or progress message): show puts up the
 * supplier's text, hide takes it away. The controllers' menu view (TextHashPresenter) is one.
 */
public interface OverlayPresenter extends ProgressPresenter {
    void show(Supplier<String> text);

    void hide();
}
