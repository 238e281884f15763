package app.analytics;

/**
 * How an action the analytics event reports was reached: INSTANTLY when it ran at once, without a
 * choice shown first (an SOS call with a single number dials it directly). value is what goes into
 * the event's properties.
 */
public enum Visibility {
    INSTANTLY("instantly");

    public final String value;

    Visibility(String value) {
        this.value = value;
    }
}
