package app.driver;

import java.util.ArrayList;
import java.util.function.Function;

/** List makers picked by kind. Kind 3 (a day of the transactions list) makes an empty row list. Other kinds throw. */
public final class ListFactories implements Function<Object, Object> {
    public final int kind;

    public ListFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object key) {
        if (kind != 3) throw new IllegalStateException("ListFactories kind " + kind);
        return new ArrayList<>();
    }
}
