package info;

import environment.ScreenContext;
import viewmodels.StateModel;

/** The information screen's model; its title comes from the screen texts. */
public final class InfoModel extends StateModel {
    public InfoModel(ScreenContext context) {
        super(context);
    }
}
