package suppliers;

import java.util.function.Function;
import payment2.PaymentExtractor;

/**
 * The views of the confirmation-by-code page (the code to type back before a deletion), by kind as
 * the profile deletion page (ProfileDeletionActivity, the host) holds them (PaymentExtractor's kinds):
 * 23 the hint with the code (the page's title), 24 the code field (its value, a CodeEdit), 25 the
 * resend text (its message), 26 the confirm button.
 */
public final class ValueSupplier implements Function<Object, Object> {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        switch (kind) {
            case 23:
            case 24:
            case 25:
            case 26:
                return new PaymentExtractor(kind).apply(host);
            default:
                throw new IllegalArgumentException("ValueSupplier kind " + kind);
        }
    }
}
