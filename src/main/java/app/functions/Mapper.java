package app.functions;

/**
 * A mapping step, picked by kind: 7 makes the Pix payment reply (a payment order) the state the
 * payment code screen takes, a PixCode with the order's code (app.core.RegistryModel kind 8); 10 formats the typed top-up amount (keeps the digits and the first decimal point).
 * Any other kind throws.
 */
public final class Mapper implements io.reactivex.rxjava3.functions.Function<Object, Object>, java.util.function.Function<Object, Object> {
    public final int kind;

    public Mapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 7:
                return new app.core.RegistryModel(null, 8).apply((app.messages.ApiPaymentOrder) value);
            case 10: {
                CharSequence text = (CharSequence) value;
                StringBuilder amount = new StringBuilder();
                boolean point = false;
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (c >= '0' && c <= '9') {
                        amount.append(c);
                    } else if ((c == '.' || c == ',') && !point) {
                        point = true;
                        amount.append('.');
                    }
                }
                return amount.toString();
            }
            default:
                throw new IllegalArgumentException("Mapper kind " + kind);
        }
    }
}
