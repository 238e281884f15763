/*
 * Holds the payment screen's widgets: a toolbar built in the constructor, and six presenter fields
 * that stay null until the presenter's createView assigns them.
 */
package payment3;

import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.screens.FooterListPresenter;
import app.screens.StepFlow;
import app.screens.SearchPresenter;

import app.controller.ExtendedController;

public final class PaymentModel extends ExtendedController {
    public FooterListPresenter paymentLabel;
    public StepFlow continueButton;
    public SimplePresenter methodSelector;
    public StepFlow accountField;
    public SearchPresenter amountField;
    public SimplePresenter summaryField;

    /** The back button with the screen's title. */
    public final app.view.ToolbarView toolbar;

    public PaymentModel(PresenterContext host) {
        super(host);
        // The toolbar's view lookup casts the given view to an Activity and binds the
        // payment_toolbar row.
        toolbar = new app.view.ToolbarView(this, view -> new app.map.view.BackgroundRow((android.app.Activity) view, com.lanviren.taxi.driver.R.id.payment_toolbar));
    }
}
