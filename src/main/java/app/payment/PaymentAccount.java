package app.payment;

import java.util.function.Consumer;

/** A payment account screen's listener of texts it is told to show (null when none listens). */
public final class PaymentAccount {
    public Consumer<Object> listener;
}
