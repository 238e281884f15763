/*
 * Lists five actions of a company selection screen.
 */
package app.ui.event;

public enum CompanyEvent {
    EXIT,
    LOGOUT_ACCOUNT,
    COMPANY_SELECTED,
    COMPANY_LIST_ITEM_SELECTED,
    LOG_IN_BUTTON_CLICKED

}
