package app.payment;

/**
 * The trip payment screen's presenter as the run's graphs hand it out (ServiceGraph.paymentPresenter,
 * read by DriverPaymentController.inject): it hosts the payment dialogs (dialogs) that the screen
 * opens for the issue report, the cash confirmation and the cost input. The trip payment
 * screen has no add-card form, so there is no form view (view null) and no gates to push; emit and
 * the refresh methods of the form must not be called on it.
 */
public final class TripPaymentPresenter extends app.presenter.PaymentPresenter {
    public TripPaymentPresenter() {
        super(null);
    }

    /** No form: nothing calls for cardholder fields here. */
    @Override
    public void refreshGates() {
    }
}
