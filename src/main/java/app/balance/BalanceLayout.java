package app.balance;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.paymentactions.PaymentAction;
import app.paymentactions.PaymentActionEvent;
import app.screens.PresenterContext;

/**
 * The balance screen's views: back (EXIT), the title, the balance, the top-up (primary) and
 * transfer (secondary) actions, the options list (a tapped option is SELECT_OPTION), the main
 * button and the payment processing dialog (closing it is DISMISS_PROCESSING_DIALOG).
 */
public final class BalanceLayout extends DriverBinding {
    public final SlotPresenter backIcon;
    public final SlotPresenter title;
    public final SlotPresenter balance;
    public final SlotPresenter primaryAction;
    public final SlotPresenter secondaryAction;
    public final SlotPresenter options;
    public final SlotPresenter button;
    public final SlotPresenter processingDialog;
    public final SlotPresenter notice;

    public BalanceLayout(PresenterContext context) {
        super(context);
        backIcon = slot("back_button");
        backIcon.onTap(() -> new PaymentActionEvent(PaymentAction.EXIT, null));
        title = slot("title");
        balance = slot("balance");
        primaryAction = slot("primary_action");
        primaryAction.onTap(() -> new PaymentActionEvent(PaymentAction.TOP_UP, null));
        secondaryAction = slot("secondary_action");
        secondaryAction.onTap(() -> new PaymentActionEvent(PaymentAction.TRANSFER, null));
        options = slot("options");
        options.onItem(row -> new PaymentActionEvent(PaymentAction.SELECT_OPTION, ((PaymentOption.Row) row).option));
        // Each option's row shows its title.
        options.setBinder((java.util.function.BiConsumer<Object, Object>) (row, option) -> ((app.ui.view.ValueView) row).setValue(((PaymentOption.Row) option).title));
        button = slot("button");
        processingDialog = slot("processing_dialog");
        processingDialog.setVisible(false);
        processingDialog.onTap(() -> new PaymentActionEvent(PaymentAction.DISMISS_PROCESSING_DIALOG, null));
        notice = slot("notice");
        notice.setVisible(false);
    }
}
