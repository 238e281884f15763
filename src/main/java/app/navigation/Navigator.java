package app.navigation;

/**
 * Marks what drives the app forward: the screen controller (BaseActivityController) and the
 * session components (BaseNavigator).
 */
public interface Navigator {
    /** Moves on to the next page; navigators without pages of their own stay where they are. */
    default void next() {
    }
}
