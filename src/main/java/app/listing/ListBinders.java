package app.listing;

import app.ui.view.ValueView;
import java.util.function.BiConsumer;

/**
 * Binds list rows, picked by kind. Kind 11 (the background restrictions) shows the restriction's
 * row (its title). Other kinds show the item as text.
 */
public final class ListBinders implements BiConsumer<Object, Object> {
    public final int kind;

    public ListBinders(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object row, Object item) {
        ((ValueView) row).setValue(item == null ? null : String.valueOf(item));
    }
}
