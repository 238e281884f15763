package app.view;

/**
 * The payment screen's activity as its controller (DriverPaymentController) finds it attached:
 * the controller shows its toasts and its dialogs (PaymentDialogs) on it. The payment activity must
 * implement it, else the controller finds no view. The screen's progress is shown by its layout's
 * progress view (PaymentViewBinder), so the activity's own progress shows nothing.
 */
public interface PaymentView extends screen.ScreenView {
    @Override
    default Progress getProgress() {
        return state -> { };
    }
}
