package domain;

/** How a fare is paid, for fare estimates. */
public enum PaymentType {
    CASH
}
