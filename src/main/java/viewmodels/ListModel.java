package viewmodels;

import environment.ScreenContext;

/** A list screen's model; its data comes from the scope's data provider. */
public final class ListModel extends StateModel {
    public ListModel(ScreenContext context) {
        super(context);
    }
}
