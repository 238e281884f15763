package app.booking;

import app.controller.ExtendedController;
import app.screens.ListenerContract;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;

/**
 * The views every order panel has: the options shown while an answer is sent and the cancel
 * (reject) button. Each is found in the hosting screen by its ViewBinder kind.
 */
public abstract class OrderPanelBase extends ExtendedController {
    public final SimplePresenter optionsVisible;
    public final StepFlow cancelButton;

    public OrderPanelBase(PresenterContext context) {
        super(context);
        optionsVisible = new SimplePresenter(this, new ViewBinder(0));
        cancelButton = new StepFlow(this, new ViewBinder(1));
    }

    /** Adds a part that follows this panel's binding (it is told when the panel binds and unbinds). */
    public final void addListener(Object listener) {
        register((ListenerContract) listener);
    }
}
