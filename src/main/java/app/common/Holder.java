package app.common;

/** A value tied to its owner, picked by kind; kind 12 is InitializeAppStep's lock, whose use no caller shows. */
public final class Holder {
    public final Object owner;
    public final int kind;

    public Holder(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
