/*
 * An Rx consumer for the driver main presenter whose behaviour depends on kind. Kind 0 expects the
 * Disposable of a subscription, and any other kind expects a Boolean. The cast in accept must
 * match what the stream delivers, or it throws ClassCastException.
 */
package app.driver;

import app.events.MainAction;
import app.events.MainEvent;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class DriverStateConsumer implements Consumer {
    public final int kind;
    public final DriverMainPresenter owner;

    public DriverStateConsumer(DriverMainPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch(this.kind) {
            case 0:
                this.accept((Disposable)value);
                break;
            default:
                this.accept((Boolean)value);
        }

    }

    /**
     * The Disposable itself is ignored; receiving it disables the online-state control and then
     * shows progress.
     */
    private final void accept(Disposable subscription) {
        this.owner.postValue(MainAction.SET_DRIVER_ONLINE_STATE_ENABLED, false);
        this.owner.postValue(MainAction.SHOW_PROGRESS, true);
    }

    /**
     * Publishes the Boolean as the new value of the drivers' control.
     */
    private final void accept(Boolean enabled) {
        DriverMainPresenter presenter = this.owner;
        presenter.getClass();
        MainAction command = MainAction.SET_DRIVERS_CONTROL_VALUE;
        MainEvent controlEvent = new MainEvent(command, enabled);
        // The value is passed through unchanged inside a MainEvent, so a null Boolean reaches
        // the view as is.
        presenter.publish(controlEvent);
    }
}
