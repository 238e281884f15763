package app.presenter;

import android.app.AlertDialog;
import android.content.Context;
import app.api.Currency;
import app.api.Money;
import app.costdialog.CostDialogFactory;
import app.dialogs.IssueDialogFactory;
import app.localization.LocalizedText;
import app.messages.PaymentIssue;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

/**
 * The payment screen's dialogs (PaymentPresenter.dialogs): show builds the dialog that a factory
 * describes, opens it over the caller's activity and gives the driver's answer; a dismissed dialog
 * completes empty. The issue report (IssueDialogFactory kind 9) opens as the unpaid trip report in its
 * activity through the run's router (reportUnpaid) and answers what the driver reports with; the cash
 * payment confirmation (DialogFactory kind 3) answers TRUE (confirmed) or FALSE (refused); the cost input
 * (CostDialogFactory kind 3) opens as the amount screen in its activity through the run's router
 * (enterAmount) and answers the typed cost as Money in the factory's currency, or an empty
 * Optional when none was typed. The handler gets every answer. With no activity attached to
 * the caller the dialogs show nothing and the Maybe completes empty; other kinds throw.
 */
public final class PaymentDialogs {
    /** A screen that shows these dialogs (BaseScreen): its view while attached, and its texts. */
    public interface Caller {
        Object attachedView();

        LocalizedText dialogTexts();
    }

    public Maybe<Object> show(Object caller, Object factory, Consumer<Object> handler) {
        if (factory instanceof CostDialogFactory && ((CostDialogFactory) factory).kind == 3) {
            return enterAmount((app.signin.MessageFormatter) caller, (CostDialogFactory) factory).doOnSuccess(handler);
        }
        if (factory instanceof IssueDialogFactory && ((IssueDialogFactory) factory).kind == 9) {
            return reportUnpaid((app.driver.DriverPaymentController) caller, (IssueDialogFactory) factory).doOnSuccess(handler);
        }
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
        if (factory instanceof DialogFactory && ((DialogFactory) factory).kind == 3) {
            // The driver confirms that the passenger paid the trip in cash.
            return confirm(context, texts.cashPaymentLabel(), null, texts.getDoneLabel(), texts.getCancelLabel());
        }
        throw new IllegalArgumentException("No payment dialog for " + factory);
    }

    /**
     * The cost input as the amount edit screen (app.driver.ToggleStatePresenter) in its activity
     * (DriverEnterAmountActivity, ActivityNavigator kind 3), opened by the run's screen opener over
     * the caller: the amount typed (the screen's itemId, in cents) as Money in the factory's
     * currency; closed without one (EXIT, or no number typed), an empty Optional.
     */
    static Maybe<Object> enterAmount(app.signin.MessageFormatter caller, CostDialogFactory factory) {
        app.messaging2.ScreenPresenter opener = caller.host.serviceGraph.screenPresenter();
        Maybe<Object> closed = opener.dialogs.show(caller, () -> new app.driver.ToggleStatePresenter(caller.handler),
                new app.messaging2.ActivityNavigator(opener, 3));
        return closed.map(screen -> {
            Long cents = ((app.driver.ToggleStatePresenter) screen).itemId;
            return cents == null ? Optional.empty() : new Money(cents, (Currency) factory.currency);
        });
    }

    /**
     * The issue report as the unpaid trip report (app.report.ReportUnpaidPresenter) in its activity
     * (DriverReportUnpaidActivity, ActivityNavigator kind 2), opened by the run's screen opener over the
     * caller: its answer (the amount the passenger paid, in the trip's currency, or TRUE); closed
     * without reporting, empty.
     */
    static Maybe<Object> reportUnpaid(app.driver.DriverPaymentController caller, IssueDialogFactory factory) {
        app.messaging2.ScreenPresenter opener = caller.host.serviceGraph.screenPresenter();
        app.api.Money total = caller.orderState.getTotal();
        Maybe<Object> closed = opener.dialogs.show(caller, () -> new app.report.ReportUnpaidPresenter(caller.handler,
                (PaymentIssue) factory.issue, total == null ? null : total.currency), new app.messaging2.ActivityNavigator(opener, 2));
        return closed.flatMap(screen -> {
            Object answer = ((app.report.ReportUnpaidPresenter) screen).answer;
            return answer == null ? Maybe.empty() : Maybe.just(answer);
        });
    }

    static Maybe<Object> confirm(Context context, String title, String message, String yes, String no) {
        return Maybe.create(emitter -> {
            AlertDialog shown = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(yes, (dialog, which) -> emitter.onSuccess(Boolean.TRUE))
                    .setNegativeButton(no, (dialog, which) -> emitter.onSuccess(Boolean.FALSE))
                    .setOnCancelListener(dialog -> emitter.onComplete())
                    .show();
            emitter.setCancellable(shown::dismiss);
        });
    }
}
