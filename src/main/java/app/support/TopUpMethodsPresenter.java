/*
 * Shows the list of top-up methods it was given and ends the screen, either on exit or after the
 * user picks a method. onStart sends the list to the view, createPresenter builds the list screen,
 * and handleAction stores the pick in selectedMethod before completing.
 */
package app.support;

import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.flow.ScreenBinding;
import app.handlers.Clock;
import app.mapping2.EventFactory;
import app.mapping2.ExtendedPresenter;
import app.messages.PaymentMethodType;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.signin.SignInBasePresenter;
import ui.event.TopUpMethodAction;
import ui.event.TopUpMethodEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TopUpMethodsPresenter extends SignInBasePresenter {
    public final ArrayList<PaymentMethodType> topUpMethods;
    /**
     * Stays null until SELECT_TOP_UP_METHOD arrives, so a caller that reads it after EXIT sees
     * null.
     */
    public PaymentMethodType selectedMethod;

    public TopUpMethodsPresenter(PushFallbackHandler paymentCheck, List<PaymentMethodType> topUpMethods) {
        super(paymentCheck);
        this.eventFactory = new EventFactory(27);
        // The list is copied, so later changes to the caller's list do not reach this screen. A
        // null list throws here.
        this.topUpMethods = new ArrayList<>(topUpMethods);
    }

    @Override
    public final void onStart() {
        super.onStart();
        dispatch(app.presentation.events.TopUpMethodEvent.SHOW_TOP_UP_METHODS, topUpMethods);
    }

    @Override
    public final void injectDependencies() {
        // Only checks that the component has a service graph; nothing is injected.
        Objects.requireNonNull(getComponent().serviceGraph);
    }

    @Override
    public final BasePresenter createPresenter(OrderInfo order) {
        ScreenBinding screenBinding = new ScreenBinding(order, 8);
        ExtendedPresenter factory = (ExtendedPresenter) screenBinding.owner;
        // The close button and the method rows are wired before the binding is returned. The rows
        // use MethodRow.BINDER and take Clock kind 26 as their handler.
        factory.closeButton.setSource(screenBinding.requestFactory.create().getHeader());
        factory.methods.setHandler(new Clock(screenBinding, 26));
        factory.methods.setDataSource(analytics.ItemViewFactory.MethodRow.BINDER);
        return screenBinding;
    }

    @Override
    public final void handleAction(LabeledValue action) {
        TopUpMethodEvent topUpMethodEvent = (TopUpMethodEvent) action;
        switch ((TopUpMethodAction) topUpMethodEvent.type) {
            case EXIT:
                complete();
                break;
            case SELECT_TOP_UP_METHOD:
                selectedMethod = (PaymentMethodType) topUpMethodEvent.value;
                complete();
                break;
        }
    }
}
