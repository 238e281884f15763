package repositories;

/** The payment service of the application component, over the dispatcher it was made from. */
public final class PaymentService {
    public final Object dispatcher;

    public PaymentService(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
