/*
 * Two constants: choose an item, or exit; CHOOSE_ITEM has ordinal 0.
 */
package ui.actions;

public enum ItemChoiceAction {
    CHOOSE_ITEM,
    EXIT
}
