/*
 * Two menu tags, one for setting the menu items and one for opening a URL.
 */
package app.events;

public enum MenuAction {
    SET_MENU_ITEMS,
    OPEN_URL
}
