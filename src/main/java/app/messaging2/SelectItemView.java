package app.messaging2;

import app.driver.DriverBinding;
import app.factory.ComponentFactory;
import app.model.OrderInfo;
import app.screens.BaseDelegate;
import app.screens.ItemsPresenter;
import app.screens.PresenterContext;

import binding.ObservableField;

import com.lanviren.taxi.driver.view.SelectItemActivity;

import io.reactivex.rxjava3.core.Observable;

/**
 * The view of a page that picks one item from a list (SelectItemActivity): its title (select_item_title) and its
 * list (the page's list section: a row an item, each row bound by the list's data source, e.g. a profile's name by
 * AppCallbacks' row binder); the page's screen takes a tapped row's item (the list's handler).
 */
public final class SelectItemView extends ComponentFactory {
    public SelectItemView(OrderInfo info) {
        super(info, 0);
    }

    @Override
    public BaseDelegate createView() {
        return new Views(this);
    }

    @Override
    public Observable createEvents() {
        return Observable.merge(super.createEvents(), ((DriverBinding) binding).events());
    }

    /** The page's title and list. */
    public static final class Views extends DriverBinding {
        public final ObservableField title;
        public final ItemsPresenter list;

        Views(PresenterContext context) {
            super(context);
            title = slot(new ObservableField(this, "select_item_title"));
            list = new ItemsPresenter(this, page -> ((SelectItemActivity) page).listLazy.getValue());
        }
    }
}
