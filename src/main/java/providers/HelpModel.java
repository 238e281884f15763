package providers;

import environment.ScreenContext;
import viewmodels.StateModel;

/** The help screen's model; its title comes from the screen texts. */
public final class HelpModel extends StateModel {
    public HelpModel(ScreenContext context) {
        super(context);
    }
}
