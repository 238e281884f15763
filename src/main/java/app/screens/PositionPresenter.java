package app.screens;

import app.state.StateMapBuilder;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * Presenter of a view that reports where its children sit: positionEvents gets each report, a
 * pair (HttpHeader) of the child's position and the side it sits on.
 */
public final class PositionPresenter extends BasePresenter {
    public final PublishSubject<Object> positionEvents = PublishSubject.create();

    public PositionPresenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }
}
