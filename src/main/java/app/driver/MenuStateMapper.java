package app.driver;

import app.api.Credit;
import java.util.function.Function;

/**
 * The side menu's credit entry from the session's credit: kind 1 gives the credit's balance (the
 * menu starts from it before the balance updates come). Other kinds throw.
 */
public final class MenuStateMapper implements Function<Object, Object> {
    public final int kind;

    public MenuStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("MenuStateMapper kind " + kind);
        }
        return ((Credit) value).balance;
    }
}
