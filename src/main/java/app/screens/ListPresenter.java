package app.screens;

import app.state.StateMapBuilder;
import java.util.function.Function;
import app.ui.overlay.ListenablePresenter;

/**
 * List presenter that adds one observable item value to the listenable base.
 */
public final class ListPresenter extends ListenablePresenter {

    public final ObservableValue itemValue = createValue(new ValueUpdater(14));

    public ListPresenter(StateMapBuilder parent, Function mapper) {
        super(parent, mapper);
    }

}
