package app.tuple;

/** Two values shown together, such as a channel and its checked mark, or a recipient and the amount sent. */
public final class ValuePair {
    public final Object left;
    public final Object right;

    public ValuePair(Object left, Object right) {
        this.left = left;
        this.right = right;
    }
}
