package app.money;

/** Which kind of java.text number format a {@link NumberFormatWrapper} is built from. */
public enum NumberStyle {
    DECIMAL,
    PERCENT
}
