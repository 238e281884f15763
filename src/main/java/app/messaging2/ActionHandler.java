package app.messaging2;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Opens a screen over the caller and lets a further step follow once it closes (perform(..).b(next)).
 * ScreenPresenter is the one implementation: the screen factories and navigators of this package
 * that are given an ActionHandler cast it to ScreenPresenter.
 */
public interface ActionHandler {
    ScreenPresenter.Opening perform(Object caller, Supplier factory, Consumer launcher);
}
