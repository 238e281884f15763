/*
 * Presenter for a button: bind installs the Listener (code 9) as the click handler and unbind
 * removes it before the base unbind, so a detached view stops calling in. Clicks are expected to
 * surface on the events subject that getEvents exposes.
 */
package app.ui.overlay;

import app.events.EventSubject;
import app.listener.Listener;
import app.state.StateMapBuilder;
import app.ui.view.ButtonView;

import java.util.function.Function;

public abstract class ListenablePresenter extends SimplePresenter {
    public final EventSubject events;
    public final Listener listener;

    public ListenablePresenter(StateMapBuilder observers, Function host) {
        super(observers, host);
        this.events = new EventSubject();
        // Created once and reused across binds, so rebinding attaches the same handler each time.
        this.listener = new Listener(this, 9);
    }

    @Override // app.screens.BasePresenter
    public final void onBind(Object obj) {
        ButtonView buttonView = (ButtonView) obj;
        super.onBind(buttonView);
        buttonView.setOnClick(this.listener);
    }

    @Override // app.screens.BasePresenter
    public final void onUnbind(Object obj) {
        ButtonView buttonView = (ButtonView) obj;
        buttonView.setOnClick(null);
        super.onUnbind(buttonView);
    }

    public final EventSubject getEvents() {
        return this.events;
    }
}
