package app.screens;

import app.state.StateMapBuilder;

import java.util.function.Function;

/**
 * Presenter of one plain line of a screen (a phone number, a fare, a driver's name list) that only
 * shows a value and takes the enabled state; everything is BasePresenter's.
 */
public final class Presenter extends BasePresenter {

    public Presenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }
}
