package app.viewstate;

/** Flags and notices that the modal screens set on their view. */
public enum ViewFlag {
    SHOW_PROGRESS, SHOW_CONTACT_MANAGER_NOTIFICATION, SET_ONBOARDING_MODE
}
