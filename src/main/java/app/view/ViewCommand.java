package app.view;

/** Commands to the profile screen's fields. */
public enum ViewCommand {
    SET_EMAIL_ENABLED, SET_PHONE_ENABLED, SHOW_PROGRESS, SET_PHONE_CODE, SET_EMERGENCY_PHONE_CODE
}
