package payment;

/**
 * The trip payment screen (DriverPaymentActivity) as its presenter sees it; the same screen as the
 * payment controller's PaymentView.
 */
public interface DialogHost extends app.view.PaymentView {
}
