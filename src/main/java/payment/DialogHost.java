package payment;

/** The trip payment screen (DriverPaymentActivity) as its presenter sees it. */
public interface DialogHost {
}
