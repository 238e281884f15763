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
}
