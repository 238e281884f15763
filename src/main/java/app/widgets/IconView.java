package app.widgets;

import app.driver.SlotPresenter;
import app.state.StateMapBuilder;

/** An icon view of the driver screens (a SlotPresenter under the name the screens use). */
public final class IconView extends SlotPresenter {
    public IconView(StateMapBuilder parent, String viewName) {
        super(parent, viewName);
    }
}
