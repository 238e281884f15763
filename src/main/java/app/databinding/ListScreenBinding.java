package app.databinding;

import app.driver.DriverBinding;
import app.driver.SlotPresenter;
import app.driver.ViewSlot;
import app.model2.Callback;
import app.model2.LayoutSpec;
import app.screens.PresenterContext;
import java.util.List;

/**
 * A titled list screen's views (the settings list): the back button, the title, an action button
 * and the list. The list shows the items it is given, each in a settings row (rows.SettingsItemHolder):
 * a settings entry as the settings list binds it, any other item by the binder the screen sets, or
 * as the row's title. What a tap on an item does is the handler the screen sets on it (setOnItemClick).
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
            super(binding, new ViewSlot("list", new app.animation.ViewHolderFactory2(com.lanviren.taxi.driver.R.layout.item_settings_row, 0,
                    rows.SettingsItemHolder::new)));
        }

        public void setItems(List items) {
            setValue(items);
            // The same entries may come again with an entry's state changed (the screen overlay's on or off, as
            // the settings list rebuilds them when the overlay page closes): the shown rows are drawn again.
            if (view instanceof app.chat.ChatListAdapter) {
                ((app.chat.ChatListAdapter) view).refresh();
            }
        }

        /** handler takes each tapped item (a Consumer, as the settings list's item selection handler is). */
        public void setOnItemClick(Object handler) {
            this.onItemClick = handler;
            setListener(handler);
        }
    }

    /** Binds a settings entry with settings (the settings list's binder), any other item with others. */
    public static final class Rows implements Callback {
        public final Callback settings;
        public final Object others;

        public Rows(Callback settings, Object others) {
            this.settings = settings;
            this.others = others;
        }

        @Override
        public void accept2(Object item, LayoutSpec row) {
            if (item instanceof app.settings.SettingsItem) {
                settings.accept2(item, row);
            } else {
                ViewSlot.bindRow(others, item, row);
            }
        }
    }
}
