/*
 * Two menu constants: select a menu item, or toggle the menu.
 */
package ui.actions;

public enum MenuAction {
    SELECT_MENU_ITEM,
    TOGGLE_MENU
}
