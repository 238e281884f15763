package app.sidemenu;

import android.content.Intent;
import android.net.Uri;
import app.driver.DriverBinding;
import app.driver.DriverScreenView;
import app.driver.SlotPresenter;
import app.events.MenuAction;
import app.messaging.SideMenuEvent;
import app.model.OrderInfo;
import app.screens.BaseDelegate;
import app.screens.PresenterContext;

/**
 * The view presenter of the side menu: the menu items (a tapped item is SELECT_MENU_ITEM with the
 * item's SideMenuItem) and the toggle (TOGGLE_MENU); OPEN_URL opens the address in the browser.
 */
public final class SideMenuView extends DriverScreenView {
    public SideMenuView(OrderInfo info) {
        super(info, 0);
    }

    @Override
    public BaseDelegate createView() {
        return new Views(this);
    }

    @Override
    public void show(Enum type, Object value) {
        Views views = (Views) delegate;
        if (type == MenuAction.SET_MENU_ITEMS) {
            views.items.setValue(value);
        } else if (type == MenuAction.OPEN_URL && value != null) {
            resources.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(value))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The side menu's views. */
    public static final class Views extends DriverBinding {
        public final SlotPresenter items;
        public final SlotPresenter toggle;

        public Views(PresenterContext context) {
            super(context);
            items = slot("menu_items");
            items.onItem(item -> new SideMenuEvent(ui.actions.MenuAction.SELECT_MENU_ITEM, entryItem(item)));
            toggle = slot("menu_toggle");
            toggle.onTap(() -> new SideMenuEvent(ui.actions.MenuAction.TOGGLE_MENU, null));
        }

        /** The SideMenuItem of a tapped entry (an entry is a pair of the item and its value). */
        private static Object entryItem(Object entry) {
            if (entry instanceof app.util.HttpHeader) {
                return ((app.util.HttpHeader) entry).first;
            }
            return entry;
        }
    }
}
