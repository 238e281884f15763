package app.widgets;

import app.driver.SlotPresenter;
import app.state.StateMapBuilder;

/** A text or icon view of the driver screens (a SlotPresenter under the name the screens use). */
public final class TextWidget extends SlotPresenter {
    public TextWidget(StateMapBuilder parent, String viewName) {
        super(parent, viewName);
    }
}
