package home;

import environment.ScreenContext;
import viewmodels.StateModel;

/** The app's main screen model over its screens. */
public final class AppModel extends StateModel {
    public final AppScreens screens;

    public AppModel(AppScreens screens, ScreenContext context) {
        super(context);
        this.screens = screens;
    }
}
