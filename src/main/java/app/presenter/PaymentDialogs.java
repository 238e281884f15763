package app.presenter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import app.api.Currency;
import app.api.Money;
import app.cost.CostType;
import app.costdialog.CostDialogFactory;
import app.dialogs.IssueDialogFactory;
import app.localization.LocalizedText;
import app.messages.PaymentIssue;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.Optional;

/**
 * The payment screen's dialogs (PaymentPresenter.dialogs): show builds the dialog that a factory
 * describes, opens it over the caller's activity and gives the driver's answer; a dismissed dialog
 * completes empty. The issue report (IssueDialogFactory kind 9) and the cash payment confirmation
 * (DialogFactory kind 3) answer TRUE (confirmed) or FALSE (refused); the cost input
 * (CostDialogFactory kind 3) answers the typed cost as Money in the factory's currency, or an empty
 * Optional when the field holds no number. The handler gets every answer. Trap: with no activity
 * attached to the caller nothing is shown and the Maybe completes empty; other kinds throw.
 */
public final class PaymentDialogs {
    /** A screen that shows these dialogs (BaseScreen): its view while attached, and its texts. */
    public interface Caller {
        Object attachedView();

        LocalizedText dialogTexts();
    }

    public Maybe<Object> show(Object caller, Object factory, Consumer<Object> handler) {
        return Maybe.defer(() -> {
            Caller screen = (Caller) caller;
            Object view = screen.attachedView();
            if (!(view instanceof Context)) {
                return Maybe.<Object>empty();
            }
            return open((Context) view, screen.dialogTexts(), factory);
        }).doOnSuccess(handler);
    }

    static Maybe<Object> open(Context context, LocalizedText texts, Object factory) {
        if (factory instanceof IssueDialogFactory && ((IssueDialogFactory) factory).kind == 9) {
            // The driver confirms the issue (no funds, wrong price) before it is reported.
            Object issue = ((IssueDialogFactory) factory).issue;
            String title = issue == PaymentIssue.NO_FUNDS ? texts.insufficientFundsMessage() : texts.getReportLabel();
            return confirm(context, title, texts.issueReviewMessage(), texts.getReportLabel(), texts.getCancelLabel());
        }
        if (factory instanceof DialogFactory && ((DialogFactory) factory).kind == 3) {
            // The driver confirms that the passenger paid the trip in cash.
            return confirm(context, texts.cashPaymentLabel(), null, texts.getDoneLabel(), texts.getCancelLabel());
        }
        if (factory instanceof CostDialogFactory && ((CostDialogFactory) factory).kind == 3) {
            return costInput(context, texts, (CostDialogFactory) factory);
        }
        throw new IllegalArgumentException("No payment dialog for " + factory);
    }

    static Maybe<Object> confirm(Context context, String title, String message, String yes, String no) {
        return Maybe.create(emitter -> new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes, (dialog, which) -> emitter.onSuccess(Boolean.TRUE))
                .setNegativeButton(no, (dialog, which) -> emitter.onSuccess(Boolean.FALSE))
                .setOnCancelListener(dialog -> emitter.onComplete())
                .show());
    }

    static Maybe<Object> costInput(Context context, LocalizedText texts, CostDialogFactory factory) {
        return Maybe.create(emitter -> {
            EditText field = new EditText(context);
            field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                    | InputType.TYPE_NUMBER_FLAG_SIGNED);
            Money cost = (Money) factory.cost;
            if (cost != null && cost.amount != null) {
                field.setText(BigDecimal.valueOf(cost.amount, 2).toPlainString());
            }
            String title = factory.type == CostType.EXTRA ? texts.extraCostsHint() : texts.getTotalCostLabel();
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(field)
                    .setPositiveButton(texts.getDoneLabel(), (dialog, which) ->
                            emitter.onSuccess(parseCost(field.getText().toString(), (Currency) factory.currency)))
                    .setNegativeButton(texts.getCancelLabel(), (dialog, which) -> emitter.onComplete())
                    .setOnCancelListener(dialog -> emitter.onComplete())
                    .show();
        });
    }

    /** The typed cost in cents ("12.5" or "12,5" is 1250); an empty Optional when it is no number. */
    static Object parseCost(String text, Currency currency) {
        String value = text.trim().replace(',', '.');
        try {
            long cents = new BigDecimal(value).movePointRight(2).longValue();
            return new Money(cents, currency);
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }
}
