package app.driver;

import app.connection.PushFallbackHandler;
import app.factory.ScreenController;
import app.map.MapHelper;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import app.shared.SharedActions;
import app.supplier.ScreenComponents;
import app.view.ScreenView;
import ui.actions.ActionEvent21;
import ui.actions.SimpleExitAction;

/**
 * Confirmation screen for leaving; it closes itself only when the exit action arrives.
 */
public final class ExitPresenter extends BaseScreen {
    public MapHelper timeZone;

    @Override
    public final ScreenView createView(OrderInfo interactor) {
        ScreenController controller = new ScreenController(interactor, 1);
        ScreenComponents components = (ScreenComponents) controller.layout;
        // Both the close and confirm buttons get the same shared action 6, so either one produces
        // the same outcome.
        components.backButton.bind(controller.icons.getIcon("ARROW_LEFT"));
        components.title.bind(controller.strings().exitTitle());
        components.message.bind(controller.strings().exitMessage());
        components.closeButton.setOnClick(new SharedActions(6));
        components.confirmButton.setOnClick(new SharedActions(6));
        return controller;
    }

    @Override
    public final void inject(ServiceGraph provider) {
        this.timeZone = provider.createRequestHandler();
    }

    @Override
    public final void handleEvent(LabeledValue event) {
        ActionEvent21 exitEvent = (ActionEvent21)event;
        // Any other label on this event is ignored and the screen stays open.
        if (exitEvent.label == SimpleExitAction.EXIT) {
            this.finish();
        }

    }

    public ExitPresenter(PushFallbackHandler connectionHandler) {
        super(connectionHandler);
    }
}
