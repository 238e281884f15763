package app.messages;

/** How a tariff computes the cost, as the server codes it. */
public enum CalculationType {
    DISABLED(1),
    AUTO(2),
    AUTO_FIXED_COST(3);

    public final int value;

    CalculationType(int value) {
        this.value = value;
    }
}
