package ui.event;

/**
 * What the driver does on the documents screen; the screen switches on the ordinal (0 back, 8 a
 * field's value changed, 12 the user action of the edit or approval mode, with its own action);
 * the documents base handles the others.
 */
public enum DocumentScreenAction {
    EXIT,
    SELECT_DOCUMENT,
    EDIT_FIELD,
    CLEAR_FIELD,
    PICK_PHOTO,
    TAKE_PHOTO,
    REMOVE_PHOTO,
    PICK_DATE,
    FIELD_CHANGED,
    FIELD_FOCUSED,
    OPEN_HELP,
    RETRY,
    USER_ACTION
}
