/*
 * Holds the presenter slots of a receiver screen on top of the extended controller: an event
 * listener, three filters and the four parts of a notice page. The constructor only hands the
 * context to the base class and assigns none of these slots, so they stay null until other code
 * fills them.
 */
package app.receiver;

import app.screens.FooterListPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.StepFlow;

import app.controller.ExtendedController;

public final class ReceiverModule extends ExtendedController {
    public FooterListPresenter eventListener;
    public SimplePresenter receiverFilter;
    public SimplePresenter startFilter;
    public StepFlow stopFilter;
    /** The notice page's image, title, description and action button as app.flow.ScreenBinding sets them. */
    public FooterListPresenter image;
    public SimplePresenter title;
    public SimplePresenter description;
    public StepFlow actionButton;

    public ReceiverModule(PresenterContext presenterContext) {
        super(presenterContext);
    }
}
