/*
 * Lists five item screen actions, from EXIT and ITEM_SELECTED to POWERED_BY_CLICKED.
 */
package app.ui.event;

public enum ItemEvent {
    EXIT,
    ITEM_SELECTED,
    CONFIRM_CALL,
    SOCIAL_CLICKED,
    POWERED_BY_CLICKED
}
