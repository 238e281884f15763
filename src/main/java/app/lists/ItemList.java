package app.lists;

import app.driver.SlotPresenter;
import app.state.StateMapBuilder;
import java.util.List;

/** A list view of the driver screens: set shows the items, the renderer binds each to its row. */
public final class ItemList extends SlotPresenter {
    public ItemList(StateMapBuilder parent, String viewName) {
        super(parent, viewName);
    }

    public void set(List items) {
        setValue(items);
    }
}
