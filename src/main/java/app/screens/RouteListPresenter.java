package app.screens;

import app.state.StateMapBuilder;
import app.ui.view.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Presenter of a route's stop list (pickup, middle drop-offs, final drop-off): the items are set
 * on the bound ListView without animation, on bind and on each change; the renderer that makes a
 * row of each stop is the presenter's binder, which the list's view reads.
 */
public final class RouteListPresenter extends BasePresenter {
    public final ObservableValue items = new ObservableValue(this, new ArrayList<>(), (v, list) -> {
        if (list != null) {
            ((ListView) v).setItems((List) list, false);
        }
    });

    public RouteListPresenter(StateMapBuilder parent, Function viewOf) {
        super(parent, viewOf);
    }

    public void setItems(List list) {
        items.updateValue(list);
    }

    public void setRenderer(Object renderer) {
        setBinder(renderer);
    }
}
