package screens;

import app.screens.BasePresenter;
import app.state.StateMapBuilder;
import app.ui.view.ListView;
import app.util.HttpHeader;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A list of rows on a page (modes, notifications, transaction filters): setItems shows the rows,
 * itemClicks gives a tapped row, itemEvents a row's own action as an HttpHeader (row, action:
 * a swipe that removes it), endReached each time the list is scrolled to its end. The rows are
 * kept while no view is bound and shown on bind, each filled by the binder (setBinder) if one is set.
 */
public final class SwitchPresenter extends BasePresenter {
    public final PublishSubject<Object> itemClicks = PublishSubject.create();
    public final PublishSubject<Object> itemEvents = PublishSubject.create();
    public final PublishSubject<Object> endReached = PublishSubject.create();
    public List items = new ArrayList<>();

    public SwitchPresenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }

    @Override
    public void onBind(Object view) {
        super.onBind(view);
        ListView list = (ListView) view;
        list.setOnItemClick(itemClicks::onNext);
        list.setOnPair((row, action) -> itemEvents.onNext(new HttpHeader(row, action)));
        list.setOnAction(() -> endReached.onNext(Boolean.TRUE));
        list.setItems(items, false);
        if (binder != null && list instanceof app.chat.ChatListAdapter) {
            ((app.chat.ChatListAdapter) list).setBinder(binder);
        }
    }

    @Override
    public void onUnbind(Object view) {
        ListView list = (ListView) view;
        list.setOnItemClick(null);
        list.setOnPair(null);
        list.setOnAction(null);
        super.onUnbind(view);
    }

    public void setItems(List items) {
        this.items = items;
        if (view != null) {
            ((ListView) view).setItems(items, false);
        }
    }

    /** Takes a row away (it was removed on the page) and shows the rest. */
    public void remove(Object row) {
        ArrayList rest = new ArrayList(items);
        rest.remove(row);
        setItems(rest);
    }
}
