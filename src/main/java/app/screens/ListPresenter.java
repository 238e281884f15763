package app.screens;

import app.host.Host;
import app.items.ItemMapper;
import app.ui.overlay.ListenablePresenter;

/**
 * List presenter that adds one observable item value to the listenable base.
 */
public final class ListPresenter extends ListenablePresenter {

    public final ObservableValue itemValue = createValue(new ValueUpdater(14));

    public ListPresenter(Host parent, ItemMapper mapper) {
        super(parent, mapper);
    }

}
