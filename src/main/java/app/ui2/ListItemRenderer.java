package app.ui2;

/**
 * How a list view draws its items, picked by kind (4: the stops of the order route view).
 * It only carries the kind until the route view that reads it is in the tree.
 */
public final class ListItemRenderer {
    public final int kind;

    public ListItemRenderer(int kind) {
        this.kind = kind;
    }
}
