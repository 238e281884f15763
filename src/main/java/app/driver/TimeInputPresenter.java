/*
 * Presents a screen where the driver types a number and submits it. createView limits the input to
 * digits and starts with submit disabled. handleEvent stores each typed value in hours and enables
 * submit only while that value is non-null. Ordinal 0 clears hours and finishes; ordinal 2
 * finishes and leaves hours as it was.
 */
package app.driver;

import app.connection.PushFallbackHandler;
import app.events.SetTimeAction;
import app.factory.ScreenController;
import app.input.TimeInputComponents;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import app.view.ScreenView;
import ui.actions.ActionEvent25;
import ui.actions.TimeAction;

public final class TimeInputPresenter extends BaseScreen {
    /**
     * Null until the input reports a value, and null again after the ordinal-0 action.
     */
    public Integer hours;

    @Override
    public final ScreenView createView(OrderInfo interactor) {
        ScreenController controller = new ScreenController(interactor, 3);
        TimeInputComponents components = (TimeInputComponents)controller.layout;
        components.backButton.bind(controller.icons.getIcon("ARROW_LEFT"));
        components.title.bind(controller.strings().timeInputTitle());
        // Allows an empty string, a single 0, or 1 to 3 digits with no leading zero; for example
        // "7" and "120" match, but "07" and "1000" do not.
        components.input.pattern.set("^(0|[1-9][0-9]{0,2})?$");
        components.input.numeric.set(Boolean.TRUE);
        components.input.setHint(controller.strings().timeInputHint());
        components.submitButton.bind(controller.strings().setTimeLabel());
        // Starts disabled; the first non-null input value enables it.
        components.submitButton.setEnabled(false);
        return controller;
    }

    @Override
    public final boolean shouldDisplayBanner() {
        return false;
    }

    @Override
    public final void inject(ServiceGraph provider) {
        provider.getClass();
    }

    @Override
    public final void handleEvent(LabeledValue event) {
        ActionEvent25 timeEvent = (ActionEvent25)event;
        TimeAction action = (TimeAction)timeEvent.type;
        switch(action.ordinal()) {
            case 0:
                this.hours = null;
                this.finish();
                break;
            case 1:
                // A null value disables submit; any Integer, 0 included, enables it.
                this.hours = (Integer)timeEvent.value;
                SetTimeAction command = SetTimeAction.ENABLE_SET_TIME;
                boolean enabled;
                if (this.hours == null) {
                    enabled = false;
                } else {
                    enabled = true;
                }

                this.postValue(command, enabled);
                break;
            case 2:
                this.finish();
        }

    }

    public TimeInputPresenter(PushFallbackHandler connectionHandler) {
        super(connectionHandler);
    }
}
