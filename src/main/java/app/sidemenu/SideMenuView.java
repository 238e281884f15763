package app.sidemenu;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.badge.Item;
import app.badge.LevelItem;
import app.badge.StyledItem;
import app.badge.UserItem;
import app.driver.DriverBinding;
import app.driver.DriverScreenView;
import app.events.MenuAction;
import app.logging.EventDispatcher;
import app.messaging.SideMenuEvent;
import app.model.OrderInfo;
import app.screens.BaseDelegate;
import app.screens.PresenterContext;
import com.lanviren.taxi.driver.R;
import menusources.MenuSources;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The view presenter of the side menu, shown in the main page's drawer (showIn: the view side_menu).
 * The menu's entries (SET_MENU_ITEMS: pairs of a SideMenuItem and its value) become its rows
 * (EventDispatcher 2, the update entry last), each a title and a subtitle (the rating, the balance);
 * a tapped row is SELECT_MENU_ITEM with the row's SideMenuItem. OPEN_URL opens the address in the browser.
 */
public final class SideMenuView extends DriverScreenView {
    /** The rows the menu shows now. */
    public final List<Item> rows = new ArrayList<>();
    /** The drawer's menu view the rows are shown in; null while the main page has none. */
    public ViewGroup menuView;

    public SideMenuView(OrderInfo info) {
        super(info, 0);
    }

    @Override
    public BaseDelegate createView() {
        return new Views(this);
    }

    @Override
    public void show(Enum type, Object value) {
        if (type == MenuAction.SET_MENU_ITEMS) {
            LinkedList<Item> main = new LinkedList<>();
            LinkedList<Item> update = new LinkedList<>();
            ((List<?>) value).forEach(new EventDispatcher(new sidemenu.SideMenuPresenter(texts(), new Sources()), main, update, 2));
            rows.clear();
            rows.addAll(main);
            rows.addAll(update);
            showIn(menuView);
        } else if (type == MenuAction.OPEN_URL && value != null) {
            resources.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(value))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Shows the rows in view (null: none), a row a tapped entry. */
    public void showIn(View view) {
        menuView = (ViewGroup) view;
        if (menuView == null) {
            return;
        }
        menuView.removeAllViews();
        for (Item item : rows) {
            View row = LayoutInflater.from(menuView.getContext()).inflate(R.layout.side_menu_item, menuView, false);
            String title = item instanceof UserItem ? ((UserItem) item).title : item instanceof LevelItem ? ((LevelItem) item).title : ((StyledItem) item).title;
            String subtitle = item instanceof UserItem ? ((UserItem) item).rating : item instanceof LevelItem ? ((LevelItem) item).status : ((StyledItem) item).subtitle;
            ((TextView) row.findViewById(R.id.menu_item_title)).setText(title);
            TextView second = row.findViewById(R.id.menu_item_subtitle);
            second.setText(subtitle);
            second.setVisibility(subtitle == null ? View.GONE : View.VISIBLE);
            row.setOnClickListener(v -> send(new SideMenuEvent(ui.actions.MenuAction.SELECT_MENU_ITEM, item.kind)));
            menuView.addView(row);
        }
    }

    /** The texts and formats the rows are made with. */
    public final class Sources implements MenuSources {
        @Override
        public Texts strings() {
            return new Texts() {
                public String profileTitle() {
                    return texts().profileTitle();
                }

                public String levelStatus() {
                    return texts().levelUpHint();
                }

                public String title() {
                    return texts().getSettingsTitle();
                }

                public String appFeedbackTitle() {
                    return "App feedback";
                }
            };
        }

        @Override
        public MenuTexts menuStrings() {
            return new MenuTexts() {
                public String notificationsTitle() {
                    return texts().notificationsTitle();
                }

                public String title() {
                    return "Update available";
                }
            };
        }

        @Override
        public Levels levels() {
            return String::valueOf;
        }

        @Override
        public Formats formats() {
            return new Formats(NumberFormat.getInstance());
        }

        @Override
        public MoneyFormatter moneyFormatter() {
            return money -> requestFactory.getMoneyFormatter().format(money);
        }
    }

    /** The side menu's views: its rows are the drawer's (showIn), so it binds no slots. */
    public static final class Views extends DriverBinding {
        public Views(PresenterContext context) {
            super(context);
        }
    }
}
