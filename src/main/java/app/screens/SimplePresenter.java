package app.screens;

import java.util.function.Function;

import app.state.StateMapBuilder;
import app.ui.overlay.DefaultPresenter;

/**
 * Default presenter with a fixed constructor shape; adds no behavior.
 */
public final class SimplePresenter
        extends DefaultPresenter {

    public SimplePresenter(StateMapBuilder s, Function k) {
        super(s, k);
    }
}
