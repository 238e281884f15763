package app.view;

import app.controller.BasePresenter;
import app.screens.BaseDelegate;
import app.model.OrderInfo;
import app.events.OrderDetailsEvent;
import app.model.TaggedValue;
import io.reactivex.rxjava3.core.Observable;

/**
 * The view presenter of the payment screen, picked by kind (1: PaymentLayout). Taps on the layout
 * come back as the screen's PaymentFlowEvents; the state the screen sends (its InputEvents, an
 * OrderDetailsEvent and a value) is shown on the layout's views: the title, the progress (which
 * also holds the pay buttons back), which buttons may be used, the list of the ways of paying and
 * the informational state. The costs, discount, order details and payment status the screen
 * also sends have no view in this layout; they are kept in lastState for views that read them.
 */
public final class PaymentViewBinder extends BasePresenter {
    public final java.util.EnumMap<OrderDetailsEvent, Object> lastState = new java.util.EnumMap<>(OrderDetailsEvent.class);

    public PaymentViewBinder(OrderInfo info, int kind) {
        super(info, kind);
    }

    @Override
    public BaseDelegate createView() {
        if (kind != 1) {
            throw new IllegalArgumentException("no payment view of kind " + kind);
        }
        return new PaymentLayout(this);
    }

    @Override
    public Observable createEvents() {
        return ((PaymentLayout) layout).events();
    }

    @Override
    public void handleEvent(TaggedValue value) {
        OrderDetailsEvent event = (OrderDetailsEvent) value.type;
        Object payload = value.value;
        lastState.put(event, payload);
        PaymentLayout views = (PaymentLayout) layout;
        switch (event) {
            case SET_TITLE:
                // Each step (ReceiptEvent) shows the payment title; no file gives titles per step.
                views.titleView.setContent(texts().paymentTitle());
                break;
            case SHOW_PROGRESS: {
                boolean busy = Boolean.TRUE.equals(payload);
                views.progressView.setEnabled(busy);
                views.progressView.setVisible(busy);
                views.confirmButton.setEnabled(!busy && Boolean.TRUE.equals(lastState.get(OrderDetailsEvent.ALLOW_CONFIRM)));
                views.payCashButton.setEnabled(!busy);
                views.payTerminalButton.setEnabled(!busy);
                break;
            }
            case ALLOW_CONFIRM:
                views.confirmButton.setEnabled(Boolean.TRUE.equals(payload));
                break;
            case ALLOW_REPORT_ISSUE:
                views.reportButton.setVisible(Boolean.TRUE.equals(payload));
                break;
            case SHOW_CLIENT_SHOULD_PAY: {
                boolean paying = Boolean.TRUE.equals(payload);
                views.payCashButton.setEnabled(paying);
                views.payTerminalButton.setEnabled(paying);
                views.giveChangeButton.setVisible(paying);
                break;
            }
            case SET_PAYMENT_METHODS:
                views.paymentMethodsList.setValue(payload);
                break;
            case SHOW_INFORMATIONAL_STATE:
                views.infoView.setEnabled(Boolean.TRUE.equals(payload));
                break;
            default:
                break;
        }
    }
}
