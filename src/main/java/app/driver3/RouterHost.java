package app.driver3;

import app.ui.contract.ScreenTransition;

/**
 * Opens screens on behalf of presenters; BaseActivityController does it for the current activity.
 */
public interface RouterHost {
    void navigate(Class screen, int requestCode, ScreenTransition transition);
}
