package app.view;

import app.controller.BasePresenter;
import app.screens.BaseDelegate;
import app.model.OrderInfo;
import app.events.OrderDetailsEvent;
import app.model.TaggedValue;
import io.reactivex.rxjava3.core.Observable;
import app.ui.input.PaymentFlowEvent;
import ui.actions.PaymentErrorType;
import ui.actions.PaymentFlowAction;

/**
 * The view presenter of the payment screen, picked by kind (1: PaymentLayout). Taps on the layout
 * come back as the screen's PaymentFlowEvents; the state the screen sends (its InputEvents, an
 * OrderDetailsEvent and a value) is shown on the layout's views: the title, the progress (which
 * also holds the pay buttons back), which buttons may be used, the list of the ways of paying and
 * the informational state, the cost (the amount, which takes taps while the cost may be changed),
 * and the choices the screen asks for: the reason of an unpaid trip, cash with or without change.
 * The discount, order details and payment status the screen also sends have no view in this
 * layout; they are kept in lastState for views that read them.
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

    /** The taps on the layout, and the answers of the dialogs the screen asks for (REQUEST_SHOW_REPORT, REQUEST_GIVE_CHANGE). */
    @Override
    public Observable createEvents() {
        return Observable.merge(((PaymentLayout) layout).events(), ((PaymentLayout) layout).dialog.events);
    }

    /** A choice shown in the layout's dialog: each text sends the event at its place (dismissing sends none). */
    void choose(String title, java.util.List<String> texts, java.util.List<Object> events) {
        ((PaymentLayout) layout).dialog.selectItem(new app.request.DialogRequest(0, title, null, events, texts, null, texts().getCloseText()));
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
                boolean paying = !lastState.containsKey(OrderDetailsEvent.SHOW_CLIENT_SHOULD_PAY)
                        || Boolean.TRUE.equals(lastState.get(OrderDetailsEvent.SHOW_CLIENT_SHOULD_PAY));
                views.payCashButton.setEnabled(!busy && paying);
                views.payTerminalButton.setEnabled(!busy && paying);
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
            case SET_COST_FOR_DISPLAY:
                views.amountView.setContent(payload == null ? null : requestFactory.costs().format((app.api.Money) payload));
                break;
            case ALLOW_CHANGE_TOTAL_COST:
                views.amountView.setEnabled(Boolean.TRUE.equals(payload));
                break;
            case REQUEST_SHOW_REPORT:
                // The reasons the passenger didn't pay (IssueReason): not enough funds, a wrong price.
                choose(texts().getSelectReasonPrompt(), java.util.Arrays.asList(texts().insufficientFundsMessage(), texts().getChangePriceLabel()),
                        java.util.Arrays.asList(new PaymentFlowEvent(PaymentFlowAction.REPORT, PaymentErrorType.NO_FUNDS),
                                new PaymentFlowEvent(PaymentFlowAction.REPORT, PaymentErrorType.WRONG_TOTAL)));
                break;
            case REQUEST_GIVE_CHANGE:
                // Cash for a trip that gives change: with the change (its amount next) or without.
                choose(texts().payWithCash(), java.util.Arrays.asList(texts().getChangeFinishLabel(), texts().payWithCash()),
                        java.util.Arrays.asList(new PaymentFlowEvent(PaymentFlowAction.PAYMENT_WITH_CHANGE, null),
                                new PaymentFlowEvent(PaymentFlowAction.PAYMENT_WITHOUT_CHANGE, null)));
                break;
            default:
                break;
        }
    }
}
