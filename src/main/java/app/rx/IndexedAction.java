package app.rx;

import java.util.function.Supplier;

/**
 * A dialog button's action picked by kind. Kind 6 only closes the dialog: it sends no event (get
 * gives null). Other kinds throw.
 */
public final class IndexedAction implements Supplier<Object> {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 6) throw new IllegalStateException("IndexedAction kind " + kind);
        return null;
    }
}
