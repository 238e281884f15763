package app.screens;

import app.state.StateMapBuilder;

import java.util.function.Function;

/** Presenter of the route card of the on-the-way screen; it shows what it is given, as BasePresenter. */
public final class RouteView extends BasePresenter {

    public RouteView(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }
}
