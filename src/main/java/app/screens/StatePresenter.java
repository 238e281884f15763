package app.screens;

import app.state.StateMapBuilder;

import java.util.function.Function;

/**
 * Presenter of a view that only shows and hides, or is enabled and disabled, with its screen state.
 */
public final class StatePresenter extends BasePresenter {
    public StatePresenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }
}
