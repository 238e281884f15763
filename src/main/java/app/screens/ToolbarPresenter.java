package app.screens;

import app.state.StateMapBuilder;
import app.ui.view.ButtonView;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.function.Function;

/**
 * Presenter of the trip sheet's toolbar; its help button hands the bound view to listener on
 * each click. Listener is set by the screen after the toolbar is built; a click before that
 * does nothing.
 */
public final class ToolbarPresenter extends BasePresenter {
    public final HelpButton helpButton;

    public ToolbarPresenter(StateMapBuilder parent, Function viewOf, Function helpViewOf) {
        super(parent, viewOf);
        this.helpButton = new HelpButton(this, helpViewOf);
    }

    /** A button whose clicks go to the listener set on it. */
    public static final class HelpButton extends BasePresenter {
        public Object listener;

        public HelpButton(StateMapBuilder parent, Function viewOf) {
            super(parent, viewOf);
        }

        @Override
        public void onBind(Object view) {
            ((ButtonView) view).setOnClick(() -> {
                if (listener != null) {
                    try {
                        ((Consumer) listener).accept(view);
                    } catch (Throwable e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            super.onBind(view);
        }

        @Override
        public void onUnbind(Object view) {
            ((ButtonView) view).setOnClick(null);
            super.onUnbind(view);
        }
    }
}
