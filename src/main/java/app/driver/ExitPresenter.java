package app.driver;

import app.connection.PushFallbackHandler;
import app.factory.ScreenController;
import app.driver.ui.SimpleViewHolder;
import app.map.MapHelper;
import app.messages.SubscriptionChange;
import app.messages.SubscriptionDetails;
import app.messages.SubscriptionRequest;
import app.messaging.MessageBus;
import app.model2.Callback;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import app.shared.SharedActions;
import app.supplier.ScreenComponents;
import app.view.ScreenView;
import ui.actions.ActionEvent21;
import ui.actions.SimpleExitAction;
import app.threading.MainThreadSchedulers;
import java.util.ArrayList;
import java.util.Optional;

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
        details = components;
        refresh();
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

    /** The subscription details' views as createView made them; null before. */
    public ScreenComponents details;

    /**
     * The driver's subscription is asked for when the screen starts (a SubscriptionRequest); the
     * answer is kept in the request handler's settings relay (timeZone's MessageBus), and the screen
     * shows what the relay holds each time it changes. A failed request leaves what it held.
     */
    @Override
    public void onStart() {
        super.onStart();
        MessageBus settings = (MessageBus) timeZone.handler;
        subscriptions.add(settings.subject.observeOn(MainThreadSchedulers.mainDispatcher).subscribe(value -> refresh()));
        subscriptions.add(model().execute(new SubscriptionRequest()).subscribe(
                answer -> settings.subject.onNext(Optional.of(answer)),
                error -> logger.error("Error getting the subscription.", (Throwable) error)));
    }

    /** Shows the subscription the settings relay holds (nothing before the view is made or the answer came). */
    @Override
    public void refresh() {
        Object held = ((MessageBus) timeZone.handler).subject.getValue();
        if (details == null || !(held instanceof Optional) || !(((Optional) held).orElse(null) instanceof SubscriptionDetails)) {
            return;
        }
        SubscriptionDetails subscription = (SubscriptionDetails) ((Optional) held).get();
        details.availableType.bind(subscription.type);
        details.availableNote.bind(subscription.note);
        details.availableDuration.bind(subscription.scheduleDuration);
        details.availableSchedule.bind(subscription.schedule);
        details.expiredNote.bind(subscription.expiredNote);
        details.expiredDuration.bind(subscription.expiredScheduleDuration);
        details.expiredSchedule.bind(subscription.expiredSchedule);
        // Both lists show their rows as dates with their values (the exception row, SimpleViewHolder).
        Callback rows = (item, row) -> {
            ((SimpleViewHolder) row).getTitleRow().setText(((SubscriptionChange) item).date);
            ((SimpleViewHolder) row).getSubtitleRow().setText(((SubscriptionChange) item).value);
        };
        details.availableStops.setDataSource(rows);
        details.availableStops.setItems(subscription.stops == null ? new ArrayList() : subscription.stops);
        details.expiredExceptions.setDataSource(rows);
        details.expiredExceptions.setItems(subscription.exceptions == null ? new ArrayList() : subscription.exceptions);
    }
}
