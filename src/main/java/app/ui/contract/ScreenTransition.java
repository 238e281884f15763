/*
 * Transition kinds a NavigationView can be told to use between screens.
 */
package app.ui.contract;

public enum ScreenTransition {
    RIGHT_TO_LEFT,
    LEFT_TO_RIGHT,
    FROM_BOTTOM,
    TO_BOTTOM,
    FADE,
    NONE,
    DEFAULT_SYSTEM;

    private ScreenTransition() {
    }
}
