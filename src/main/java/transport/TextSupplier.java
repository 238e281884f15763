package transport;

import io.reactivex.rxjava3.functions.Supplier;

/** Supplies the error a failed connection action ends with: kind 0 (the only one callers build) an exception carrying text. */
public final class TextSupplier implements Supplier<Throwable> {
    public final String text;
    public final int kind;

    public TextSupplier(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Throwable get() {
        return new IllegalStateException(text);
    }
}
