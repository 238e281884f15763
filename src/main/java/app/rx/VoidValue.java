package app.rx;

/** The one value of a stream that only signals that something happened. */
public enum VoidValue {
    INSTANCE
}
