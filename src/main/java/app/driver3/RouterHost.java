package app.driver3;

import app.ui.contract.ScreenTransition;

/**
 * Opens screens on behalf of presenters; BaseActivityController does it for the current activity.
 * It is the app's router too (app.navigation.AppRouter: the location settings), as the screens
 * cast it (ProfilePresenter).
 */
public interface RouterHost extends app.navigation.AppRouter {
    void navigate(Class screen, int requestCode, ScreenTransition transition);
}
