package app.handlers;

/**
 * What runs when an item of a screen's list is clicked, picked by kind (9: the settings list,
 * whose item opens its page: the list screen presenter sends it as the chosen item).
 */
public final class ItemSelectionHandler implements java.util.function.Consumer<Object> {
    public final Object screen;
    public final int kind;

    public ItemSelectionHandler(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        if (kind == 9) {
            ((app.screens.ListScreenPresenter) screen).choose(item);
        }
    }
}
