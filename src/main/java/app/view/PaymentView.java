package app.view;

/**
 * The payment screen's activity as its controller (DriverPaymentController) finds it attached:
 * the controller shows its toasts on it. The payment activity must implement it, else the
 * controller finds no view.
 */
public interface PaymentView {
}
