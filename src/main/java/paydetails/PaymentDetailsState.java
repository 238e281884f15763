package paydetails;

import app.driver.ViewSlot;
import app.screens.ItemsPresenter;
import app.screens.ListPresenter;
import app.screens.PresenterContext;
import app.screens.ScrollablePresenter;
import app.screens.SimplePresenter;
import app.screens.StepFlow;
import app.ui.overlay.TextHashPresenter;
import app.ui.overlay.TextValuePresenter;

/**
 * The payment details page (pay by card with the CVV asked in a dialog): back button, title, the
 * total, the detail rows (PaymentDetailItem) and the pay button with the sum to pay. title, total,
 * details and payButton are set by the screen's presenter; the back button is found by its id name
 * in the hosting activity. dialogs, progress and toasts are the controller's dialog, menu and
 * footer views. It is the wallet top-up's view (WalletTopUpPresenter reads it as its ScreenViewHolder: the
 * toolbar, title, description and amount input of the top-up page that hosts it).
 */
public final class PaymentDetailsState extends app.views.ScreenViewHolder {
    public final StepFlow backButton = new StepFlow(this, new ViewSlot("payment_details_back"));
    public SimplePresenter title;
    public SimplePresenter total;
    public ItemsPresenter details;
    public ListPresenter payButton;
    public final ScrollablePresenter dialogs = this.dialog;
    public final TextHashPresenter progress = this.menuView;
    public final TextValuePresenter toasts = this.footerView;

    public PaymentDetailsState(PresenterContext context) {
        super(context);
    }
}
