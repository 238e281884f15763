package supply;

import java.util.HashMap;
import java.util.function.Supplier;

/** Supplies a new empty HashMap each call (kind 2), e.g. as the container of a map collector. */
public final class MapSupplier implements Supplier {
    public final int kind;

    public MapSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new HashMap();
    }
}
