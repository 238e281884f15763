package app.messages;

/** When a tariff shows the cost; ALWAYS alone has code 0. */
public enum ChargeTiming {
    ALWAYS(0),
    AFTER_STARTED(1),
    AFTER_FINISHED(2),
    AT_MANUAL_PAYMENT(3);

    public final int value;

    ChargeTiming(int value) {
        this.value = value;
    }
}
