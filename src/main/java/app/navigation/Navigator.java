package app.navigation;

/**
 * Marks what drives the app forward: the screen controller (BaseActivityController) and the
 * session components (BaseNavigator).
 */
public interface Navigator {
}
