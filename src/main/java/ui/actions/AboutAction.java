/*
 * Two constants for an about screen: leave it, or open its page.
 */
package ui.actions;

public enum AboutAction {
    EXIT,
    OPEN_ABOUT_PAGE
}
