package app.screens;

import app.state.StateMapBuilder;

import java.util.function.Function;

/** Presenter of a feed item's secondary template row; it shows what it is given, as BasePresenter. */
public final class TemplatePresenter extends BasePresenter {

    public TemplatePresenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }
}
