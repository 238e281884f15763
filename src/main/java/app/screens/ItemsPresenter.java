package app.screens;

import app.ui.view.ChoiceView;
import app.model2.Callback;
import tasks.CancelableTask;
import app.state.StateMapBuilder;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Holds a list and data source for a choice view, refreshing the view when either changes while
 * bound.
 */
public final class ItemsPresenter
        extends BasePresenter {

    public final PublishSubject changes = PublishSubject.create();
    /** The rows tapped (their items), as the list's tap handler (app.handlers.Clock) hands them on. */
    public final PublishSubject itemClicks = PublishSubject.create();
    public final CancelableTask itemsListener;
    public List items = new ArrayList<>();
    public Callback dataSource;
    public ItemsPresenter(StateMapBuilder s, Function k) {
        super(s, k);
        itemsListener = new CancelableTask(this, 17);
    }

    @Override
    public final void onBind(Object o) {
        ChoiceView view = (ChoiceView) o;
        // The change listener is set before the base bind and is not cleared on unbind, so the
        // view keeps it.
        view.setDispatcher(itemsListener);
        super.onBind(view);
    }

    @Override
    public final void onUnbind(Object o) {
        super.onUnbind((ChoiceView) o);
    }

    /**
     * Items are stored either way; the view is cleared (to rebind them) only when one is bound.
     */
    public final void setItems(List items) {
        if (view == null) {
            this.items = items;
        } else {
            this.items = items;
            ((ChoiceView) view).clear();
        }
    }

    public final void setDataSource(Callback dataSource) {
        this.dataSource = dataSource;
        if (view != null) {
            ((ChoiceView) view).clear();
        }
    }

    /** setDataSource under the name the ride details screen gives its row adapter by. */
    public final void setAdapter(Callback adapter) {
        setDataSource(adapter);
    }

    /** Where a tapped row's item goes instead of itemClicks (null: to itemClicks). */
    public io.reactivex.rxjava3.functions.Consumer<Object> clickHandler;

    public final void setHandler(io.reactivex.rxjava3.functions.Consumer<Object> handler) {
        this.clickHandler = handler;
    }

    /** A row was tapped: its item goes to the click handler when one is set, else to itemClicks. */
    public final void onItemClick(Object item) throws Throwable {
        if (clickHandler != null) {
            clickHandler.accept(item);
        } else {
            itemClicks.onNext(item);
        }
    }
}
