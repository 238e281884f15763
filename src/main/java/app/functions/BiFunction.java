package app.functions;

/** Makes one value from two (the kind-switched classes implement it for their two-value steps). */
public interface BiFunction {
    Object apply(Object first, Object second);
}
