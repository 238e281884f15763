package app.ui.contract;

/**
 * Base view that can additionally show a single configured item.
 */
public interface ScreenListener extends BaseView {
    void showItem(ButtonConfig menuItemAction);

    /** A controller took the screen's messages; nothing to do by default. */
    default void onMessage(ControllerInterface controller) {
    }

    /** A navigation view was attached; nothing to do by default. */
    default void onNotice(NavigationView view) {
    }
}
