package app.selection;

import app.items.ListItem;

/** The list entry that the user picked; its value is what the entry stands for (an account, say). */
public final class SelectedItem extends ListItem {
    public SelectedItem(Object value) {
        super(value);
    }
}
