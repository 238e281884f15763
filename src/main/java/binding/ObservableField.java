package binding;

import app.driver.SlotPresenter;
import app.state.StateMapBuilder;

/**
 * A view of a screen's binding whose value the screen sets (setValue): the text or icon of the
 * view of that id name in the hosting activity.
 */
public final class ObservableField extends SlotPresenter {
    public ObservableField(StateMapBuilder binding, String viewName) {
        super(binding, viewName);
    }
}
