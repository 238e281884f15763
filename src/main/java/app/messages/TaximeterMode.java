package app.messages;

/** How the taximeter charges, as the server codes it. */
public enum TaximeterMode {
    TIME_AND_MILEAGE(1),
    TIME_OR_MILEAGE(2),
    TIME_HOURLY(3);

    public final int value;

    TaximeterMode(int value) {
        this.value = value;
    }
}
