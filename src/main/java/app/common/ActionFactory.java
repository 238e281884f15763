package app.common;

/** Makes the graph's default actions, by kind (18: the switching provider's fallback for unknown ids). */
public final class ActionFactory {
    public final int kind;

    public ActionFactory(int kind) {
        this.kind = kind;
    }
}
