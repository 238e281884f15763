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

    /** A tappable view hands its taps to taps (Settings2.bindClick reads them). */
    @Override
    public void onBind(Object view) {
        super.onBind(view);
        if (view instanceof app.ui.view.ButtonView) {
            ((app.ui.view.ButtonView) view).setOnClick(() -> taps.onNext(this));
        }
    }
}
