package app.text;

import app.driver.SlotPresenter;
import app.state.StateMapBuilder;

/** A text view of the driver screens (a SlotPresenter under the name the screens use). */
public final class TextPresenter extends SlotPresenter {
    public TextPresenter(StateMapBuilder parent, String viewName) {
        super(parent, viewName);
    }
}
