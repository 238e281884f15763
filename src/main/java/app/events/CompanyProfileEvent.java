/*
 * Six plain enum constants with no fields, constructors or methods.
 */
package app.events;

public enum CompanyProfileEvent {
    SHOW_COMPANY_NAME,
    SHOW_PROFILE_ITEMS,
    REQUEST_CONFIRM_LOGOUT,
    SHOW_PROGRESS,
    REQUEST_DELETE_PROFILE_CONFIRMATION,
    SHOW_DELETE_PROFILE_FAILURE
}
