package viewmodels;

import environment.ScreenContext;

/** An input screen's model. */
public final class InputModel extends StateModel {
    public InputModel(ScreenContext context) {
        super(context);
    }
}
