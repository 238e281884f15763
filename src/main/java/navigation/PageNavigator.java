package navigation;

import app.ui.contract.ScreenTransition;

/** Opens a page (an activity class) for a child of the page flow, with its id and the transition. */
public interface PageNavigator {
    void open(Class<?> page, int childId, ScreenTransition transition);
}
