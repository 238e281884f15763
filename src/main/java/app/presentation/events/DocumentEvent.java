/*
 * Fourteen constants that can serve as a DocumentPayloadEvent action; CUSTOM is one of them, and
 * the enum's ordinals follow declaration order.
 */
package app.presentation.events;

public enum DocumentEvent {
    SHOW_BACK_AS_CROSS,
    SET_SAVE_MODE,
    SET_EDIT_MODE,
    ENABLE_SAVE,
    SHOW_DOCUMENTS,
    SHOW_OBTAIN_IMAGE_OPTIONS,
    SHOW_EDIT_IMAGE_OPTIONS,
    SHOW_PERMISSION_DECLINED,
    OBTAIN_IMAGE,
    CONFIRM_LOGOUT,
    CUSTOM,
    SHOW_HELP,
    SHOW_PROGRESS,
    REQUEST_PERSONAL_DATA_CONSENT
}
