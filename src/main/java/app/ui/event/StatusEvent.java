package app.ui.event;

/** Events of the sign-in status screen, in the order its controller switches on: back, button, update switch. */
public enum StatusEvent {
    BACK_PRESSED,
    BUTTON_CLICKED,
    UPDATE_SWITCH_CHECKED
}
