/*
 * Three onboarding tags: setting the mode, showing progress, and a contact-manager notice.
 */
package app.events;

public enum OnboardingAction {
    SET_ONBOARDING_MODE,
    SHOW_PROGRESS,
    SHOW_CONTACT_MANAGER_NOTIFICATION
}
