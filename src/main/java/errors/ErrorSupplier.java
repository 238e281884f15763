package errors;

import java.util.function.Supplier;

/**
 * The error of a search that found nothing, by kind: 25 none of the phone verification ways the
 * server offers (value, the list of them) is one this app supports.
 */
public final class ErrorSupplier implements Supplier<RuntimeException> {
    public final Object value;
    public final int kind;

    public ErrorSupplier(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public RuntimeException get() {
        if (kind != 25) {
            throw new IllegalArgumentException("ErrorSupplier kind " + kind);
        }
        return new IllegalStateException("No supported phone verification type in " + value);
    }
}
