package app.screens;

import app.state.StateMapBuilder;
import java.util.function.Function;
import app.ui.overlay.ListenablePresenter;

/**
 * List presenter that adds one observable item value to the listenable base.
 */
public final class ListPresenter extends ListenablePresenter {

    public final ObservableValue itemValue = createValue(new ValueUpdater(14));
    /** The amount the button shows beside its label (the pay button's sum): its item value. */
    public final java.util.function.Consumer<String> amountText = itemValue::updateValue;

    public ListPresenter(StateMapBuilder parent, Function mapper) {
        super(parent, mapper);
    }

    /** How each row is bound to its holder (the ride details' route and fare rows). */
    public app.model2.Callback adapter;
    /**
     * The rows, handed to a list view (a ChoiceView) on bind and on each change through adapter.
     * The base binds a ButtonView, so a list view bound here must be both.
     */
    public final ObservableValue rows = createValue((v, list) -> {
        if (v instanceof app.ui.view.ChoiceView && list != null) {
            ((app.ui.view.ChoiceView) v).setDispatcher(new Rows((java.util.List) list));
        }
    });

    public final void setAdapter(app.model2.Callback adapter) {
        this.adapter = adapter;
    }

    public final void setItems(java.util.List items) {
        rows.updateValue(new java.util.ArrayList(items));
    }

    /** The rows of setItems as a list view reads them, each bound through adapter. */
    final class Rows implements app.model2.Dispatcher {
        final java.util.List items;

        Rows(java.util.List items) {
            this.items = items;
        }

        @Override
        public void bind(app.model2.ChildPosition position, app.model2.LayoutSpec spec) {
            adapter.accept2(items.get(position.position), spec);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public void unbind(app.model2.ChildPosition position) {
        }
    }

}
