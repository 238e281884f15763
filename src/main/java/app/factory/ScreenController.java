package app.factory;

import app.input.TimeInputComponents;
import app.model.OrderInfo;
import app.screens.BaseDelegate;
import app.supplier.ScreenComponents;
import app.sync.TimeSyncComponents;

/**
 * The presenter of a small form screen; kind picks its layout: 1 the exit confirmation
 * (ScreenComponents), 2 the time check (TimeSyncComponents), 3 the hours input
 * (TimeInputComponents). The layout is made in the base constructor, before this class's
 * fields are set.
 */
public final class ScreenController extends ComponentFactory {
    public ScreenController(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        switch (kind) {
            case 1:
                return new ScreenComponents(this);
            case 2:
                return new TimeSyncComponents(this);
            case 3:
                return new TimeInputComponents(this);
            default:
                throw new IllegalArgumentException("ScreenController kind " + kind);
        }
    }

    /** The form's events: what the screen's own stream sends, and the taps and texts of its views (a DriverBinding's slots). */
    @Override
    public io.reactivex.rxjava3.core.Observable createEvents() {
        return binding instanceof app.driver.DriverBinding
                ? io.reactivex.rxjava3.core.Observable.merge(super.createEvents(), ((app.driver.DriverBinding) binding).events()) : super.createEvents();
    }

    /** The hours input takes what its screen posts about it itself: ENABLE_SET_TIME enables the submit button or not. */
    @Override
    public void handleEvent(app.model.TaggedValue value) {
        if (kind == 3 && value.type == app.events.SetTimeAction.ENABLE_SET_TIME) {
            ((TimeInputComponents) layout).submitButton.setEnabled(Boolean.TRUE.equals(value.value));
        }
        super.handleEvent(value);
    }
}
