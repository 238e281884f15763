package handlers;

/** Makes one value from two (an accumulator and the next value, say). */
public interface Handler {
    Object apply(Object first, Object second);
}
