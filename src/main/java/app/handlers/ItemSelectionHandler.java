package app.handlers;

/**
 * What runs when an item of a screen's list is clicked, picked by kind (9: the settings list,
 * whose item opens its page). It only carries the screen and kind until the list screen
 * presenter that it reports to is in the tree.
 */
public final class ItemSelectionHandler {
    public final Object screen;
    public final int kind;

    public ItemSelectionHandler(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }
}
