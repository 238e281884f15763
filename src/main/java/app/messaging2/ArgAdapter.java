package app.messaging2;

import io.reactivex.rxjava3.functions.Function;
import java.util.Collection;
import java.util.ArrayList;

/**
 * Maps the settings value of the exit screen's source, by kind. Kind 3: the typed entries (TypeEntry:
 * a type and a value) that the first address of the order is looked up in (OwnerOptionalMapper), as a
 * List; a collection is copied, anything else gives an empty list.
 */
public final class ArgAdapter implements Function<Object, Object> {
    public final int kind;

    public ArgAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object settings) {
        if (kind != 3) throw new IllegalStateException("ArgAdapter kind " + kind);
        return settings instanceof Collection ? new ArrayList<>((Collection<?>) settings) : new ArrayList<>();
    }
}
