package app.screens;

import java.util.function.Function;

import app.state.StateMapBuilder;

/**
 * Default presenter with a fixed constructor shape; adds no behavior.
 */
public final class SimplePresenter
        extends BasePresenter {

    public SimplePresenter(StateMapBuilder s, Function k) {
        super(s, k);
    }
}
