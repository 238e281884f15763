package app.callbacks;

import app.checkout.CheckoutHost;

/** The payment screen, as the checkout flow reaches it (a CheckoutHost). */
public interface PaymentScreen extends CheckoutHost {
}
