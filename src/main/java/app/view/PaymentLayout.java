package app.view;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import app.ui.input.PaymentFlowEvent;
import ui.actions.PaymentFlowAction;

/**
 * The payment screen's views (found by view id name): title, the report, confirm, pay-in-cash,
 * pay-by-terminal, back and give-change buttons, the progress, the informational block and the
 * list of the ways of paying. Taps send the screen's PaymentFlowEvents: report REPORT_ISSUE,
 * confirm CONFIRM_TOTAL, cash CONFIRM_CASH_PAYMENT, terminal CONFIRM_TERMINAL_PAYMENT, back EXIT,
 * give change PAYMENT_WITH_CHANGE, the cost SELECT_TOTAL_AMOUNT.
 */
public final class PaymentLayout extends DriverBinding {
    public final SlotPresenter titleView;
    public final SlotPresenter reportButton;
    public final SlotPresenter confirmButton;
    public final SlotPresenter payCashButton;
    public final SlotPresenter payTerminalButton;
    public final SlotPresenter backButton;
    public final SlotPresenter progressView;
    public final SlotPresenter giveChangeButton;
    public final SlotPresenter infoView;
    public final SlotPresenter paymentMethodsList;
    /** The cost; a tap asks to change it (SELECT_TOTAL_AMOUNT). */
    public final SlotPresenter amountView;

    public PaymentLayout(PresenterContext context) {
        super(context);
        titleView = slot("payment_title");
        reportButton = slot("report_button");
        reportButton.onTap(() -> new PaymentFlowEvent(PaymentFlowAction.REPORT_ISSUE, null));
        confirmButton = slot("confirm_button");
        confirmButton.onTap(() -> new PaymentFlowEvent(PaymentFlowAction.CONFIRM_TOTAL, null));
        payCashButton = slot("pay_cash_button");
        payCashButton.onTap(() -> new PaymentFlowEvent(PaymentFlowAction.CONFIRM_CASH_PAYMENT, null));
        payTerminalButton = slot("pay_terminal_button");
        payTerminalButton.onTap(() -> new PaymentFlowEvent(PaymentFlowAction.CONFIRM_TERMINAL_PAYMENT, null));
        backButton = slot("back_button");
        backButton.onTap(() -> new PaymentFlowEvent(PaymentFlowAction.EXIT, null));
        progressView = slot("payment_progress");
        giveChangeButton = slot("give_change_button");
        giveChangeButton.onTap(() -> new PaymentFlowEvent(PaymentFlowAction.PAYMENT_WITH_CHANGE, null));
        infoView = slot("payment_info");
        amountView = slot("payment_amount");
        amountView.onTap(() -> new PaymentFlowEvent(PaymentFlowAction.SELECT_TOTAL_AMOUNT, null));
        paymentMethodsList = slot("payment_methods");
    }
}
