package app.screens;

import app.state.StateMapBuilder;

/**
 * Root of a screen's presenters: registers on the screen presenter and passes its controller on
 * to every presenter built on this delegate.
 */
public class BaseDelegate extends StateMapBuilder implements ListenerContract {

    public BaseDelegate(PresenterContext context) {
        super(8, true);
        context.addListener(this);
    }

    @Override
    public void onAdded(Object controller) {
        attach(controller);
    }

    @Override
    public void onRemoved(Object controller) {
        detach(controller);
    }
}
