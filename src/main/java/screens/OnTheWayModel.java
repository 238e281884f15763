package screens;

import environment.ScreenContext;
import viewmodels.StateModel;

/** The on-the-way screen's model (DriverOnTheWayActivity shows it). */
public final class OnTheWayModel extends StateModel {
    public OnTheWayModel(ScreenContext context) {
        super(context);
    }
}
