/*
 * Fifteen vehicle edit constants: exit, confirm, image edit, obtain and delete, photo
 * instructions, seven per-field change events, settings and help.
 */
package ui.actions;

public enum VehicleEditAction {
    EXIT,
    CONFIRM,
    EDIT_IMAGE,
    OBTAIN_IMAGE,
    DELETE_IMAGE,
    CONFIRM_PHOTO_INSTRUCTIONS,
    MODEL_CHANGED,
    COLOR_CHANGED,
    YEAR_CHANGED,
    PLATE_NUMBER_CHANGED,
    LABEL_CHANGED,
    PASSENGER_NUMBER_CHANGED,
    OPTIONS_CHANGED,
    GOTO_APP_SETTINGS,
    REQUEST_HELP
}
