package app.labels;

/** A short label on an order card, such as the driver rating; kind picks how it is shown. */
public final class OrderLabel {
    public final String text;
    public final int kind;

    public OrderLabel(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }
}
