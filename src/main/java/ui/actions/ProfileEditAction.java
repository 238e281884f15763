/*
 * Eight profile edit constants: field changes, image edit, obtain and delete, settings, save, and
 * exit.
 */
package ui.actions;

public enum ProfileEditAction {
    LICENSE_CHANGED,
    NAME_CHANGED,
    EDIT_IMAGE,
    OBTAIN_IMAGE,
    DELETE_IMAGE,
    GOTO_APP_SETTINGS,
    SAVE,
    EXIT
}
