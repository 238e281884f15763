package app.screens;

import app.state.StateMapBuilder;

import java.util.function.Function;

/** Presenter of the route status line of the main screen; it shows what it is given, as BasePresenter. */
public final class RouteStatusPresenter extends BasePresenter {

    public RouteStatusPresenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }
}
