/*
 * Three constants: license changed, photo instructions confirmed, or help requested.
 */
package ui.actions;

public enum PhotoHelpAction {
    LICENSE_CHANGED,
    CONFIRM_PHOTO_INSTRUCTIONS,
    REQUEST_HELP
}
