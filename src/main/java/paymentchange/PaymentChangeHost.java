package paymentchange;

/** The screen that changes a trip's payment method, as its presenter and field getters see it. */
public interface PaymentChangeHost {
}
