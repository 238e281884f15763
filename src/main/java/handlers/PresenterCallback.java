package handlers;

import java.util.Optional;
import java.util.function.Function;

/**
 * What a page's event carries for a field's change, by kind: 8 the phone verification page's code
 * as typed (a typed text comes as an Optional; none gives an empty code). owner is the page's presenter.
 */
public final class PresenterCallback implements Function<Object, Object> {
    public final Object owner;
    public final int kind;

    public PresenterCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 8) {
            throw new IllegalArgumentException("PresenterCallback kind " + kind);
        }
        Object code = value instanceof Optional ? ((Optional) value).orElse("") : value;
        return code == null ? "" : String.valueOf(code);
    }
}
