/*
 * A label-and-value row for the details list, as built by DetailScreen's fare and route branches.
 * The short constructor yields a collapsed, single-line row. getDefault exposes the layout.
 * isBefore matches rows that share a key and layout, while isAfter matches rows whose label,
 * expanded flag and layout all agree. Both return false for anything that is not a ListItem.
 */
package app.ride;

import app.model2.Value;

import java.util.Objects;

/**
 * Simple list row used in the details list.
 */
public final class ListItem implements Value {

    public final String key;
    public final String label;
    public final boolean expanded;
    public final LineLayout layout;

    /**
     * DetailScreen calls this form with a text label first and the formatted value second.
     */
    public ListItem(String key, String label) {
        this(key, label, false, LineLayout.SINGLE_LINE);
    }

    public ListItem(String key, String label, boolean expanded, LineLayout layout) {
        this.key = key;
        this.label = label;
        this.expanded = expanded;
        this.layout = layout;
    }

    @Override
    public final Object getDefault() {
        return layout;
    }

    @Override
    public final boolean isBefore(Value o) {
        // Compares by key and layout only, so two rows with the same key but different values
        // still match here.
        if (o instanceof ListItem) {
            ListItem other = (ListItem) o;
            return Objects.equals(key, other.key) && layout == other.layout;
        }
        return false;
    }

    @Override
    public final boolean isAfter(Value o) {
        // Compares the shown contents, and the key is not part of this check.
        if (o instanceof ListItem) {
            ListItem other = (ListItem) o;
            return Objects.equals(label, other.label) && expanded == other.expanded && layout == other.layout;
        }
        return false;
    }
}
