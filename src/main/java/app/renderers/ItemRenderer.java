package app.renderers;

import app.info.ListItem;
import app.ui.view.ValueView;
import java.util.function.BiConsumer;

/**
 * Binds a list item to its row, picked by kind. Kind 7 (the help entries): the row shows the
 * entry's title and text on two lines. Other kinds show the item as text.
 */
public final class ItemRenderer implements BiConsumer<Object, Object> {
    public final int kind;

    public ItemRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object row, Object item) {
        if (kind == 7 && item instanceof ListItem) {
            ListItem entry = (ListItem) item;
            ((ValueView) row).setValue(entry.title + "\n" + entry.text);
            return;
        }
        ((ValueView) row).setValue(String.valueOf(item));
    }
}
