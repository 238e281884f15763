package app.databinding;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.screens.PresenterContext;
import java.util.List;

/**
 * A titled list screen's views (the settings list): the back button, the title, an action button
 * and the list. The list shows the items it is given; what a tap on an item does is the handler the
 * screen sets on it (setOnItemClick).
 */
public final class ListScreenBinding extends DriverBinding {
    public final SlotPresenter backButton;
    public final SlotPresenter title;
    public final SlotPresenter actionButton;
    public final ItemList list;

    public ListScreenBinding(PresenterContext context) {
        super(context);
        backButton = slot("back_button");
        title = slot("title");
        actionButton = slot("action_button");
        list = slot(new ItemList(this));
    }

    /** The list: its items, and the handler of a tap on one (the screen's item selection handler). */
    public static final class ItemList extends SlotPresenter {
        public Object onItemClick;

        public ItemList(DriverBinding binding) {
            super(binding, "list");
        }

        public void setItems(List items) {
            setValue(items);
        }

        public void setOnItemClick(Object handler) {
            this.onItemClick = handler;
        }
    }
}
