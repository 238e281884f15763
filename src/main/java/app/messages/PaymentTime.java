/*
 * Four payment-timing constants whose value equals their declaration order, 0 to 3.
 */
package app.messages;

public enum PaymentTime {
    ALWAYS(0),
    AFTER_STARTED(1),
    AFTER_FINISHED(2),
    AT_MANUAL_PAYMENT(3);

    public final int value;

    PaymentTime(int value) {
        this.value = value;
    }
}
