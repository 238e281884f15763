package app.wrappers;

/** Wraps what resolves a screen's requests (delegate), with a kind telling the wrappers apart. */
public final class ResolverWrapper {
    public final Object delegate;
    public final int kind;

    public ResolverWrapper(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
