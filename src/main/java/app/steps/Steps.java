package app.steps;

/**
 * Maps the payment screen's step (1 initial, 2 paid, 3 payment, 4 cost review) to a branch index
 * from 0 to 3; any other step gives -1.
 */
public final class Steps {
    private Steps() {
    }

    public static int index(int paymentStep) {
        return paymentStep >= 1 && paymentStep <= 4 ? paymentStep - 1 : -1;
    }
}
