package app.screens;

import java.util.function.Function;

import app.state.StateMapBuilder;

/**
 * Default presenter with a fixed constructor shape; adds no behavior.
 */
public final class SimplePresenter
        extends BasePresenter {

    /** The view's visibility as a switch (visible) under the name the settings page drives it by. */
    public final Flag flagSink = visible;

    public SimplePresenter(StateMapBuilder s, Function k) {
        super(s, k);
    }

    /** setValue under the name the vehicle editor sets its photo picker's hint by. */
    public void bind(Object value) {
        setValue(value);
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
