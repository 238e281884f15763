package app.booking;

import app.api.Money;
import java.util.function.Supplier;

/**
 * The text of a cancellation fee, read when its dialog is shown, by kind: 1 the fee as its money
 * gives it (its formatted text, else its amount). Any other kind throws.
 */
public final class CancelFeeSupplier implements Supplier<String> {
    public final int kind;
    public final Money fee;

    public CancelFeeSupplier(int kind, Money fee) {
        this.kind = kind;
        this.fee = fee;
    }

    @Override
    public String get() {
        if (kind != 1) {
            throw new IllegalStateException("No fee text of kind " + kind);
        }
        if (fee == null) {
            return null;
        }
        return fee.formattedName != null ? fee.formattedName : String.valueOf(fee.amount);
    }
}
