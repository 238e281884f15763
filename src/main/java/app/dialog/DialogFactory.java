package app.dialog;

import app.alerts.ChoiceDialog;
import app.alerts.ListDialog;
import app.api.Money;
import app.dialogs.MessageDialog;
import app.dialogs.actions.DialogAction;
import app.labels.RouteLabels;
import app.localization.LocalizedText;
import app.money.MoneyFormatter;
import app.reasons.ReasonFormatter;
import app.request.DialogRequest;
import app.ui.contract.ButtonConfig;
import app.ui.contract.ButtonStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;
import ui.actions.OrderCancellationAction;
import ui.actions.OrderCancellationEvent;

/**
 * The order screen's cancellation dialogs (DetailScreen shows them for OrderCardEvent 11 to 15):
 * the cancellation error, the many-cancellations warning, the choice of a reason, the custom reason
 * and the cancellation fee. Each button's action is what the dialog view runs to get the event it
 * sends: a Supplier of the event (EventFactory, or one made here around a reason mapper). The
 * dismiss action is the given "keep the order" supplier. The custom-reason dialog's send
 * action is the mapper itself (a Function from the typed text to the event); a dialog view that
 * takes no typed text can't send it.
 */
public final class DialogFactory {
    public final LocalizedText strings;
    public final RouteLabels routeLabels;
    public final LocalizedText texts;
    public final MoneyFormatter money;

    public DialogFactory(LocalizedText strings, RouteLabels routeLabels, LocalizedText texts, MoneyFormatter money) {
        this.strings = strings;
        this.routeLabels = routeLabels;
        this.texts = texts;
        this.money = money;
    }

    /** The order could not be cancelled: a message with an OK button that sends nothing. */
    public MessageDialog createInfoDialog() {
        return new MessageDialog(texts.getCancelOrderLabel(), texts.cancellationErrorMessage(),
                new DialogAction(null, new ButtonConfig(strings.ok(), ButtonStyle.PRIMARY)));
    }

    /** The warning about too many cancellations: cancel anyway (confirm) or keep the order (dismiss). */
    public ChoiceDialog createConfirmDialog(Supplier<?> confirm, Supplier<?> dismiss) {
        return new ChoiceDialog(new DialogRequest(0, texts.getCancelOrderLabel(), texts.getWarningMessage(),
                Collections.<Object>singletonList(confirm), Collections.singletonList(texts.getCancelOrderLabel()),
                dismiss, texts.getCancelLabel()));
    }

    /** One button per allowed reason; a button sends what the mapper makes of its reason. */
    public ChoiceDialog createOptionsDialog(Function mapper, Supplier<?> dismiss, List options) {
        List<Object> actions = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        if (options != null) {
            for (Object option : options) {
                actions.add((Supplier<Object>) () -> mapper.apply(option));
                labels.add(ReasonFormatter.describe(option, null, null, strings));
            }
        }
        return new ChoiceDialog(new DialogRequest(0, texts.getCancelReasonPrompt(), null, actions, labels,
                dismiss, texts.getCancelLabel()));
    }

    /** The driver's own reason: the send button's action maps the typed text to the event. */
    public ListDialog createListDialog(Function customMapper, Supplier<?> dismiss) {
        return new ListDialog(new DialogRequest(0, texts.getCancelReasonPrompt(), null,
                Collections.<Object>singletonList(customMapper), Collections.singletonList(texts.confirmText()),
                dismiss, texts.getCancelLabel()));
    }

    /**
     * Cancelling costs a fee: the fee's text (read now from feeText) in the message; confirming
     * sends CANCEL_ORDER_CONFIRM_FEE with the fee, dismissing keeps the order.
     */
    public ChoiceDialog createFeeDialog(Supplier<String> feeText, Supplier<?> dismiss, Money fee) {
        Supplier<Object> confirm = () -> new OrderCancellationEvent(OrderCancellationAction.CANCEL_ORDER_CONFIRM_FEE, fee);
        return new ChoiceDialog(new DialogRequest(0, texts.getCancellationFeeLabel(), texts.feeText(feeText.get()),
                Collections.<Object>singletonList(confirm), Collections.singletonList(texts.getCancelOrderLabel()),
                dismiss, texts.getCancelLabel()));
    }
}
