package app.items;

/**
 * An entry of a pick list; value is what the entry stands for (an account, say). SelectedItem is
 * the one the user picked.
 */
public class ListItem {
    public final Object value;

    public ListItem(Object value) {
        this.value = value;
    }
}
