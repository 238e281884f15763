package app.factory;

import app.events.TimeCheckAction;
import app.input.TimeInputComponents;
import app.model.TaggedValue;
import app.model.OrderInfo;
import app.screens.BaseDelegate;
import app.supplier.ScreenComponents;
import app.sync.TimeSyncComponents;

/**
 * The presenter of a small form screen; kind picks its layout: 1 the exit confirmation
 * (ScreenComponents), 2 the time check (TimeSyncComponents), 3 the hours input
 * (TimeInputComponents). The layout is made in the base constructor, before this class's
 * fields are set. The time check's buttons send their taps to the listener its screen sets (as the
 * screen's events), and it shows what its screen reports on its views: the times and the progress, and
 * OPEN_TIME_SETTINGS opens the device's date settings from its page.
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
        io.reactivex.rxjava3.core.Observable events = binding instanceof app.driver.DriverBinding && !(binding instanceof TimeSyncComponents)
                ? io.reactivex.rxjava3.core.Observable.merge(super.createEvents(), ((app.driver.DriverBinding) binding).events()) : super.createEvents();
        if (delegate instanceof TimeSyncComponents) {
            TimeSyncComponents components = (TimeSyncComponents) delegate;
            components.label(strings());
            components.events().subscribe(tap -> {
                if (listener != null) {
                    listener.accept(tap);
                }
            });
        }
        return events;
    }

    /** The hours input takes what its screen posts about it itself: ENABLE_SET_TIME enables the submit button or not. */
    @Override
    public void handleEvent(TaggedValue value) {
        if (kind == 3 && value.type == app.events.SetTimeAction.ENABLE_SET_TIME) {
            ((TimeInputComponents) layout).submitButton.setEnabled(Boolean.TRUE.equals(value.value));
        }
        if (!(delegate instanceof TimeSyncComponents) || !(value.type instanceof TimeCheckAction)) {
            super.handleEvent(value);
        } else if (value.type == TimeCheckAction.OPEN_TIME_SETTINGS) {
            // The page's button opens the date settings (DispatchConsumer kind 27, with the page and the button).
            Object slot = ((TimeSyncComponents) delegate).settingsButton.view;
            android.view.View button = slot instanceof app.driver.ViewSlot.SlotView ? ((app.driver.ViewSlot.SlotView) slot).view : null;
            android.content.Context page = button == null ? null : button.getContext();
            while (page instanceof android.content.ContextWrapper && !(page instanceof com.lanviren.taxi.driver.view.DriverSyncTimeActivity)) {
                page = ((android.content.ContextWrapper) page).getBaseContext();
            }
            if (page instanceof com.lanviren.taxi.driver.view.DriverSyncTimeActivity) {
                new app.pix.keyregistration.DispatchConsumer(page, 27).accept(button);
            }
        } else {
            ((TimeSyncComponents) delegate).show((TimeCheckAction) value.type, value.value, strings());
        }
    }
}
