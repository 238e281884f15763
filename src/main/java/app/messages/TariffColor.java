package app.messages;

/** Colour a tariff is shown in, as the server codes it. */
public enum TariffColor {
    BLACK(1),
    WHITE(2),
    RED(3),
    YELLOW(4);

    public final int value;

    TariffColor(int value) {
        this.value = value;
    }
}
