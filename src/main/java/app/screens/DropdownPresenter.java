package app.screens;

import java.util.function.Function;

import app.state.StateMapBuilder;

/**
 * Presenter of a screen's dropdown view; ExtendedController makes it disabled at first. Its items
 * are used by no caller, so it adds no behaviour to BasePresenter.
 */
public final class DropdownPresenter extends BasePresenter {

    public DropdownPresenter(StateMapBuilder s, Function k) {
        super(s, k);
    }
}
