package tasks;

import app.model2.ChildPosition;
import app.model2.Dispatcher;
import app.model2.LayoutSpec;
import app.screens.ItemsPresenter;

/**
 * Child binder of a presenter, picked by kind. Kind 17: binds the items of an
 * app.screens.ItemsPresenter, each through its data source (none: the row shows the item, see
 * app.driver.ViewSlot.bindRow), and hands a tapped row's item to the presenter. Only kind 17 is
 * written; kind 16 (app.screens.SectionedListPresenter) and the realtime-registration use (cancel)
 * are not.
 */
public final class CancelableTask implements Dispatcher, java.util.function.IntConsumer {
    public final Object target;
    public final int kind;
    /** target under the name the api lookups read it by (the api provider of kinds 12 and 13 and the like). */
    public final Object apiProvider;

    public CancelableTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.apiProvider = target;
    }

    @Override
    public final void bind(ChildPosition position, LayoutSpec spec) {
        ItemsPresenter presenter = (ItemsPresenter) this.target;
        app.driver.ViewSlot.bindRow(presenter.dataSource, presenter.items.get(position.position), spec);
    }

    /** The row at position was tapped: the presenter gets its item. */
    @Override
    public final void accept(int position) {
        ItemsPresenter presenter = (ItemsPresenter) this.target;
        if (position < 0 || position >= presenter.items.size()) {
            return;
        }
        try {
            presenter.onItemClick(presenter.items.get(position));
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final int getCount() {
        return ((ItemsPresenter) this.target).items.size();
    }

    @Override
    public final void unbind(ChildPosition position) {
    }
}
